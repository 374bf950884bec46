/*
 * Holds one banner's image URL and type, target URL, title, city and ids as strings; @Data adds
 * accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class BannerBean {
    private String city;
    private String id;
    private String imgtype;
    private String imgurl;
    private String jxid;
    private String parentid;
    private String targeturl;
    private String title;
}
