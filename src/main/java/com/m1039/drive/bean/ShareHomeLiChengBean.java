/*
 * Four string fields with Lombok @Data accessors and only a no-args constructor.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class ShareHomeLiChengBean {
    private String content;
    private String imageurl;
    private String linkurl;
    private String title;
}
