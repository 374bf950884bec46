/*
 * Holds one leave message as plain string fields, with Lombok generating accessors, equality,
 * toString and both constructors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering fields
 * changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LeaveMessageBean {
    private String account;
    private String crdate;
    private String id;
    private String msgcontent;
    private String nickname;
    private String pid;
    private String user_photo;
    private String xh;
}
