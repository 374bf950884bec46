/*
 * Holds one exam question as plain String fields; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and Serializable lets instances be written out as Java objects.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 题目实体
 */
@Data
public class Exam implements Serializable {
    private String id;

    private String account;

    /**
     * Kept as a free-form String with no format check, so nothing here ties its value to the
     * answer fields below.
     */
    private String rightanswer;

    /**
     * The answer options, a through e, are separate String fields, so any of them may be left
     * null.
     */
    private String answera;

    private String answerb;

    private String answerc;

    private String answerd;

    private String answere;

    private String absorbedtype;

    private String chapterstype;

    private String questionpicture;

    private String classname;

    private String questiontype;

    private String cartype;

    private String iscollection;

    private String isexclude;

    private String iswrong;

    private String questionrank;

    private String questionnum;

    private String questionbody;

    private String isright;

    private String remark;

    private String quespic;

    private String answerwere;

    private String tixing_id;

    private String xuananswer;

    private String sfcuo;


}
