/*
 * Plain holder of fourteen public string fields with no constructors or methods beyond the
 * default, so callers read and write fields directly.
 */
package com.m1039.drive.bean;

public class XuQiuBean {

    public String pday;
    public String teacherid;
    public String pordercode;
    public String psate;
    public String ptime;
    public String teachername;
    public String paddress;
    /**
     * Stored as text, so callers must parse it before any arithmetic.
     */
    public String pprice;
    public String pcreateday;
    public String pclassname;
    public String xh;
    public String premark;
    public String pjingdu;
    public String pweidu;
}
