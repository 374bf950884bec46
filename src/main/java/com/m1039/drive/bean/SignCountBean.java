/*
 * Seven string fields with Lombok @Data accessors and only a no-args constructor.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class SignCountBean {
    private String days;
    private String info;
    private String s2;
    private String s3;
    private String s4;
    private String todaycoin;
    private String todaysign;
}
