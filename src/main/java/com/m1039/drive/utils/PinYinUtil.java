package com.m1039.drive.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

public class PinYinUtil {

    /**
     * The text in upper-case pinyin without tones or spaces: "北京驾校" gives "BEIJINGJIAXIAO".
     * Android before 10 lacks the transliterator, so there the text is only upper-cased.
     */
    public static String toPinyin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text.toUpperCase(Locale.ROOT);
        }
        return Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper").transliterate(text).replace(" ", "");
    }
}
