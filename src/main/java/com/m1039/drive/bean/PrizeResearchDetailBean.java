package com.m1039.drive.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One suggestion of a prize research, with its agree and disagree counts as text.
 */
@Data
public class PrizeResearchDetailBean implements Serializable {

    private String id;
    private String nickname;
    private String crdate;
    private String content;
    private String reply;
    private String agree;
    private String disagree;
}
