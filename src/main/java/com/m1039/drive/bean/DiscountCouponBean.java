/*
 * Holds one coupon record with every field as a string; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DiscountCouponBean {
    private String code;
    private String expirationdate;
    private String gettype;
    private String id;
    private String isuse;
    /**
     * Stored as text, so any arithmetic needs parsing first.
     */
    private String money;
    private String ordercode;
    private String residualtime;
    private String schoold;
    private String schoolname;
    private String useraccount;
}
