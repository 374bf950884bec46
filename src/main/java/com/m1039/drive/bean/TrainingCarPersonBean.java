/*
 * Holds twelve string fields of a person's profile, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class TrainingCarPersonBean {
    private String cardno;
    private String jxname;
    private String level;
    private String levelname;
    private String nickname;
    private String pxinfo;
    /**
     * Lombok keeps the underscore in accessor names, giving getUser_account and setUser_account.
     */
    private String user_account;
    private String user_photo;
    private String user_sex;
    private String usertype;
    private String viplevel;
    private String txk;
}
