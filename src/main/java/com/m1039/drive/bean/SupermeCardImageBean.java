/*
 * Three String fields; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class SupermeCardImageBean {
    private String imagetype;
    private String imageurl;
    private String remark;
}
