package com.m1039.drive.service;

/**
 * EventBus event. Posted when a supreme card was opened.
 */
public class SupermeCardOpenResult {
}
