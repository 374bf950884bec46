package com.m1039.drive.service;

/**
 * EventBus event. Posted with the phone number of the contact that a message goes to.
 */
public class SendMess {

    private final String msg;

    public SendMess(String msg) {
        this.msg = msg;
    }
}
