/*
 * Holds one sign-up order as plain string fields; Lombok generates the getters, setters, equals,
 * hashCode and toString from them.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

/**
 * Description : 报名工单bean
 */
@Data
@ToString
public class SignUpOrderBean {

    private String crdate;
    private String jxid;
    private String mobile;
    private String name;
    private String ordercode;
    private String ordername;
    private String photo;
    /**
     * Price and quantity are strings, so parse them before doing any arithmetic.
     */
    private String price;
    private String quantity;
    private String qxsm;
    private String remark;
    private String status;
    private String xh;


}
