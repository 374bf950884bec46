/*
 * Holds one coin-shop item as public String fields; it implements Serializable, so instances can
 * go through Java serialization.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

public class JiaBiStoreBean implements Serializable {
    public String remark;
    public String price;
    public String goodsname;
    public String coin;
    public String imgurl;
    public String memberprice;
    public String id;
    public String jxid;
    public String status;  // 商品状态
}
