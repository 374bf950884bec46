/*
 * Holds one bookable time slot of a coach together with that coach's details. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and every value, coordinates included,
 * is kept as text.
 */
package com.m1039.drive.bean;

import lombok.Data;

/**
 * A free time slot (freedate, freetime, timecode) of a coach, with the coach's details.
 */
@Data
public class TimeTeacherBean {

    /**
     * The first three fields describe the slot; the remaining fields describe its coach.
     */
    private String freedate;
    private String freetime;
    private String timecode;
    private String code;
    private String name;
    private String sex;
    private String mobile;
    private String photourl;
    private String jxname;
    private String carcode;
    private String tcx;
    private String type;
    private String type_name;
    private String classhour;
    private String describe;
    private String label;
    private String level;
    private String star;
    private String monthtraing;
    private String place;
    private String price;
    private String seniority;
    private String jingdu;
    private String weidu;
}
