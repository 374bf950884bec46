package com.m1039.drive.service;

/**
 * EventBus event. Posted to switch the main screen to the home tab.
 */
public class CheckHome {
}
