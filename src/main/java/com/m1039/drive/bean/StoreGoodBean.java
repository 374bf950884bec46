/*
 * Holds one store good as String fields. Lombok @Data generates accessors, equals, hashCode and
 * toString, and Serializable allows Java serialization.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StoreGoodBean implements Serializable {
    private String carouseimglurl;
    private String coin;
    private String effectivenum;
    private String exchangedesay;
    private String goodsname;
    private String id;
    private String imgurl;
    private String jxid;
    /**
     * Prices are text like every field here, so parse them before comparing or doing arithmetic.
     */
    private String memberprice;
    private String price;
    private String remark;
    private String sort;
    private String status;
    private String termofvalidity;
    private String typelist;
}
