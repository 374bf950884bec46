/*
 * Serializable message record of twelve strings plus a nested JiaoYouBean, with Lombok generating
 * accessors, equality, toString and constructors.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MsgBean implements Serializable {

    private String form;
    private String id;
    private String ivarlist;
    private String openurl;
    private String queren;
    private String remark;
    private String reply;
    private String sendcontent;
    private String sendtime;
    private String userid;
    private String yesorno;
    private String msgtype;
    /**
     * Serializing this bean also serializes this field, so a non-null JiaoYouBean here must itself
     * be serializable.
     */
    private JiaoYouBean jiaoYouBean;
}
