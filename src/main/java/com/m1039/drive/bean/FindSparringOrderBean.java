/*
 * Holds one sparring order record as string fields, with Lombok-generated accessors, equals,
 * hashCode, toString and constructors, and is Serializable.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FindSparringOrderBean implements Serializable{
    /**
     * The all-args constructor takes its arguments in field declaration order, so moving a field
     * changes its signature.
     */
    private String qxsm;
    private String address;
    private String muser;
    private String crdate;
    private String lat;
    private String lon;
    private String mobile;
    private String name;
    private String ordername;
    private String photo;
    private String pjzt;
    private String price;
    private String quantity;
    private String status;
    private String xh;
    private String ordercode;
}
