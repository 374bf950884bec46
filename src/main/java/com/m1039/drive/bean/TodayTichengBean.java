/*
 * Two public string fields with no methods, accessed directly.
 */
package com.m1039.drive.bean;

public class TodayTichengBean {
    public String tcmoney;
    public String typename;
}
