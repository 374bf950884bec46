/*
 * Five-string data holder; Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class MyFansBean {

    private String nickname;
    private String num;
    private String user_photo;
    private String userid;
    private String xh;
}
