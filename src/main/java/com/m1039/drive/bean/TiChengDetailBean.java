/*
 * Seven public string fields with no accessors, read and written directly.
 */
package com.m1039.drive.bean;

public class TiChengDetailBean {
    public String crdate;
    public String jxname;
    public String state;
    public String stuname;
    public String stusex;
    public String tc;
    public String classtype;
}
