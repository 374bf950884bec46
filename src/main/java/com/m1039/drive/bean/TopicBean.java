package com.m1039.drive.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A topic as the talk lists send it. CollectBean already holds most of a topic's properties, so
 * this adds only the ones it lacks; liked marks a topic that this user has liked.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TopicBean extends CollectBean {

    private String id;
    private String bestanswer;
    private String relation;
    private String fxhz;
    private String wdhz;
    private String weburl;
    private boolean liked;
}
