package com.m1039.drive.service;

/**
 * EventBus event. Posted to switch the main screen to the talk tab; msg names the target.
 */
public class HuoDongResult {

    private final String msg;

    public HuoDongResult(String msg) {
        this.msg = msg;
    }
}
