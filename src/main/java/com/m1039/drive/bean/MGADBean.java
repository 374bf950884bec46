/*
 * Lombok-generated accessors, equality and constructors make a mutable record of scalar fields
 * plus nested MGClmBean, MGImm and MGEeventTracker values.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MGADBean {

    private int adownerflag;
    private MGClmBean clm;
    private String content;
    private String effect;
    /**
     * The start and end times are kept as raw strings, so no date parsing or checking happens
     * here.
     */
    private String end_time;
    private MGEeventTracker event_tracker;
    private String ext;
    private int height;
    private String id;
    private String image;
    private MGImm imm;
    private String link;
    private String mark;
    private String show;
    private String start_time;
    private int width;

}
