package com.m1039.drive.service;

/**
 * EventBus event. Posted after a school was commented on; the sign-up order list reloads.
 */
public class CommentSchoolResult {
}
