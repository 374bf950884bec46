/*
 * Holds one activity photo; Lombok generates accessors, equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class HuoDongPhotoBean {
    private String byoper;//人名
    private String imagedesc;//图片描述
    private String date;//图片上传时间
    private String imageurl;//图片路径
}
