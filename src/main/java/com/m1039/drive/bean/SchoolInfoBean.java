/*
 * Holds one school's record as string fields, a numeric juli value and a list of
 * SchoolClassTypeBean entries. Lombok generates accessors, equality and both constructors, and
 * sorting a collection of these orders it by ascending juli.
 */
package com.m1039.drive.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SchoolInfoBean implements Comparable<SchoolInfoBean> {

    public String bmrs;
    public String id;
    public String jxphoto;
    public String pjrs;
    public String jxname;
    public String jxaddress;
    public String price;
    public String star;
    public String jxid;
    public String phone;
    public String jxrouteline;
    public String services;
    public String jxaction;
    public String imagepath;
    public String jxbanner;
    public String jxdesc;
    public String jingdu;
    public String weidu;
    public String shizi;
    /**
     * This is the only numeric field and the sole sort key, and it is 0.0 when the no-arg
     * constructor is used.
     */
    public double juli;
    public List<SchoolClassTypeBean> schoolInfoBeanList;

    /** Orders schools by distance, nearest first. */
    @Override
    public int compareTo(SchoolInfoBean o) {
        // Double.compare gives a total order, so 1.5 against 2.0 returns a negative value and NaN
        // sorts after every number.
        return Double.compare(juli, o.juli);
    }
}
