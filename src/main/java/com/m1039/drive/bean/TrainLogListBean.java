/*
 * Serializable holder of fourteen string fields with Lombok accessors, equality and both
 * constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor follows field order, so reordering fields reorders its fourteen String
 * parameters, and swapped arguments still compile.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TrainLogListBean implements Serializable {
    private String carcode;
    private String carnum;
    private String imgurl;
    private String imgurl2;
    private String imgurl3;
    private String item;
    private String lessonid;
    private String milage;
    private String pxsc;
    private String rksc;
    private String speed;
    private String timeinfo;
    private String traindate;
    private String trainername;
}
