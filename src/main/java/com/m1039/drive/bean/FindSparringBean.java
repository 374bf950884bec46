/*
 * Serializable holder of sixteen String fields for a sparring lookup; Lombok supplies accessors,
 * equals, hashCode, toString and empty and all-argument constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求查找陪练
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FindSparringBean implements Serializable {

    /**
     * The all-argument constructor takes sixteen Strings in this field order, so swapped arguments
     * still compile without error.
     */
    private String account;
    private String cartype;
    private String distance;
    private String jiaoling;
    private String jxid;
    private String jxname;
    private String mobile;
    private String name;
    private String orders;
    private String photo;
    private String pjsl;
    private String price;
    private String proinfo;
    private String remark;
    private String score;
    private String sex;

}
