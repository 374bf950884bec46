package com.m1039.drive.service;

/**
 * EventBus event. Posted when a booking hosting was saved; the hosting list reloads.
 */
public class BookingHostingResult {
}
