package com.m1039.drive.utils;

import android.content.Context;

import org.dorreto.util.NetHelper;

public class NetWorkUtils {

    /** True when a network connection is up. */
    public static boolean checkNetworkAvailable(Context context) {
        return NetHelper.networkIsAvailable(context);
    }
}
