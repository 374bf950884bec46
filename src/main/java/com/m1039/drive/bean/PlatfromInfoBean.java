/*
 * Carries eight string fields for one student record, set and read through plain accessors; Lombok
 * @Data adds equals, hashCode and toString over all eight.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class PlatfromInfoBean {
    /**
     * cartype : 这里是车型Id
     * stuname : 这里是学员名字
     * userid : 这里是学员ID
     * yue : 余额
     */

    private String cartype;
    /**
     * Unlike the four fields described in the note above, these four have no note; every field is
     * text, so any numeric value such as a count or amount must be parsed by its caller.
     */
    private String idcardno;
    private String kemu;
    private String spend;
    private String stumobile;
    private String stuname;
    private String userid;
    private String yue;

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }

    public String getStumobile() {
        return stumobile;
    }

    public void setStumobile(String stumobile) {
        this.stumobile = stumobile;
    }

    public String getStuname() {
        return stuname;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }
}
