/*
 * Holds one home-screen icon's data as public String fields, read directly.
 */
package com.m1039.drive.bean;

public class HomePagerPlatformBean {

    public String menuimage;//首页图标图片地址
    public String menuname;//首页图标名称
    public String openfunction;//首页图标功能Id
    public String reddot;//首页图标小红点
    public String xh;
}
