/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these ten String
 * fields, which all start null.
 */
package com.m1039.drive.bean;

import lombok.Data;

/**
 * gxd: 获取总的贡献值
 * level: 获取当前的贡献值
 * txk: 获取该会员交友页面头像下面的科目
 * */

@Data
public class ContributeListBean {
    private String gxd;
    private String info;
    private String level;
    private String levelname;
    private String nickname;
    private String txk;
    private String user_account;
    private String user_photo;
    private String user_sex;
    private String xh;
}
