/*
 * Seven String fields; Lombok @Data adds accessors, toString, and equals and hashCode comparing
 * every field.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class StudyCarCourseBean {
    private String chenghao;
    private String daycount;
    private String note;
    private String processdate;
    private String processname;
    private String processstatus;
    private String title;
}
