/*
 * Seven-string data holder; Lombok's @Data adds getters, setters, equals, hashCode and toString,
 * with only a no-argument constructor.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class TaskInfoBean {
    private String status;
    private String taskcoin;
    private String taskdesc;
    private String taskimg;
    private String tasktitle;
    private String tasktype;
    private String times;
}
