/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the close
 * and adorn views to onViewClicked. Construction must happen after setContentView, because every
 * lookup is required and fails if its view is absent. unbind reverses all of it and may run only
 * once.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.GradationScrollView;
import com.m1039.drive.ui.view.NewGridView;
import com.m1039.drive.ui.view.RoundImageView;

public class ChangeDecorationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private ChangeDecorationActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View ckCloseActivityView;

  private View ckAdornView;

  @UiThread
  public ChangeDecorationActivity_ViewBinding(ChangeDecorationActivity target) {
    // Searches from the window's decor view, so every ID in the activity's content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDecorationActivity_ViewBinding(final ChangeDecorationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has a different type, and the
    // message names the field.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundImageView.class);
    target.avatarFrame = Utils.findRequiredViewAsType(source, R.id.avatar_frame, "field 'avatarFrame'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.vipCrown = Utils.findRequiredViewAsType(source, R.id.vip_crown, "field 'vipCrown'", ImageView.class);
    target.notVip = Utils.findRequiredViewAsType(source, R.id.not_vip, "field 'notVip'", LinearLayout.class);
    target.vipExpire = Utils.findRequiredViewAsType(source, R.id.vip_expire, "field 'vipExpire'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", LinearLayout.class);
    target.vipHeadInfo = Utils.findRequiredViewAsType(source, R.id.vip_head_info, "field 'vipHeadInfo'", LinearLayout.class);
    target.decorationList = Utils.findRequiredViewAsType(source, R.id.decoration_list, "field 'decorationList'", NewGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", GradationScrollView.class);
    view = Utils.findRequiredView(source, R.id.ck_close_activity, "field 'ckCloseActivity' and method 'onViewClicked'");
    target.ckCloseActivity = Utils.castView(view, R.id.ck_close_activity, "field 'ckCloseActivity'", ImageView.class);
    ckCloseActivityView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the first one
    // has been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ck_adorn, "field 'ckAdorn' and method 'onViewClicked'");
    target.ckAdorn = Utils.castView(view, R.id.ck_adorn, "field 'ckAdorn'", TextView.class);
    ckAdornView = view;
    // Same wiring as the close button: the adorn view's clicks also reach onViewClicked, which
    // tells the two apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.payBar = Utils.findRequiredViewAsType(source, R.id.pay_bar, "field 'payBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDecorationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding.
    target.userAvatar = null;
    target.avatarFrame = null;
    target.userName = null;
    target.vipCrown = null;
    target.notVip = null;
    target.vipExpire = null;
    target.isVip = null;
    target.vipHeadInfo = null;
    target.decorationList = null;
    target.scrollView = null;
    target.ckCloseActivity = null;
    target.activityTitle = null;
    target.titleBar = null;
    target.ckAdorn = null;
    target.payBar = null;

    // The listeners are detached too, because each one holds a reference back to the activity.
    ckCloseActivityView.setOnClickListener(null);
    ckCloseActivityView = null;
    ckAdornView.setOnClickListener(null);
    ckAdornView = null;
  }
}
