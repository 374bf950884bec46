/*
 * Holds a num string and a pxdate string with Lombok-generated accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class CalendarBean {

    private String num;
    private String pxdate;
}
