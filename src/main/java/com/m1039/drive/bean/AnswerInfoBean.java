/*
 * Carries seven public string fields, including an ask time and nickname; @Data generates
 * accessors and equality.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class AnswerInfoBean {
    public String asktime;
    public String cai;
    public String id;
    public String nickname;
    public String userask;
    public String xh;
    public String zan;
}
