package com.m1039.drive.service;

/**
 * EventBus event. Posted when a new message arrived; the home screen shows its red mark.
 */
public class MessageRed {
}
