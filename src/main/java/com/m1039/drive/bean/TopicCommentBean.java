package com.m1039.drive.bean;

import lombok.Data;

/**
 * A comment or answer of a topic: its id, who wrote it, what it says, and whether it is the adopted answer (best).
 */
@Data
public class TopicCommentBean {

    private String id;
    private String best;
    private String nickname;
    private String commentcontent;
}
