package com.m1039.drive.bean;

import lombok.Data;

/**
 * A message shown on the home screen: title, text, image and the page it opens.
 */
@Data
public class HomeMessageBean {

    private String title;
    private String content;
    private String imageurl;
    private String url;
}
