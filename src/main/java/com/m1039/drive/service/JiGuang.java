package com.m1039.drive.service;

/**
 * EventBus event. Posted with a push message's text to show in the danmu bar.
 */
public class JiGuang {

    public final String msg;

    public JiGuang(String msg) {
        this.msg = msg;
    }
}
