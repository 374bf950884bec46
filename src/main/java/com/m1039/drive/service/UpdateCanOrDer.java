package com.m1039.drive.service;

/**
 * EventBus event. Posted when a car booking was made, so booking lists can update.
 */
public class UpdateCanOrDer {
}
