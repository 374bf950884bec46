/*
 * Serializable entry of four String fields with Lombok-generated accessors and constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一键报名列表
 * jxid	String	教练ID
 * jxname	String	教练姓名
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FastBaoMingBean implements Serializable {

    /**
     * The all-argument constructor takes the four fields in declaration order, so reordering them
     * changes its parameter order.
     */
    private String jxid;
    private String jxname;
    private String youhui;
    private String recommend;

}
