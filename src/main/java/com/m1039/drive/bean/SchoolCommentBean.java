/*
 * Comment record with public string fields plus Lombok-generated accessors.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class SchoolCommentBean {

    public String id;
    public String nickname;
    /**
     * Score is text, so parse it before any arithmetic.
     */
    public String score;
    public String talkcontent;
    public String talkdate;
    public String xh;
    public String zannum;

}
