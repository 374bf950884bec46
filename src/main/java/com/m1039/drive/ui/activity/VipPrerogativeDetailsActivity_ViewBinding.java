/*
 * Connects the activity's annotated fields to views from its layout and routes clicks on the open
 * button and close icon to onViewClicked. The one-argument constructor searches under the window's
 * decor view, so it only works once the content view is set. Each lookup throws if the id is
 * absent or the view has a different class. The two clicked views are kept so unbind can detach
 * their listeners, and unbind then clears every field and the target reference, so a second unbind
 * throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.GradationScrollView;
import com.m1039.drive.ui.view.RoundImageView;

public class VipPrerogativeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private VipPrerogativeDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners that the constructor attaches.
     */
    private View ckOpenView;
    private View ckCloseActivityView;

    @UiThread
    public VipPrerogativeDetailsActivity_ViewBinding(VipPrerogativeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipPrerogativeDetailsActivity_ViewBinding(final VipPrerogativeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only shows up in the exception message when the view is missing
        // or of the wrong class.
        target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
        target.detailsRemark = Utils.findRequiredViewAsType(source, R.id.details_remark, "field 'detailsRemark'", TextView.class);
        target.detailsIcon = Utils.findRequiredViewAsType(source, R.id.details_icon, "field 'detailsIcon'", RoundImageView.class);
        target.vipHeadInfo = Utils.findRequiredViewAsType(source, R.id.vip_head_info, "field 'vipHeadInfo'", LinearLayout.class);
        // Looked up as a plain View first and cast separately, because the same View object is
        // needed afterwards to attach the click listener and to be remembered for unbind.
        view = Utils.findRequiredView(source, R.id.ck_open, "field 'ckOpen' and method 'onViewClicked'");
        target.ckOpen = Utils.castView(view, R.id.ck_open, "field 'ckOpen'", Button.class);
        ckOpenView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
        // re-enabled clicks after the current one. It then forwards the click to onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleSame = Utils.findRequiredViewAsType(source, R.id.title_same, "field 'titleSame'", TextView.class);
        target.detailsContent = Utils.findRequiredViewAsType(source, R.id.details_content, "field 'detailsContent'", TextView.class);
        target.demonstration = Utils.findRequiredViewAsType(source, R.id.demonstration, "field 'demonstration'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", GradationScrollView.class);
        view = Utils.findRequiredView(source, R.id.ck_close_activity, "field 'ckCloseActivity' and method 'onViewClicked'");
        target.ckCloseActivity = Utils.castView(view, R.id.ck_close_activity, "field 'ckCloseActivity'", ImageView.class);
        ckCloseActivityView = view;
        // Same routing for the close icon, so both buttons share one handler and are told apart
        // only by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.textTemporary = Utils.findRequiredViewAsType(source, R.id.text_temporary, "field 'textTemporary'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipPrerogativeDetailsActivity target = this.target;
        // Guards against a second unbind. The target reference is cleared right after this check,
        // so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be collected even if the activity object outlives
        // its layout.
        target.detailsTitle = null;
        target.detailsRemark = null;
        target.detailsIcon = null;
        target.vipHeadInfo = null;
        target.ckOpen = null;
        target.titleSame = null;
        target.detailsContent = null;
        target.demonstration = null;
        target.scrollView = null;
        target.ckCloseActivity = null;
        target.activityTitle = null;
        target.titleBar = null;
        target.textTemporary = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        ckOpenView.setOnClickListener(null);
        ckOpenView = null;
        ckCloseActivityView.setOnClickListener(null);
        ckCloseActivityView = null;
    }
}
