package com.m1039.drive.service;

/**
 * EventBus event. Posted to switch to the sign-up tab; msg names the page ("驾校", "教练" or "").
 */
public class JumpFragment {

    private final String msg;

    public JumpFragment(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
