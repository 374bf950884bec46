/*
 * Holds one team member's account, join date, nickname and photo as strings, with Lombok
 * accessors, both constructors and Java serialization support.
 */
package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 加入组队的人
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class JoinTeamPeopleBean  implements Serializable{

    private String account;
    private String joindate;
    private String nickname;
    private String user_photo;

}
