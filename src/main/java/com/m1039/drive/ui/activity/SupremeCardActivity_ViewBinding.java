/*
 * Assigns SupremeCardActivity's annotated view fields from a source view and routes clicks on the
 * back and voucher views to onViewClicked. unbind nulls those fields and removes the click
 * listeners. The one-argument constructor uses the window's decor view as the source.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class SupremeCardActivity_ViewBinding implements Unbinder {
  private SupremeCardActivity target;

  private View titleLeftView;

  private View ckVoucherView;

  @UiThread
  public SupremeCardActivity_ViewBinding(SupremeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupremeCardActivity_ViewBinding(SupremeCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout and the field types must match.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // Kept so that unbind can remove this view's click listener later.
    titleLeftView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
    // forwarding a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.subjectOne = Utils.findRequiredViewAsType(source, R.id.subject_one, "field 'subjectOne'", RadioButton.class);
    target.subjectFour = Utils.findRequiredViewAsType(source, R.id.subject_four, "field 'subjectFour'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rgMenu, "field 'rgMenu'", RadioGroup.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", FrameLayout.class);
    // The voucher view is found once and used both as the ckVoucher field and as the source of the
    // click binding.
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
    SupremeCardActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.stateTv = null;
    target.titleLeft = null;
    target.subjectOne = null;
    target.subjectFour = null;
    target.rgMenu = null;
    target.cardType = null;
    target.ckVoucher = null;

    // Removing the listeners means the views no longer reference the activity through their click
    // handlers.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ckVoucherView.setOnClickListener(null);
    ckVoucherView = null;
  }
}
