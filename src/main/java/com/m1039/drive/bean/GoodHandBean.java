/*
 * Lombok data holder of ten String fields with generated accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class GoodHandBean {

    private String account;
    private String coin;
    private String jxname;
    private String level;
    private String levelname;
    private String nickname;
    private String txk;
    /**
     * Generated accessors keep the underscore, as in getUser_photo.
     */
    private String user_photo;
    private String user_sex;
    private String xh;


}
