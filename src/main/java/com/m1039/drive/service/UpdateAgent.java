package com.m1039.drive.service;

/**
 * EventBus event. Posted when the agent info changed; the not-signed-up screen shows its agent tab.
 */
public class UpdateAgent {
}
