package com.m1039.drive.service;

/**
 * EventBus event. Posted when answers or comments changed; the details screen reloads them.
 */
public class UpdateAnswer {
}
