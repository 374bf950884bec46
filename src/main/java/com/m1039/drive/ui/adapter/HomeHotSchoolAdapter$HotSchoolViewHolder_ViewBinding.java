/*
 * Wires a hot-school list row into its view holder: the constructor looks up eight child views of
 * the row by id and stores each one in the matching holder field, and unbind releases them again.
 * ButterKnife.bind in the holder's constructor creates this binding, so the fields are filled
 * before the adapter binds any data to the row.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.CustomRatingbar;

public class HomeHotSchoolAdapter$HotSchoolViewHolder_ViewBinding implements Unbinder {
  private HomeHotSchoolAdapter.HotSchoolViewHolder target;

  @UiThread
  public HomeHotSchoolAdapter$HotSchoolViewHolder_ViewBinding(
      HomeHotSchoolAdapter.HotSchoolViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view there has another type, so a layout change shows up as soon as a row is created.
    target.hotSchoolPhoto = Utils.findRequiredViewAsType(source, R.id.hot_school_photo, "field 'hotSchoolPhoto'", ImageView.class);
    target.hotSchoolName = Utils.findRequiredViewAsType(source, R.id.hot_school_name, "field 'hotSchoolName'", TextView.class);
    target.hotSchoolPrice = Utils.findRequiredViewAsType(source, R.id.hot_school_price, "field 'hotSchoolPrice'", TextView.class);
    target.hotSchoolStar = Utils.findRequiredViewAsType(source, R.id.hot_school_star, "field 'hotSchoolStar'", CustomRatingbar.class);
    target.hotSchoolSigninNumber = Utils.findRequiredViewAsType(source, R.id.hot_school_signin_number, "field 'hotSchoolSigninNumber'", TextView.class);
    target.hotSchoolDistance = Utils.findRequiredViewAsType(source, R.id.hot_school_distance, "field 'hotSchoolDistance'", TextView.class);
    target.hotSchoolInfo = Utils.findRequiredViewAsType(source, R.id.hot_school_info, "field 'hotSchoolInfo'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotSchoolAdapter.HotSchoolViewHolder target = this.target;
    // Clearing target below makes a second call to unbind detectable, and that call throws instead
    // of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotSchoolPhoto = null;
    target.hotSchoolName = null;
    target.hotSchoolPrice = null;
    target.hotSchoolStar = null;
    target.hotSchoolSigninNumber = null;
    target.hotSchoolDistance = null;
    target.hotSchoolInfo = null;
    target.llPay = null;
  }
}
