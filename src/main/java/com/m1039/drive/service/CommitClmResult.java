package com.m1039.drive.service;

/**
 * EventBus event. Posted with where it came from, e.g. "PushMessage", "home" or "tuijian".
 */
public class CommitClmResult {

    public final String msg;

    public CommitClmResult(String msg) {
        this.msg = msg;
    }
}
