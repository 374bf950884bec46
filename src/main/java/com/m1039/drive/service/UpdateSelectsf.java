package com.m1039.drive.service;

/**
 * EventBus event. Posted by the first login after a registration; the home screen then asks the user
 * to complete their study info (SeleshenfenActivity).
 */
public class UpdateSelectsf {
}
