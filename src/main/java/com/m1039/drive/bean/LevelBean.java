/*
 * Carries level data as six string fields, with Lombok's @Data generating accessors, equality and
 * toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class LevelBean {
    private String level;
    private String levelname;
    private String levelvalue;
    private String lnlist;
    private String lvlist;
    private String mc;
}
