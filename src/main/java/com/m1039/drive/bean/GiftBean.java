/*
 * Serializable Lombok data holder of eight String fields, buildable empty or with all fields.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GiftBean implements Serializable {

    /**
     * Constructor arguments follow this field order.
     */
    private String backgroundimage;
    private String coin;
    private String giftimg;
    private String giftname;
    private String id;
    private String remark;
    private String word;
    private String xh;


}
