/*
 * Serializable String record for one station entry; @Data generates getters, setters, equals,
 * hashCode and toString, and only the default no-argument constructor exists.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 附近的车站
 */

@Data
public class NearStationBean implements Serializable {

    private String carcode;
    private String carimage;
    private String distance;
    private String driver;
    private String lastsite;
    private String lasttimes;
    private String routeid;
    private String routename;
    private String sitename;
    private String tel;
    private String times;

}
