/*
 * Plain holder of one contact's profile fields, all public strings with no accessors or checks.
 */
package com.m1039.drive.bean;

/**
 * 通讯录
 */
public class AddressListInfoBean {
    public String jjphoto;
    public String addtime;
    public String isfriend;
    public String jjnickname;
    public String jjuserid;
    public String signature;
    public String mobile;

}
