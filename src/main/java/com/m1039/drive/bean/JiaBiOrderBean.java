/*
 * Holds one coin-shop order as public String fields with no methods, so counts and coin amounts
 * stay text and callers read fields directly.
 */
package com.m1039.drive.bean;

public class JiaBiOrderBean {

    public String buydate;
    public String imgurl;
    public String expresscompany;
    public String ordercode;
    public String opername;
    public String expressstate;
    public String spendcoin;
    public String goodsname;
    public String opertel;
    public String xh;
    public String goodssum;
    public String address;
    public String expressorder;
}
