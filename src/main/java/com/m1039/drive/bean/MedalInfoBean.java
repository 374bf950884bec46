/*
 * @Data gives getters, setters and value equality for five string fields, built through the
 * implicit no-argument constructor.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class MedalInfoBean {
    private String badgelevel;
    private String badgename;
    private String describe;
    private String remark;
    private String xh;
}
