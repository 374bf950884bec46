/*
 * Serializable record of one question entry, holding only string fields, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchoolQuestionBean implements Serializable {

    public String id;
    public String xh;
    public String answers;
    public String asktime;
    public String nickname;
    public String useraccount;
    public String userask;
}
