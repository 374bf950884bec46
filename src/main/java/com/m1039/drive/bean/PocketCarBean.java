/*
 * Stores one menu entry as a LitePal DataSupport row: seven string fields plus a nested Ivarlist
 * object, read and written through plain accessors. Extending DataSupport gives the class
 * LitePal's inherited save and query methods, which map these fields to table columns. toString
 * prints every field in declaration order.
 */
package com.m1039.drive.bean;

import org.litepal.crud.DataSupport;

public class PocketCarBean extends DataSupport {

    private String img;
    /**
     * The only field that is not a String; toString prints it through its own toString, unquoted.
     */
    private Ivarlist ivarlist;
    private String menuname;
    private String openfunction;
    private String remark;
    /**
     * Kept as text, so any string comparison on it puts "10" before "9".
     */
    private String sort;
    private String subject;
    private String type;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null' while a null
        // ivarlist prints as bare null.
        return "PocketCarBean{" +
                "img='" + img + '\'' +
                ", ivarlist=" + ivarlist +
                ", menuname='" + menuname + '\'' +
                ", openfunction='" + openfunction + '\'' +
                ", remark='" + remark + '\'' +
                ", sort='" + sort + '\'' +
                ", subject='" + subject + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Accessors are plain pass-throughs with no validation, so nulls and empty strings are stored
     * as given.
     */
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Ivarlist getIvarlist() {
        return ivarlist;
    }

    public void setIvarlist(Ivarlist ivarlist) {
        this.ivarlist = ivarlist;
    }

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public String getOpenfunction() {
        return openfunction;
    }

    public void setOpenfunction(String openfunction) {
        this.openfunction = openfunction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
