package com.m1039.drive.service;

/**
 * EventBus event. Posted when the supreme card state changed; subject screens ask for it again.
 */
public class SupermeCardStateChangedResult {
}
