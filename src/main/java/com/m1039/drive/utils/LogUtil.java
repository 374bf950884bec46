/*
 * Writes error-level log lines, all under one shared tag.
 */
package com.m1039.drive.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "drive";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
