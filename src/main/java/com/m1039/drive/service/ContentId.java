package com.m1039.drive.service;

/**
 * EventBus event. Posted with the id of the comment that a reply goes to.
 */
public class ContentId {

    public final String msg;

    public ContentId(String msg) {
        this.msg = msg;
    }
}
