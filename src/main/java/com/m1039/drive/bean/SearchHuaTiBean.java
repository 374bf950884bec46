/*
 * Four public string fields with no accessors, each null until assigned.
 */
package com.m1039.drive.bean;

public class SearchHuaTiBean {
    public String jxname,nickname,tag,talkcontent;
}
