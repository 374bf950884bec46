/*
 * Connects DriveCoinStoreActivity's annotated fields and its click handler to the views of the
 * layout. The constructor looks up each id under the source view, casts the view to the field's
 * type and stores it on the target. The three clickable views get a debouncing listener that
 * forwards to onViewClicked, and this binder also keeps them in its own fields. unbind reverses
 * all of this: it nulls the target's fields, removes the listeners and drops its own references,
 * and a second call throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

/**
 * DriveCoinStoreActivity ViewBinding
 *
 */
public class DriveCoinStoreActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null in unbind and used there as the marker that bindings are already cleared.
     */
    private DriveCoinStoreActivity target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View titleLeftView;
    private View titleRightConView;
    private View ckLuckyDrawView;

    @UiThread
    public DriveCoinStoreActivity_ViewBinding(DriveCoinStoreActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriveCoinStoreActivity_ViewBinding(final DriveCoinStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing, so a layout lacking
        // one of these ids fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        // The debouncing listener drops further clicks until its reset is posted to the main
        // thread, so a quick double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handlers are looked up and cast in one call and are not kept in this
        // binder.
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_con, "field 'titleRightCon' and method 'onViewClicked'");
        target.titleRightCon = Utils.castView(view, R.id.title_right_con, "field 'titleRightCon'", TextView.class);
        titleRightConView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_view_pager, "field 'tabViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ck_lucky_draw, "field 'ckLuckyDraw' and method 'onViewClicked'");
        target.ckLuckyDraw = Utils.castView(view, R.id.ck_lucky_draw, "field 'ckLuckyDraw'", ImageView.class);
        ckLuckyDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriveCoinStoreActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of reaching the view
        // fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeft = null;
        target.titleCenter = null;
        target.titleRightCon = null;
        target.tabTitle = null;
        target.tabViewPager = null;
        target.ckLuckyDraw = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightConView.setOnClickListener(null);
        titleRightConView = null;
        ckLuckyDrawView.setOnClickListener(null);
        ckLuckyDrawView = null;
    }
}
