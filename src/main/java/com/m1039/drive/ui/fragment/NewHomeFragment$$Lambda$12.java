/*
 * Bridges a DateUtil.DateCallBackListener callback into NewHomeFragment. It passes both onSuccess
 * strings, unchanged and in order, to _lambda$getTrainingNumber$11 on the fragment captured at
 * construction.
 */
package com.m1039.drive.ui.fragment;

import com.m1039.drive.utils.DateUtil;

final class NewHomeFragment$$Lambda$12 implements DateUtil.DateCallBackListener {
    private final NewHomeFragment fragment;

    private NewHomeFragment$$Lambda$12(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    private static DateUtil.DateCallBackListener getInstance(NewHomeFragment newHomeFragment) {
        return new NewHomeFragment$$Lambda$12(newHomeFragment);
    }

    /**
     * Returns a fresh listener on every call, each bound to the given fragment, so no listener is
     * shared between requests.
     */
    public static DateUtil.DateCallBackListener lambdaFactory$(NewHomeFragment newHomeFragment) {
        return new NewHomeFragment$$Lambda$12(newHomeFragment);
    }

    @Override
    public void onSuccess(String str, String str2) {
        this.fragment._lambda$getTrainingNumber$11(str, str2);
    }
}
