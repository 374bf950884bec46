/*
 * String-only car position record; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class SchoolCarLocationBean {

    private String carcode;
    private String drive;
    private String lat;
    private String lon;
    private String tel;

}
