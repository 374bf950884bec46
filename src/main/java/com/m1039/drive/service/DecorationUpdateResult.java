package com.m1039.drive.service;

/**
 * EventBus event. Posted when the avatar decoration changed; screens that show it reload it.
 */
public class DecorationUpdateResult {
}
