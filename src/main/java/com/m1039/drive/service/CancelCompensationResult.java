package com.m1039.drive.service;

/**
 * EventBus event. Posted after a compensation request was cancelled.
 */
public class CancelCompensationResult {
}
