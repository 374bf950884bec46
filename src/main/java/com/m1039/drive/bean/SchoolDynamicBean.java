/*
 * Public-field string record without Lombok, so it has no getters, setters, equals or toString
 * overrides.
 */
package com.m1039.drive.bean;

public class SchoolDynamicBean {

    public String city;
    public String  id;
    public String img;
    public String jxid;
    public String opentype;
    public String openurl;
    public String showcontent;
    public String title;

}
