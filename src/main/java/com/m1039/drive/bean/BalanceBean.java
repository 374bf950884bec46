/*
 * Holds eight string fields for one student record, each read and written only through the
 * hand-written getter and setter pairs below, with no Lombok, validation or derived values.
 */
package com.m1039.drive.bean;

public class BalanceBean {

    private String cartype;
    /**
     * Kept as a plain string, so no format check is made when it is set.
     */
    private String idcardno;
    private String kemu;
    /**
     * Spend, like yue, is a string, so no numeric format or sign is enforced here and any sum
     * needs parsing first.
     */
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

    /**
     * Setters store the value exactly as given, null included.
     */
    public void setYue(String yue) {
        this.yue = yue;
    }
}
