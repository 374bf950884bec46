/*
 * Binds the views of VipInfoActivity. The two-argument constructor looks up each required view by
 * id in source, casts it to the field's type and stores it on the activity; for the two month
 * buttons, the close image and the voucher image it also registers a debouncing listener that
 * forwards the click to onViewClicked. The one-argument constructor uses the window's decor view
 * as source. unbind reverses this by nulling every field it set and removing the four listeners,
 * and it can succeed only once.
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
import com.m1039.drive.ui.view.NoScrollListview;
import com.m1039.drive.ui.view.RoundImageView;

public class VipInfoActivity_ViewBinding implements Unbinder {
  private VipInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view instance it was attached to;
   * the other three view fields below serve the same purpose.
   */
  private View ckOpenOneMonthView;

  private View ckOpenThreeMonthView;

  private View ckCloseActivityView;

  private View ckVoucherView;

  @UiThread
  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    // Binds against the whole window, so it must run after the activity's content view is set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing from
    // source or the view has a different type.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", RoundImageView.class);
    target.avatarFrame = Utils.findRequiredViewAsType(source, R.id.avatar_frame, "field 'avatarFrame'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.vipCrown = Utils.findRequiredViewAsType(source, R.id.vip_crown, "field 'vipCrown'", ImageView.class);
    target.notVip = Utils.findRequiredViewAsType(source, R.id.not_vip, "field 'notVip'", LinearLayout.class);
    target.vipExpire = Utils.findRequiredViewAsType(source, R.id.vip_expire, "field 'vipExpire'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", LinearLayout.class);
    // Clickable views are first looked up untyped, so the same View can be cast into the field and
    // also be given the listener below.
    view = Utils.findRequiredView(source, R.id.ck_open_one_month, "field 'ckOpenOneMonth' and method 'onViewClicked'");
    target.ckOpenOneMonth = Utils.castView(view, R.id.ck_open_one_month, "field 'ckOpenOneMonth'", Button.class);
    ckOpenOneMonthView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_open_three_month, "field 'ckOpenThreeMonth' and method 'onViewClicked'");
    target.ckOpenThreeMonth = Utils.castView(view, R.id.ck_open_three_month, "field 'ckOpenThreeMonth'", Button.class);
    ckOpenThreeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vipPrerogativeList = Utils.findRequiredViewAsType(source, R.id.vip_prerogative_list, "field 'vipPrerogativeList'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.ck_close_activity, "field 'ckCloseActivity' and method 'onViewClicked'");
    target.ckCloseActivity = Utils.castView(view, R.id.ck_close_activity, "field 'ckCloseActivity'", ImageView.class);
    ckCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.head_info = Utils.findRequiredViewAsType(source, R.id.vip_head_info, "field 'head_info'", LinearLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", GradationScrollView.class);
    target.opendNumber = Utils.findRequiredViewAsType(source, R.id.opend_number, "field 'opendNumber'", TextView.class);
    // Stored as a plain View, with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.ck_voucher, "field 'ckVoucher' and method 'onViewClicked'");
    target.ckVoucher = Utils.castView(view, R.id.ck_voucher, "field 'ckVoucher'", ImageView.class);
    ckVoucherView = view;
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
    VipInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.avatarFrame = null;
    target.userName = null;
    target.vipCrown = null;
    target.notVip = null;
    target.vipExpire = null;
    target.isVip = null;
    target.ckOpenOneMonth = null;
    target.ckOpenThreeMonth = null;
    target.vipPrerogativeList = null;
    target.ckCloseActivity = null;
    target.activityTitle = null;
    target.head_info = null;
    target.title_bar = null;
    target.scroll_view = null;
    target.opendNumber = null;
    target.view = null;
    target.ckVoucher = null;

    // Listeners are removed through the stored views because the target's fields have just been
    // nulled.
    ckOpenOneMonthView.setOnClickListener(null);
    ckOpenOneMonthView = null;
    ckOpenThreeMonthView.setOnClickListener(null);
    ckOpenThreeMonthView = null;
    ckCloseActivityView.setOnClickListener(null);
    ckCloseActivityView = null;
    ckVoucherView.setOnClickListener(null);
    ckVoucherView = null;
  }
}
