/*
 * Carries twenty String values with no logic of its own; Lombok generates getters, setters,
 * equals, hashCode, toString and both constructors, and Serializable lets instances go through
 * Java serialization.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RankBean implements Serializable {
    /**
     * The all-arguments constructor takes these fields in declaration order, so reordering or
     * inserting fields silently changes which argument fills which field.
     */
    private String isstudent;
    private String level;
    private String levelname;
    private String nickname;
    private String user_account;
    private String user_photo;
    private String user_sex;
    private String userid;
    private String usertype;
    private String viplevel;
    private String xh;
    private String zan;
    private String jiaoling;
    private String jxaddress;
    private String jxlabel;
    private String jxlevel;
    private String val;
    private String valname;
    private String jxname;
    private String txk;
}
