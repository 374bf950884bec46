/*
 * Three String fields whose accessors and field-based equality Lombok @Data generates.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class SupermeReasonBean {
    private String imgurl;
    private String remark;
    private String title;
}
