/*
 * Public String fields for one item, accessed directly without accessors.
 */
package com.m1039.drive.bean;

public class MyTiChengItemBean {

    public String classtype;
    public String crdate;
    public String stuname;
    public String stusex;
    public String stutel;
    public String tc;
}
