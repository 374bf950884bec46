package com.m1039.drive.service;

/**
 * EventBus event. Posted with "update" when the booking list must reload.
 */
public class UpdateLoginInfo {

    private final String msg;

    public UpdateLoginInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
