/*
 * Holds one feedback record as eight String fields, with Lombok accessors plus empty and
 * all-argument constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 反馈bean
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FeedBackBean {

    /**
     * All-argument constructor parameters follow this field order, from account to replydate.
     */
    private String account;
    private String crdate;
    private String id;
    private String jxid;
    private String qcontent;
    private String qtype;
    private String reply;
    private String replydate;
}
