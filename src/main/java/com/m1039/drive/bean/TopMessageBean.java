/*
 * Six-string Serializable data holder; Lombok's @Data supplies getters, setters, equals, hashCode
 * and toString.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TopMessageBean implements Serializable {
    private String crdate;
    private String id;
    private String newstitle;
    private String newstype;
    private String newsurl;
    private String remark;
}
