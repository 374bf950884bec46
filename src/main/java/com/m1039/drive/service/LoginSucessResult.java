package com.m1039.drive.service;

/**
 * EventBus event. Posted after a login succeeded or the user info changed; screens reload user data.
 */
public class LoginSucessResult {
}
