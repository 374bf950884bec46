/*
 * Binds the AvatarInfoActivity cancel, change-decoration and change-avatar views, plus the avatar
 * image, into that activity's fields. Clicks on the first three go to its onViewClicked. unbind
 * clears the fields and detaches the listeners, and it may run only once per binding.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class AvatarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private AvatarInfoActivity target;

  /**
   * Kept apart from the target fields so unbind can still detach listeners after nulling them.
   */
  private View ckCancelView;

  private View ckChangeDecorationView;

  private View ckChangeAvatarView;

  @UiThread
  public AvatarInfoActivity_ViewBinding(AvatarInfoActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarInfoActivity_ViewBinding(final AvatarInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ck_cancel, "field 'ckCancel' and method 'onViewClicked'");
    target.ckCancel = Utils.castView(view, R.id.ck_cancel, "field 'ckCancel'", TextView.class);
    ckCancelView = view;
    // The debounced listener ignores a repeat click that arrives before the previous one is
    // handled. All three clickable views route to the single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_change_decoration, "field 'ckChangeDecoration' and method 'onViewClicked'");
    target.ckChangeDecoration = Utils.castView(view, R.id.ck_change_decoration, "field 'ckChangeDecoration'", LinearLayout.class);
    ckChangeDecorationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_change_avatar, "field 'ckChangeAvatar' and method 'onViewClicked'");
    target.ckChangeAvatar = Utils.castView(view, R.id.ck_change_avatar, "field 'ckChangeAvatar'", TextView.class);
    ckChangeAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image is bound without a listener, so it has no entry among the click views cleared in
    // unbind.
    target.avatatImage = Utils.findRequiredViewAsType(source, R.id.avatat_image, "field 'avatatImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarInfoActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckCancel = null;
    target.ckChangeDecoration = null;
    target.ckChangeAvatar = null;
    target.avatatImage = null;

    // Removing each listener drops that listener's reference to the activity.
    ckCancelView.setOnClickListener(null);
    ckCancelView = null;
    ckChangeDecorationView.setOnClickListener(null);
    ckChangeDecorationView = null;
    ckChangeAvatarView.setOnClickListener(null);
    ckChangeAvatarView = null;
  }
}
