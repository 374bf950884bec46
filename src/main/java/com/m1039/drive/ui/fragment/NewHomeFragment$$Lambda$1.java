/*
 * Bridges a DateUtil.DateCallBackListener callback into NewHomeFragment. It passes both onSuccess
 * strings, unchanged and in order, to _lambda$getSupermeCardImage$0 on the fragment captured at
 * construction.
 */
package com.m1039.drive.ui.fragment;

import com.m1039.drive.utils.DateUtil;

final class NewHomeFragment$$Lambda$1 implements DateUtil.DateCallBackListener {
    private final NewHomeFragment fragment;

    private NewHomeFragment$$Lambda$1(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    private static DateUtil.DateCallBackListener getInstance(NewHomeFragment newHomeFragment) {
        return new NewHomeFragment$$Lambda$1(newHomeFragment);
    }

    /**
     * Returns a fresh listener on every call, each bound to the given fragment, so no listener is
     * shared between requests.
     */
    public static DateUtil.DateCallBackListener lambdaFactory$(NewHomeFragment newHomeFragment) {
        return new NewHomeFragment$$Lambda$1(newHomeFragment);
    }

    @Override
    public void onSuccess(String str, String str2) {
        this.fragment._lambda$getSupermeCardImage$0(str, str2);
    }
}
