/*
 * Holds six public string fields and declares no constructors or methods.
 */
package com.m1039.drive.bean;

public class CoachRatedBean {

    public String haoping;
    public String haopingratio;
    public String pingjun1;
    public String pingjun2;
    public String pingjun3;
    public String pingjun4;
}
