/*
 * Holds one team record as String fields; Lombok's @Data generates accessors, equals, hashCode and
 * toString, with empty and all-field constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 我参与的团队
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MyTeamBean implements Serializable {

    /**
     * The all-args constructor takes parameters in this declaration order, so reordering or adding
     * fields changes its signature.
     */
    private String croper;
    private String enddate;
    private String jxid;
    private String jximage;
    private String jxname;
    private String jxnote;
    private String payinfo;
    private String paymoney;
    private String paystate;
    private String pnum;
    private String t1_num;
    private String t1_yh;
    private String t2_num;
    private String t2_yh;
    private String t3_num;
    private String t3_yh;
    private String tid;
    private String maxpeople;
    private String usermobile;
    private String username;
}
