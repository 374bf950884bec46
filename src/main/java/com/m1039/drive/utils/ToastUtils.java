package com.m1039.drive.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.m1039.drive.global.MjiajiaApplication;

public class ToastUtils {

    /** A short toast; shown from the main thread even when called from another one. */
    public static void showToast(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MjiajiaApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(text));
        }
    }

    /** A short snackbar at the bottom of the screen that holds the view. */
    public static void showSnackMessage(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
