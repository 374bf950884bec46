package com.m1039.drive.utils;

import android.net.Uri;

import com.m1039.drive.global.MD5;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Request signatures, and random numbers for order numbers and file names.
 */
public class RandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * The signature parameter that callers append right after the query they signed:
     * "&sign=" followed by the MD5 hex digest of exactly that query text (before URL encoding).
     */
    public static String setSign(String params) {
        return "&sign=" + MD5.encrypt(params);
    }

    /** The signed query as it is sent: the text between "&parms=" and "&time=" URL-encoded. */
    public static String encodeParms(String params) {
        int i = params.indexOf("&parms=") + 7, j = params.lastIndexOf("&time=");
        return params.substring(0, i) + Uri.encode(params.substring(i, j)) + params.substring(j);
    }

    /** An order number: the local time to the second (yyyyMMddHHmmss) and 4 random digits. */
    public static String getRandom() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + getRandom(4);
    }

    /** A string of the given number of random digits. */
    public static String getRandom(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }
}
