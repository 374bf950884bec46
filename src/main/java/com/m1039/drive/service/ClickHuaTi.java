package com.m1039.drive.service;

/**
 * EventBus event. Posted when a topic was clicked; the topic list refreshes.
 */
public class ClickHuaTi {
}
