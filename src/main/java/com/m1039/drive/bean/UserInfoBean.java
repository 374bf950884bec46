package com.m1039.drive.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The logged-in user's info. LoginResultBean already holds most of it, so this adds only the
 * properties it lacks.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserInfoBean extends LoginResultBean {

    private String user_account;
    private String lastmsg;
    private String levelname;
    private String msgnum;
    private String vipinfo;
    private String jxname;
    private String per_id;
    private String train_id;
    private String wdhz;
    private String fxhz;
}
