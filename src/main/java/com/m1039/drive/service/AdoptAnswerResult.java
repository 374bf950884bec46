package com.m1039.drive.service;

/**
 * EventBus event. Posted when an answer was adopted; the question screen marks its topic adopted and reloads.
 */
public class AdoptAnswerResult {
}
