/*
 * Stores seven string fields as a LitePal DataSupport row, so instances can be saved and queried
 * through LitePal's inherited methods. The class itself adds only accessors and a toString that
 * prints every field.
 */
package com.m1039.drive.bean;

import org.litepal.crud.DataSupport;

public class PocketCarRaidersBean extends DataSupport {

    private String morelink;
    private String comments;
    /**
     * Kept as text, so any ordering by this column compares characters and is chronological only
     * if the text format sorts that way.
     */
    private String crdate;
    private String describe;
    private String imageurl;
    private String link;
    private String title;

    @Override
    public String toString() {
        // Each value is quoted: with only title set to "A", the output shows title='A' and every
        // other field as 'null'.
        return "PocketCarRaidersBean{" +
                "morelink='" + morelink + '\'' +
                ", comments='" + comments + '\'' +
                ", crdate='" + crdate + '\'' +
                ", describe='" + describe + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", link='" + link + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Getters and setters copy nothing and check nothing; the stored reference is returned exactly
     * as set.
     */
    public String getMorelink() {
        return morelink;
    }

    public void setMorelink(String morelink) {
        this.morelink = morelink;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCrdate() {
        return crdate;
    }

    public void setCrdate(String crdate) {
        this.crdate = crdate;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
