/*
 * Holds a user id, nickname, user_photo and remark as public strings, which Lombok also gives
 * accessors.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChatApplyBean {
    public String userid;
    public String nickname;
    public String user_photo;
    public String remark;
}
