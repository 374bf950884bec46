/*
 * Holds three strings, including a pxdate, with Lombok-generated accessors and equality.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class CalendarDetailsBean {

    private String pxdate;
    private String pxinfo;
    private String t_info;
}
