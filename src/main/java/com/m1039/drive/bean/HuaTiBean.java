/*
 * Carries one comment record as public String fields with no accessors or logic, so callers read
 * and assign each value directly and nothing checks for null or empty input.
 */
package com.m1039.drive.bean;

public class HuaTiBean {

    public String tagcolor;
    public String adopt;
    public String deletemark;
    public String id;
    public String level;
    public String nickname;
    public String tag;
    public String talkid;
    /**
     * Counts such as this, replynum and zannum are text, so arithmetic or numeric sorting needs
     * parsing first.
     */
    public String commentnum;
    public String commentname;
    public String commentdate;
    public String replynum;
    public String commentimg;
    public String commentcontent;
    public String zannum;
    public String zanpeople;
    public String user_photo;
    public String reward;
    public String huaTiId;
    public String xh;
    public String viplevel;
    public String user_account;
    public String replyuser;
    public String parentid;
    public String user_photoo;//二楼回复头像
    public String louZhu;//楼主姓名
    public String sendaddress;
    public String plname;//一楼评论姓名
    public String jxname;
    public String user_truename;//发帖人真实姓名
    public String name;//发帖人用户名
    public String user_sex;//发帖人用户性别
    public String username;//二楼回复人姓名
}
