/*
 * Holds one local dynamics entry in public string fields, and @Data still adds accessors, equality
 * and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class LocalDynamicsBean {
    public String title;
    public String showcontent;
    public String img;
    public String openurl;
    public String opentype;
    public String crdate;
}
