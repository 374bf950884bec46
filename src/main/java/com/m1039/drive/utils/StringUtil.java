package com.m1039.drive.utils;

import android.text.TextUtils;

public class StringUtil {

    /** The text without its "&nbsp;" entities; "" for null. */
    public static String delnbsp(String text) {
        return text == null ? "" : text.replace("&nbsp;", "");
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
