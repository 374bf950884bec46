/*
 * Turns a TitlePopup item click into a call on NewHomeFragment. It forwards the clicked ActionItem
 * and its int argument, unchanged, to _lambda$setPopup$12 on the fragment captured at
 * construction.
 */
package com.m1039.drive.ui.fragment;

import com.m1039.drive.ui.view.ActionItem;
import com.m1039.drive.ui.view.TitlePopup;

final class NewHomeFragment$$Lambda$13 implements TitlePopup.OnItemOnClickListener {
    private final NewHomeFragment fragment;

    private NewHomeFragment$$Lambda$13(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    private static TitlePopup.OnItemOnClickListener getInstance(NewHomeFragment newHomeFragment) {
        return new NewHomeFragment$$Lambda$13(newHomeFragment);
    }

    /**
     * Creates a new listener on each call, bound to the fragment passed in, so every popup gets
     * its own handler.
     */
    public static TitlePopup.OnItemOnClickListener lambdaFactory$(NewHomeFragment newHomeFragment) {
        return new NewHomeFragment$$Lambda$13(newHomeFragment);
    }

    @Override
    public void onItemClick(ActionItem actionItem, int i) {
        this.fragment._lambda$setPopup$12(actionItem, i);
    }
}
