/*
 * Holds one fan record as twelve String fields; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import lombok.Data;

/**
 * 粉丝信息
 */

@Data
public class FansInfoBean {

    private String fxhz;
    private String info;
    private String level;
    private String nickname;
    private String num;
    private String txk;
    /**
     * Underscored names give accessors such as getUser_photo and setUser_sex.
     */
    private String user_photo;
    private String user_sex;
    private String userid;
    private String viplevel;
    private String wdhz;
    private String xh;
}
