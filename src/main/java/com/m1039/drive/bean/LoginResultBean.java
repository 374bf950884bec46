/*
 * Holds twenty-seven string fields as a plain data object with no logic of its own.
 */
package com.m1039.drive.bean;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode, toString and a no-argument constructor from
 * these fields, so renaming a field renames its accessors.
 */
@Data
public class LoginResultBean {


    private String auditcolor;
    private String auditstate;
    private String cardno;
    private String huanxinpwd;
    private String identities;
    private String isstudent;
    private String jxid;
    private String label;
    private String level;
    private String nickname;
    private String signature_photo;
    private String signaturecontent;
    private String tips;
    private String tjm;
    /**
     * Age and birthday stay plain strings, so no parsing or range check happens here.
     */
    private String user_age;
    private String user_birthday;
    private String user_city;
    private String user_county;
    private String user_mobile;
    private String user_photo;
    private String user_province;
    private String user_sex;
    private String user_truename;
    private String userid;
    private String viplevel;
    private String zan;
    private String txk;


}
