/*
 * Click handler that calls NewHomeFragment._lambda$showHomeMessage$6 with the HomeMessageBean and
 * PopupWindow captured at construction, plus the clicked View. Each instance is tied to one
 * message and one popup, so handlers for different popups share no state.
 */
package com.m1039.drive.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.m1039.drive.bean.HomeMessageBean;

final class NewHomeFragment$$Lambda$7 implements View.OnClickListener {
    private final NewHomeFragment fragment;
    private final HomeMessageBean bean;
    private final PopupWindow window;

    private NewHomeFragment$$Lambda$7(NewHomeFragment newHomeFragment, HomeMessageBean homeMessageBean, PopupWindow popupWindow) {
        this.fragment = newHomeFragment;
        this.bean = homeMessageBean;
        this.window = popupWindow;
    }

    private static View.OnClickListener getInstance(NewHomeFragment newHomeFragment, HomeMessageBean homeMessageBean, PopupWindow popupWindow) {
        return new NewHomeFragment$$Lambda$7(newHomeFragment, homeMessageBean, popupWindow);
    }

    /**
     * Builds a new handler on each call; the bean and window given here are the ones every later
     * click will use.
     */
    public static View.OnClickListener lambdaFactory$(NewHomeFragment newHomeFragment, HomeMessageBean homeMessageBean, PopupWindow popupWindow) {
        return new NewHomeFragment$$Lambda$7(newHomeFragment, homeMessageBean, popupWindow);
    }

    @Override
    public void onClick(View view) {
        // The clicked view arrives last, after the captured bean and window, matching the fragment
        // method's parameter order.
        this.fragment._lambda$showHomeMessage$6(this.bean, this.window, view);
    }
}
