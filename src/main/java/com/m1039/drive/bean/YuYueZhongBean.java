package com.m1039.drive.bean;

/**
 * Plain public fields with no accessors; every value, including coordinates, price and times, is
 * held as an unparsed String.
 */
public class YuYueZhongBean {
    public String id;   //预约编号
    public String ddate;   //预约时间
    public String teacher;   //教练名字
    public String carcode;   //车牌号
    public String per_name;   //学员姓名
    public String mobile;   //联系方式
    public String sex;
    public String jingdu;   //经度
    public String weidu;   //纬度
    public String timelength;   //时长
    public String status;  //状态
    public String pjzt;
    public String period;   //科目
    public String t_info;   //车型名称
    public String tysm;   //退约说明
    public String t_yn;
    public String price;   //课程价格
    public String orderdate;   //课程时间
    public String teacher_id;   //教练id
    public String type;  //课程类型
    public String tuiyuetime;  //退约时间
    public String yyfs;
}
