/*
 * Holds one topic post together with its author's profile fields, as a plain container with no
 * behaviour beyond getters, setters and toString. Extending LitePal's DataSupport lets an instance
 * be stored and loaded through that library's save and query calls, while Serializable lets it be
 * written to an object stream. Every value except topMessageBean is a String, including counts,
 * flags and amounts, so callers parse and compare them themselves. Fields start null and stay null
 * until their setter is called, and no method checks or converts what it is given.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or renaming a field changes it, and instances serialized before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class CollectBean extends DataSupport implements Serializable{
    /**
     * The only field that is not a String; serializing a CollectBean also serializes this object,
     * so TopMessageBean must itself be Serializable or writeObject throws NotSerializableException
     * whenever this is non-null. A null value serializes without error.
     */
    private TopMessageBean topMessageBean;
    private String hotcomments; // 热评
    private String img; // 头像
    /**
     * Flag held as text: test it with "1".equals(adopted) rather than ==, since a String read from
     * a response is a different object from the literal; null means it was never set.
     */
    private String adopted; // 是否被采纳 0 否 1是/
    /**
     * Count held as text, e.g. "1"; Integer.parseInt throws NumberFormatException on null, empty
     * or non-digit values, so any caller doing arithmetic must guard the parse.
     */
    private String commentnum; // 评论数量, 1 => 已有1条人评论 /
    /**
     * Its name starts with a capital letter, unlike every other field; the accessors still take
     * the usual getJiaoYouBeanId and setJiaoYouBeanId form.
     */
    private String JiaoYouBeanId; // 交友话题的id必传 /
    private String jxname; // 用户驾校名称 /
    private String label; // 显示识问 /
    private String level; //  等级 会员 /
    private String nickname; // 交友呢称 /
    private String parentid; // 父级id, 如果这个是父级, 那么传的话题id/
    private String processid; // 页码/
    /**
     * Amount held as text where "0" means no reward; an equality check against "0" is purely
     * textual, so any other spelling of zero would not match it.
     */
    private String reward; // 悬赏的金额 0为没有悬赏 /
    private String sendaddress; // 发布人地址 /
    private String signaturecontent; // 个性签名 无个性签名 /
    private String tag; // 类型标签 蹭课识问 /
    private String tagcolor; // 标签的颜色
    private String talkcoin; // 交易币数量, 如果发起话题可以选择打赏交易币/
    private String talkcontent; // 话题内容
    private String talkdate; // 话题发布时间
    /**
     * Several image addresses joined by commas; split(",") on an empty string yields one empty
     * element rather than none, so callers should skip blank entries, and null must be checked
     * before splitting.
     */
    private String talkimg; // 话题图片, 多个使用,分割
    /**
     * Separate from useraccount further down: each has its own accessors, and setting one leaves
     * the other unchanged.
     */
    private String user_account; // 用户的id
    private String user_photo; // 用户的头像
    private String user_sex; // 用户性别, 0是女, 1是男
    private String user_truename; // 用户的真实姓名
    private String useraccount; // 用户id/
    /**
     * Level code held as text with the four values listed beside it; any other value, null
     * included, matches none of them, so code branching on it needs a default case.
     */
    private String viplevel; // vip会员的级别(0 不是VIP 1VIP教练用户 2VIP学员用户 3顶级VIP用户) /
    private String xh; // 是否关注 取
    /**
     * Marked as required in its note, but nothing in this class enforces that; a bean built
     * without setZan keeps null here.
     */
    private String zan; // 用户是否已赞 0 没赞 1是赞 必传/
    private String kemu; // 科目/
    private String adurl; // 用户广告位连接/
    private String levelname; // 等级名称/
    private String usertype; // 是否是学员, 0教练用户 1学员用户 2临客用户 3未登录教练没有星/
    private String dsuser; // 是否是代刷, 0代表代刷用户 1代表不是数字 3代表未登录用户 标签显示为刷课识问/
    private String txk; // 同校科   必传/

    /**
     * Returns the stored reference itself, so changes made to the returned object show through
     * this bean as well.
     */
    public TopMessageBean getTopMessageBean() {
        return topMessageBean;
    }

    public void setTopMessageBean(TopMessageBean topMessageBean) {
        this.topMessageBean = topMessageBean;
    }

    public String getHotcomments() {
        return hotcomments;
    }

    public void setHotcomments(String hotcomments) {
        this.hotcomments = hotcomments;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAdopted() {
        return adopted;
    }

    public void setAdopted(String adopted) {
        this.adopted = adopted;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getJiaoYouBeanId() {
        return JiaoYouBeanId;
    }

    /**
     * No this. is needed here because the parameter starts lower case and so does not shadow the
     * capitalized field.
     */
    public void setJiaoYouBeanId(String jiaoYouBeanId) {
        JiaoYouBeanId = jiaoYouBeanId;
    }

    public String getJxname() {
        return jxname;
    }

    public void setJxname(String jxname) {
        this.jxname = jxname;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getProcessid() {
        return processid;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSendaddress() {
        return sendaddress;
    }

    public void setSendaddress(String sendaddress) {
        this.sendaddress = sendaddress;
    }

    public String getSignaturecontent() {
        return signaturecontent;
    }

    public void setSignaturecontent(String signaturecontent) {
        this.signaturecontent = signaturecontent;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagcolor() {
        return tagcolor;
    }

    public void setTagcolor(String tagcolor) {
        this.tagcolor = tagcolor;
    }

    public String getTalkcoin() {
        return talkcoin;
    }

    public void setTalkcoin(String talkcoin) {
        this.talkcoin = talkcoin;
    }

    public String getTalkcontent() {
        return talkcontent;
    }

    public void setTalkcontent(String talkcontent) {
        this.talkcontent = talkcontent;
    }

    public String getTalkdate() {
        return talkdate;
    }

    public void setTalkdate(String talkdate) {
        this.talkdate = talkdate;
    }

    public String getTalkimg() {
        return talkimg;
    }

    public void setTalkimg(String talkimg) {
        this.talkimg = talkimg;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_truename() {
        return user_truename;
    }

    public void setUser_truename(String user_truename) {
        this.user_truename = user_truename;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public String getAdurl() {
        return adurl;
    }

    public void setAdurl(String adurl) {
        this.adurl = adurl;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getDsuser() {
        return dsuser;
    }

    public void setDsuser(String dsuser) {
        this.dsuser = dsuser;
    }

    public String getTxk() {
        return txk;
    }

    public void setTxk(String txk) {
        this.txk = txk;
    }

    /**
     * Builds one line listing every field in declaration order; String values are wrapped in
     * single quotes, so a null prints as 'null' and cannot be told apart from the text "null",
     * while topMessageBean appears unquoted through its own toString. A field added to the class
     * is left out here until it is added to this chain.
     */
    @Override
    public String toString() {
        return "CollectBean{" +
                "topMessageBean=" + topMessageBean +
                ", hotcomments='" + hotcomments + '\'' +
                ", img='" + img + '\'' +
                ", adopted='" + adopted + '\'' +
                ", commentnum='" + commentnum + '\'' +
                ", JiaoYouBeanId='" + JiaoYouBeanId + '\'' +
                ", jxname='" + jxname + '\'' +
                ", label='" + label + '\'' +
                ", level='" + level + '\'' +
                ", nickname='" + nickname + '\'' +
                ", parentid='" + parentid + '\'' +
                ", processid='" + processid + '\'' +
                ", reward='" + reward + '\'' +
                ", sendaddress='" + sendaddress + '\'' +
                ", signaturecontent='" + signaturecontent + '\'' +
                ", tag='" + tag + '\'' +
                ", tagcolor='" + tagcolor + '\'' +
                ", talkcoin='" + talkcoin + '\'' +
                ", talkcontent='" + talkcontent + '\'' +
                ", talkdate='" + talkdate + '\'' +
                ", talkimg='" + talkimg + '\'' +
                ", user_account='" + user_account + '\'' +
                ", user_photo='" + user_photo + '\'' +
                ", user_sex='" + user_sex + '\'' +
                ", user_truename='" + user_truename + '\'' +
                ", useraccount='" + useraccount + '\'' +
                ", viplevel='" + viplevel + '\'' +
                ", xh='" + xh + '\'' +
                ", zan='" + zan + '\'' +
                ", kemu='" + kemu + '\'' +
                ", adurl='" + adurl + '\'' +
                ", levelname='" + levelname + '\'' +
                ", usertype='" + usertype + '\'' +
                ", dsuser='" + dsuser + '\'' +
                ", txk='" + txk + '\'' +
                '}';
    }
}
