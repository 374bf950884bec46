/*
 * Holds twelve string fields for one user entry; Lombok generates accessors, equals, hashCode,
 * toString, an empty constructor and one taking every field.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlayingRewardBean {

    /**
     * Declaration order here is the parameter order of the all-args constructor, so reordering
     * fields silently changes what positional callers pass where.
     */
    private String account;
    private String crdate;
    private String isstudent;
    private String level;
    private String levelname;
    private String nickname;
    private String number;
    private String user_sex;
    private String user_photo;
    private String usertype;
    private String viplevel;
    private String txk;
}
