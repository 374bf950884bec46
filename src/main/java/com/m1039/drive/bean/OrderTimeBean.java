/*
 * Carries one bookable record's fields as public strings, so callers can read them directly or
 * through the getters and setters Lombok also generates. Lombok adds equals, hashCode, toString,
 * and no-arg and all-args constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 可预约科目教练及时间bean
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderTimeBean {

    /**
     * photourl :
     * xingxing :
     * lable :  口碑 专业
     * jiaoling :  教龄：0年
     * yukeshi1 : 剩余可约时间
     * monthtraing :  本月训练：300人
     * mobile :
     * kcdanjia : 180.00
     * zy :A驾校
     */

    public String id;
    /**
     * Every value, including dates, counts and prices, is held as unparsed text that callers must
     * convert.
     */
    public String yue_date;
    public String shiduan;
    public String sdcode;
    public String zme;
    public String kyme;
    public String dw;
    public String column1;
    public String sex;
    public String kemu;
    public String code;
    public String kemucode;
    public String name;
    public String carcode;

    /**
     * The all-args constructor takes all 24 strings in declaration order, so moving a field
     * changes its parameter order.
     */
    public String photourl;
    public String xingxing;
    public String lable;
    public String jiaoling;
    public String yukeshi1;
    public String monthtraing;
    public String mobile;
    public String kcdanjia;
    public String price;
    public String zy;

}
