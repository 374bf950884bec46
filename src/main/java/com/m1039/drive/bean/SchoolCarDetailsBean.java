/*
 * Serializable record of a car site's details, all text, with Lombok-generated accessors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchoolCarDetailsBean implements Serializable {

    /**
     * Coordinates are kept as text, not numbers.
     */
    private String lat;
    private String lon;
    private String remark;
    private String sitename;
    private String times;

}
