/*
 * Connects PaySuccessFragment's annotated fields to views in its inflated layout, and sends clicks
 * on title_left to onViewClicked. The constructor looks up each id as a required view of the
 * expected type and assigns it to the target. unbind reverses this: it nulls the fields, detaches
 * the click listener, and throws if called a second time.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class PaySuccessFragment_ViewBinding implements Unbinder {
  private PaySuccessFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View titleLeftView;

  @UiThread
  public PaySuccessFragment_ViewBinding(final PaySuccessFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing from the layout or the view has
    // another type.
    target.welfareList = Utils.findRequiredViewAsType(source, R.id.welfare_list, "field 'welfareList'", RecyclerView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_success_figure, "field 'pay_money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    // title_left is looked up once and used both for the back field and for the click handler.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_left, "field 'back'", ImageView.class);
    titleLeftView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops repeated clicks that come
    // in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.welfare = Utils.findRequiredViewAsType(source, R.id.welfare, "field 'welfare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessFragment target = this.target;
    // Clearing target first means a second unbind call fails here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welfareList = null;
    target.pay_money = null;
    target.title = null;
    target.back = null;
    target.welfare = null;

    // Detaching the listener stops the view from calling back into the fragment after unbinding.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
