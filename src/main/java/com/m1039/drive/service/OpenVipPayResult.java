package com.m1039.drive.service;

/**
 * EventBus event. Posted when the VIP payment completed; the VIP screen shows its success dialog.
 */
public class OpenVipPayResult {
}
