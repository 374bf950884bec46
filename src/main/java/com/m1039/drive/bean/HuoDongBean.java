/*
 * Holds one activity record, covering its creator, schedule and group, plus the details of a
 * single participant in the join fields. Every field is a public String and also has a plain
 * getter and setter that stores the reference without checks, so values can be set either way and
 * null passes through unchanged. Because every field is a String, Java serialization of the whole
 * object works with no custom handling.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

/**
 * Default serialization writes every field, including the join fields, so any change to the field
 * set changes the class's computed stream identity.
 */
public class HuoDongBean implements Serializable {


    public String address;//活动地址
    /**
     * Start and end dates are stored as unparsed text, so ordering or range checks must parse
     * them, and nothing here enforces begindate before enddate.
     */
    public String begindate;//活动开始时间
    public String city;
    public String createdate;//创建时间
    public String createuser;//创建人
    public String describe;//活动描述
    public String enddate;//活动结束时间
    public String groupid;//小组编号
    public String id;//活动流水号
    public String image;//活动图片
    public String joined;//参与人索引
    public String nickname;//创建人昵称
    /**
     * The participant count is text set on its own, so nothing keeps it consistent with joined or
     * the join fields.
     */
    public String opercount;//参与人数
    public String position;//创建人教练证号
    public String status;
    public String title;//活动标题
    public String user_photo;//头像图片地址
    public String user_sex;//用户性别
    public String xh;//序号

    /**
     * These four fields describe one participant, separate from the creator fields above, and each
     * is set independently of joined and opercount.
     */
    public String joinUserAccount;//参与人账号
    public String joinNickName;//参与人昵称
    public String joinUserSex;//参与人性别
    public String joinUserPhoto;//参与人头像

    /**
     * Accessors for the join fields come first but behave like all the others: plain assignment
     * with no validation or side effects.
     */
    public void setJoinUserAccount(String joinUserAccount) {
        this.joinUserAccount = joinUserAccount;
    }

    public void setJoinNickName(String joinNickName) {
        this.joinNickName = joinNickName;
    }

    public void setJoinUserSex(String joinUserSex) {
        this.joinUserSex = joinUserSex;
    }

    public void setJoinUserPhoto(String joinUserPhoto) {
        this.joinUserPhoto = joinUserPhoto;
    }

    public String getJoinUserAccount() {
        return joinUserAccount;
    }

    public String getJoinNickName() {
        return joinNickName;
    }

    public String getJoinUserSex() {
        return joinUserSex;
    }

    public String getJoinUserPhoto() {
        return joinUserPhoto;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpercount(String opercount) {
        this.opercount = opercount;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    /**
     * Getter names keep the underscores of their fields, so bean introspection reports properties
     * such as user_photo and user_sex.
     */
    public String getAddress() {
        return address;
    }

    public String getBegindate() {
        return begindate;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getJoined() {
        return joined;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpercount() {
        return opercount;
    }

    public String getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public String getXh() {
        return xh;
    }
}
