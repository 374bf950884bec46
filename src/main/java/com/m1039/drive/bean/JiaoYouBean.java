package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A friends' talk post. Adapters read the fields directly and through getters, so the fields are
 * public. It is passed in Intent extras, hence Serializable.
 */
@Data
public class JiaoYouBean implements Serializable {

    public String id;
    public String commentnum;
    public String jxname;
    public String nickname;
    public String sendaddress;
    public String talkcontent;
    public String talkdate;
    public String talkimg;
    public String user_account;
    public String user_photo;
    public String user_sex;
    public String useraccount;
    public String zan;
}
