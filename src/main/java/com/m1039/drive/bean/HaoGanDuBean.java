/*
 * Holds three public String fields, read and written directly without accessors.
 */
package com.m1039.drive.bean;

public class HaoGanDuBean {

    public String img;
    public String info;
    public String result;
}
