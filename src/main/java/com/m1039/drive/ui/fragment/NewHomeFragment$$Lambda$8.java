/*
 * Click handler that holds only a PopupWindow. onClick passes that window and the clicked View to
 * the static NewHomeFragment._lambda$showHomeMessage$7, so no fragment reference is kept.
 */
package com.m1039.drive.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

final class NewHomeFragment$$Lambda$8 implements View.OnClickListener {
    private final PopupWindow window;

    private NewHomeFragment$$Lambda$8(PopupWindow popupWindow) {
        this.window = popupWindow;
    }

    private static View.OnClickListener getInstance(PopupWindow popupWindow) {
        return new NewHomeFragment$$Lambda$8(popupWindow);
    }

    /**
     * Returns a new handler on each call, bound to the given window.
     */
    public static View.OnClickListener lambdaFactory$(PopupWindow popupWindow) {
        return new NewHomeFragment$$Lambda$8(popupWindow);
    }

    @Override
    public void onClick(View view) {
        NewHomeFragment._lambda$showHomeMessage$7(this.window, view);
    }
}
