package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A driving school as listed and shown in detail. Every value is text; jxbanner and services
 * hold comma-separated lists.
 */
@Data
public class RecommendSchoolBean implements Serializable {

    private String jxid;
    private String jxname;
    private String jxaddress;
    private String jxdesc;
    private String jxphone;
    private String jximage;
    private String jxbanner;
    private String jxaction;
    private String jdbt;
    private String jingdu;
    private String weidu;
    private String distance;
    private String deposit;
    private String learnprice;
    private String imagepath;
    private String anscount;
    private String ansinfo;
    private String pjrs;
    private String score;
    private String star;
    private String services;
    private String stucount;
    private String trainercount;
    private String tuanbao;
    private String videoimg;
    private String videourl;
}
