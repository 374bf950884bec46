/*
 * Carries one entry of helper information for a spike-goods event as string fields, with accessors
 * generated by Lombok.
 */
package com.m1039.drive.bean;

import lombok.Data;
import lombok.ToString;

/**
 * Description : 秒杀赛(急速拼车)助力人信息
 */
@Data
@ToString
public class SpikeGoodsParticipantsInfoBean {

    private String account1;
    private String account2;
    private String info;
    private String myid;
    private String nickname1;
    private String nickname2;
    private String photo1;
    private String photo2;
    /**
     * winnum is a string, so parse it before comparing it as a number.
     */
    private String winnum;


}
