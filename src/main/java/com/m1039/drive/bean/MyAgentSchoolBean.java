/*
 * Three-string data holder; Lombok @Data supplies accessors, equality and a no-argument
 * constructor.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class MyAgentSchoolBean {

    private String jxid;
    private String jxname;
    private String jximage;

}
