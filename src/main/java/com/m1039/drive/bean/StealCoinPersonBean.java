/*
 * Holds one points-stealing ranking entry as Lombok-backed string fields.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

/**
 * @desc :  积分偷取排行榜bean
 */
@Data
@ToString
public class StealCoinPersonBean {


    /**
     * coin is a string, so parse it before sorting numerically.
     */
    private String coin;
    private String nickname;
    private String user_account;
    private String user_photo;


}
