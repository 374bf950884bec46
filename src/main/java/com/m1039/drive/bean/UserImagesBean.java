/*
 * Pairs two string values under Lombok @Data accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class UserImagesBean {
    private String headimg;
    private String parentid;
}
