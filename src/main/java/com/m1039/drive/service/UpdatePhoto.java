package com.m1039.drive.service;

/**
 * EventBus event. Posted when the user's photo changed; the main screen reloads it.
 */
public class UpdatePhoto {
}
