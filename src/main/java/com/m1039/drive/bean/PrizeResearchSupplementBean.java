package com.m1039.drive.bean;

import lombok.Data;

/**
 * A supplementary comment on a prize research suggestion.
 */
@Data
public class PrizeResearchSupplementBean {

    private String xh;
    private String nickname;
    private String crdate;
    private String comment;
}
