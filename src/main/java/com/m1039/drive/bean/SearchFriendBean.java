/*
 * Holds one user search result as string fields plus one int index. Lombok generates getters,
 * setters, equals, hashCode, toString, a no-args constructor and an all-args constructor, and the
 * class is Serializable.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering fields
 * changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SearchFriendBean implements Serializable {
    private String jxname;
    private String level;
    private String levelname;
    private String nickname;
    private String talkcontent;
    private String user_account;
    private String user_photo;
    private String usertype;
    private String user_sex;
    private String viplevel;
    private String isFriendAll;
    /**
     * This is the only primitive field, so it is 0 rather than null after the no-args constructor.
     */
    private int recentIndex;
    private String label;
    private String signaturecontent;
    private String user_truename;
    private String txk;
}
