package com.m1039.drive.service;

/**
 * EventBus event. Posted when the user chose an identity; the home screen checks it again.
 */
public class UpdateSelectsf {
}
