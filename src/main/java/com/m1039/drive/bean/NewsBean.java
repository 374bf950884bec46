/*
 * Plain public String fields for one news entry, with no methods.
 */
package com.m1039.drive.bean;

public class NewsBean {
    public String id;
    public String newscontent;
    public String newsimg;
    public String newstitle;

}
