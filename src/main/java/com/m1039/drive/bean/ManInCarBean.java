/*
 * Plain holder of eight public string fields that callers read and write directly, with no
 * accessors, equality or constructor beyond the default.
 */
package com.m1039.drive.bean;

public class ManInCarBean {
    public String user_account;
    public String nickname ;
    public String user_photo;
    public String signaturecontent;
    public String user_sex;
    public String user_truename;
    public String viplevel;
    public String label;
}
