/*
 * Binds SignUpOrderActivity's title icon, title text and order list, and routes clicks on the icon
 * to onViewClicked. unbind nulls the three fields and removes the click listener. A second unbind
 * throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class SignUpOrderActivity_ViewBinding implements Unbinder {
  private SignUpOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener set below.
   */
  private View titleLeftView;

  @UiThread
  public SignUpOrderActivity_ViewBinding(SignUpOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpOrderActivity_ViewBinding(final SignUpOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can be cast into the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too quickly after one it
    // has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.orderList = null;

    // Removing the listener drops its reference to the activity held through target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
