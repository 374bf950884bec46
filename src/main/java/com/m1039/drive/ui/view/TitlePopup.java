/*
 * Builds a popup window whose content is a full-size transparent frame holding a dark vertical
 * list pinned to the top right. Each addAction call appends a row for one ActionItem and remembers
 * its position; tapping the row dismisses the popup, then passes the item and that position to the
 * listener. Tapping the frame around the list, or touching outside the window, also dismisses it.
 * show drops the window below the anchor view.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down menu under a title-bar button; it lists the added {@link ActionItem}s at the right
 * edge, and a tap on one closes the menu and reports the item and its position.
 */
public class TitlePopup extends PopupWindow {
    private final Context context;
    private final LinearLayout list;
    private OnItemOnClickListener listener;

    public TitlePopup(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        FrameLayout root = new FrameLayout(context);
        // The frame fills the window, so a tap on empty space around the list closes the menu.
        root.setOnClickListener(v -> dismiss());
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.parseColor("#333333"));
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        // Focusable and outside-touchable, together with the background set below, let a touch
        // outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addAction(ActionItem action) {
        // The position is the row count before adding, so actions are numbered 0, 1, 2 in the
        // order they were added.
        final int position = list.getChildCount();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setText(action.mTitle);
        row.setTextColor(Color.WHITE);
        row.setTextSize(15);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad * 2, pad);
        row.setCompoundDrawablePadding(pad);
        if (action.mDrawable != null) {
            // Drawables given to setCompoundDrawables need bounds; the icon is twice the 12dp
            // padding, so 24dp square.
            action.mDrawable.setBounds(0, 0, pad * 2, pad * 2);
            row.setCompoundDrawables(action.mDrawable, null, null, null);
        }
        row.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onItemClick(action, position);
        });
        list.addView(row);
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
