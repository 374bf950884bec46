package com.m1039.drive.utils;

import android.content.Context;

/**
 * The login prompt that a tap without a logged-in account leads to.
 */
public class isLogin {

    public static void islogin(Context context) {
        CommonUtil.showLogin(context);
    }
}
