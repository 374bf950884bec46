/*
 * Empty class with only a no-argument constructor, so it carries no data and compares by identity.
 */
package com.m1039.drive.bean;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class MGEeventTracker {

}
