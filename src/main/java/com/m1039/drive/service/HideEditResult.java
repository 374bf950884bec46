package com.m1039.drive.service;

/**
 * EventBus event. Posted from a comment: "0" focuses the input, "1" reloads, any other text is the reply hint.
 */
public class HideEditResult {

    public final String msg;

    public HideEditResult(String msg) {
        this.msg = msg;
    }
}
