/*
 * Lombok data holder of sixteen String fields with generated accessors, serializable, and
 * buildable either empty or with every field at once.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FindSparringTeacherBean implements Serializable {

    /**
     * The all-arguments constructor takes values in this field order, so reordering fields changes
     * its signature.
     */
    private String account;
    private String address;
    private String jiaoling;
    private String jxid;
    private String jxname;
    private String lat;
    private String lon;
    private String mobile;
    private String name;
    private String orders;
    private String photo;
    private String pjsl;
    private String range;
    private String remark;
    private String sex;
    private String score;


}
