/*
 * Seven public Serializable string fields with no accessors, each null until assigned.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
    public String id,coin,goodsname,imgurl,remark,status,jxid;
}
