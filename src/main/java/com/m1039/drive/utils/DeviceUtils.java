package com.m1039.drive.utils;

import android.content.Context;

public class DeviceUtils {

    /** The screen width in pixels. */
    public static int getWindowWidth(Context context) {
        return BasicUtil.getDisplayWidth(context);
    }
}
