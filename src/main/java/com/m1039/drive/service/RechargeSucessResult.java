package com.m1039.drive.service;

/**
 * EventBus event. Posted after a recharge succeeded.
 */
public class RechargeSucessResult {
}
