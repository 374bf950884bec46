/*
 * Holds three public strings; @Data adds accessors, equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

/**
 * 已报名列表
 */
@Data
public class AlreadyBaoMingBean {
    public String bmdate;
    public String info;
    public String result;
}
