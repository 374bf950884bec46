package com.m1039.drive.service;

/**
 * EventBus event. Posted when a seckill order changed; the seckill list reloads.
 */
public class SeckillResult {
}
