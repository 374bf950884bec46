/*
 * Holds four public String fields, read and written directly without accessors.
 */
package com.m1039.drive.bean;

public class HomeMenuViewPagerBean {

    public String groupid;
    public String menuImage;
    public String menuTitle;
    public String menuopenfunction;

}
