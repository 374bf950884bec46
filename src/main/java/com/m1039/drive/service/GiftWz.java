package com.m1039.drive.service;

/**
 * EventBus event. Posted when a gift was picked; the gift's id, word and coin are on the application.
 */
public class GiftWz {
}
