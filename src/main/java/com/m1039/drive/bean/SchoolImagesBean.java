/*
 * Holds an image description and address as strings; Lombok @Data supplies the accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class SchoolImagesBean {

    /**
     * 图片说明
     */
    private String imagedesc;
    /**
     * 图片地址
     */
    private String imageurl;

}
