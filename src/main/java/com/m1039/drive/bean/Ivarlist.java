package com.m1039.drive.bean;

import lombok.Data;

/**
 * The talk a pocket-car menu entry opens: its talk id and title.
 */
@Data
public class Ivarlist {

    private String talkID;
    private String title;
}
