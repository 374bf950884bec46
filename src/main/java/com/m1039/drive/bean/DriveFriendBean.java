/*
 * Holds one user profile as strings; Lombok generates accessors, a no-argument constructor and an
 * all-arguments constructor.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DriveFriendBean {
    private String txk;
    private String jxname;
    private String label;
    private String level;
    private String levelname;
    private String nickname;
    private String signaturecontent;
    private String user_account;
    private String user_photo;
    private String user_sex;
    private String user_truename;
    private String usertype;
    private String viplevel;
}
