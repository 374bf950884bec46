/*
 * Six-field string data holder; Lombok supplies accessors and a no-arg constructor.
 */
package com.m1039.drive.bean;

import lombok.Data;

@Data
public class ParticipantsListBean {
    private String account;
    private String jointime;
    private String nickname;
    private String user_photo;
    private String winner;
    private String xh;
}
