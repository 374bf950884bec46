/*
 * Carries thirteen string fields about a gift and its sender; Lombok @Data supplies accessors,
 * equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class UserGiftAndFansBean {

    private String backgroundimage;
    private String giftid;
    private String giftimg;
    private String giftname;
    private String sendaccount;
    /**
     * Kept as raw text, with no date parsing or checking.
     */
    private String senddatetime;
    private String senduser;
    private String word;
    private String xh;
    private String nickname;
    private String num;
    private String user_photo;
    private String userid;
}
