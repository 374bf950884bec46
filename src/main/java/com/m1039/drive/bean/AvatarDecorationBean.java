/*
 * Pairs a name and a remark with an int decoration value; @Data adds accessors, equality and
 * toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class AvatarDecorationBean {
    private String name;
    private int decoration;
    private  String remark;

    public AvatarDecorationBean(String name, int decoration, String remark) {
        this.name = name;
        this.decoration = decoration;
        this.remark = remark;
    }
}
