package com.m1039.drive.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One entry of a {@link TitlePopup}: its text and icon.
 */
public class ActionItem {
    public CharSequence mTitle;
    public Drawable mDrawable;

    public ActionItem(Context context, String title, int drawableId) {
        this.mTitle = title;
        this.mDrawable = context.getResources().getDrawable(drawableId);
    }
}
