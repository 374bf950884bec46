/*
 * Forwards a DateUtil.DateCallBackListener result to NewHomeFragment._lambda$getHotSchool$2 along
 * with three strings captured when the listener is built. This lets values known when the listener
 * is created reach the handler once the callback fires.
 */
package com.m1039.drive.ui.fragment;

import com.m1039.drive.utils.DateUtil;

final class NewHomeFragment$$Lambda$3 implements DateUtil.DateCallBackListener {
    private final NewHomeFragment fragment;
    private final String first;
    private final String second;
    private final String third;

    private NewHomeFragment$$Lambda$3(NewHomeFragment newHomeFragment, String str, String str2, String str3) {
        this.fragment = newHomeFragment;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    private static DateUtil.DateCallBackListener getInstance(NewHomeFragment newHomeFragment, String str, String str2, String str3) {
        return new NewHomeFragment$$Lambda$3(newHomeFragment, str, str2, str3);
    }

    public static DateUtil.DateCallBackListener lambdaFactory$(NewHomeFragment newHomeFragment, String str, String str2, String str3) {
        return new NewHomeFragment$$Lambda$3(newHomeFragment, str, str2, str3);
    }

    @Override
    public void onSuccess(String str, String str2) {
        // The three stored strings come first, in field order, then the callback's two. All five
        // parameters are Strings, so mixing up the fields here would pass values in the wrong
        // slots and no type check would catch it.
        this.fragment._lambda$getHotSchool$2(this.first, this.second, this.third, str, str2);
    }
}
