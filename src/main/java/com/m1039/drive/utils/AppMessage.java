package com.m1039.drive.utils;

import android.app.Activity;
import android.widget.Toast;

public class AppMessage {

    /** A short toast with the text; the caller shows it. */
    public static Toast makeAlertText(Activity activity, String text) {
        return Toast.makeText(activity, text, Toast.LENGTH_SHORT);
    }
}
