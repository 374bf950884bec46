/*
 * Plain holder of seventeen public string fields with no methods, so code reads and writes the
 * fields directly and only the default constructor exists.
 */
package com.m1039.drive.bean;

public class TeacherBean {
    public String code;
    public String jxname;
    public String carcode;
    public String name;
    public String mobile;
    public String sex;
    public String tcx;
    public String jiaoling;
    public String address;
    public String cid;
    public String department;
    public String jingdu;
    public String photo;
    public String notice;
    public String desribe;
    public String weidu;
    public String type_name;
}
