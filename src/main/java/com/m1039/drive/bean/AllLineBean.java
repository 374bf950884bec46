/*
 * Serializable record of one route's vehicle, driver, phone, stops and times, all kept as strings;
 * Lombok generates accessors, equality and toString.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 全部线路
 */
@Data
public class AllLineBean implements Serializable {
    private String carcode;
    private String carimage;
    private String driver;
    private String endsite;
    private String endtime;
    private String routeid;
    private String routename;
    private String startsite;
    private String starttime;
    private String tel;
}
