/*
 * Holds one sparring detail record as string fields; Lombok generates accessors, equals, hashCode,
 * toString and both constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FindSparringDetailBean implements Serializable{
    private String account;
    private String address;
    private String cartype;
    private String id;
    /**
     * Coordinates stay strings, so any numeric use needs parsing by the caller.
     */
    private String lat;
    private String lon;
    private String pid;
    private String price;
    private String proname;
    private String providecar;
    private String remark;
    private String unit;
}
