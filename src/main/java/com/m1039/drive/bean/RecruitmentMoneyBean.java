/*
 * Holds five public String values; Lombok adds accessors, equals, hashCode and toString, and only
 * the default constructor exists.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class RecruitmentMoneyBean {

    public String stucount;
    public String summoney;
    public String total;
    public String received;
    public String surplus;

}
