package com.m1039.drive.service;

/**
 * EventBus event. Posted when a requirement was paid for and published.
 */
public class CreateXuQiuPayResult {
}
