package com.m1039.drive.service;

/**
 * EventBus event. Posted when a make-up payment is due; the payment screen receives it.
 */
public class BuJiaoMoney {
}
