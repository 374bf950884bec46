/*
 * Forwards a DateUtil.DateCallBackListener result to NewHomeFragment._lambda$getHotTopic$14,
 * together with an int fixed when the listener is built. Because of this, each pending callback
 * keeps its own index.
 */
package com.m1039.drive.ui.fragment;

import com.m1039.drive.utils.DateUtil;

final class NewHomeFragment$$Lambda$15 implements DateUtil.DateCallBackListener {
    private final NewHomeFragment fragment;
    private final int index;

    private NewHomeFragment$$Lambda$15(NewHomeFragment newHomeFragment, int i) {
        this.fragment = newHomeFragment;
        this.index = i;
    }

    private static DateUtil.DateCallBackListener getInstance(NewHomeFragment newHomeFragment, int i) {
        return new NewHomeFragment$$Lambda$15(newHomeFragment, i);
    }

    public static DateUtil.DateCallBackListener lambdaFactory$(NewHomeFragment newHomeFragment, int i) {
        return new NewHomeFragment$$Lambda$15(newHomeFragment, i);
    }

    @Override
    public void onSuccess(String str, String str2) {
        // The stored index goes first, then the two callback strings. For index 0 and results a
        // and b, the call is (0, a, b).
        this.fragment._lambda$getHotTopic$14(this.index, str, str2);
    }
}
