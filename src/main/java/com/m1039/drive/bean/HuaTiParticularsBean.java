/*
 * Holds one comment record as public String fields, read and written directly without accessors or
 * checks.
 */
package com.m1039.drive.bean;

public class HuaTiParticularsBean {
    public String deletemark;
    public String commentcontent;
    public String nickname;
    public String talkid;
    public String level;
    public String user_sex;

    public String tagcolor;
    public String id;
    public String commentname;

    public String user_photo;
    public String adopt;
    public String tag;
    public String xh;
    public String reward;
    public String commentdate;
    public String zanpeople;
    /**
     * Like the other counts here, zannum is a String, so numeric comparisons need an explicit
     * parse and must handle null or non-numeric text.
     */
    public String zannum;
    public String commentnum;
    public String commentimg;
    public String user_truename;
    public String username;
    public String viplevel;
    public String user_account;

    public String replyuser;
    public String parentid;
    public String replynum;
    public String sendaddress;

    public String replycomment;
    public String jxname;
}
