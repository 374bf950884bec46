/*
 * Groups public String fields that callers read and write directly, with no accessors, equals or
 * hashCode.
 */
package com.m1039.drive.bean;

public class StudentPingJiaBean {

    public String id;
    public String per_name;
    public String imageurl;
    public String pingjiatime;
    public String pingjiacontent;
    public String score;
    public String pingjiatype;
    public String px_type;
    public String code;
}
