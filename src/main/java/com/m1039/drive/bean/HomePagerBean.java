package com.m1039.drive.bean;

import lombok.Data;

@Data
public class HomePagerBean {
    public String city;//市区
    public String id;//流水号
    public String imgtype;//类型
    public String imgurl;//轮播图图片地址
    public String jxid;//驾校ID
    public String parentid;//父ID
    public String targeturl;//轮播图跳转链接

    public String title;//轮播文字

    public String menuimage;//首页图标图片地址
    public String menuname;//首页图标名称
    public String openfunction;//首页图标跳转方式
    public String groupid;//小组ID
    private String clm;
}
