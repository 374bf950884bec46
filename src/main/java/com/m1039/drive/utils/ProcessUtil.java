/*
 * Holds the current progress dialog in a static field, so any screen can close it; showProcess
 * replaces whatever dialog is showing.
 */
package com.m1039.drive.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One "please wait" dialog at a time.
 */
public class ProcessUtil {

    private static ProgressDialog dialog;

    public static void showProcess(Context context, String message) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Back presses can't close it; only dismiss() does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
