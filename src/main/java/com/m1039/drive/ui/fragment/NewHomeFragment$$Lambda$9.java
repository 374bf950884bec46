/*
 * Touch listener with no fields, so one shared instance serves every caller. onTouch returns the
 * result of the static NewHomeFragment._lambda$showHomeMessage$8; under Android's contract, true
 * marks the event as consumed.
 */
package com.m1039.drive.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NewHomeFragment$$Lambda$9 implements View.OnTouchListener {
    private static final NewHomeFragment$$Lambda$9 instance = new NewHomeFragment$$Lambda$9();

    private NewHomeFragment$$Lambda$9() {
    }

    public static View.OnTouchListener lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return NewHomeFragment._lambda$showHomeMessage$8(view, motionEvent);
    }
}
