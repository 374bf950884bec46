package com.m1039.drive.bean;

import lombok.Data;

/**
 * A comment or answer of a topic; best tells whether it is the adopted answer.
 */
@Data
public class TopicCommentBean {

    private String best;
}
