/*
 * Binds SignInActivity's view fields to views in its layout and releases them again. The
 * constructor looks up each required id in the source view and casts it to the field's type. The
 * one-argument form searches the window's decor view. unbind nulls every field and can run only
 * once.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

/**
 * Follows the ButterKnife Unbinder contract: one instance per bind, released by a single unbind
 * call.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the flag that tells a first
   * call from a repeated one.
   */
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", ImageView.class);
    target.iv_sign_in = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'iv_sign_in'", ImageView.class);
    target.iv_day3 = Utils.findRequiredViewAsType(source, R.id.iv_day3, "field 'iv_day3'", ImageView.class);
    target.iv_day7 = Utils.findRequiredViewAsType(source, R.id.iv_day7, "field 'iv_day7'", ImageView.class);
    target.iv_day15 = Utils.findRequiredViewAsType(source, R.id.iv_day15, "field 'iv_day15'", ImageView.class);
    target.iv_day28 = Utils.findRequiredViewAsType(source, R.id.iv_day28, "field 'iv_day28'", ImageView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.tv_sign_gold = Utils.findRequiredViewAsType(source, R.id.tv_sign_gold, "field 'tv_sign_gold'", TextView.class);
    // Field and id names differ from here on: step_one is tv_sign_start, and step_two to step_four
    // are tv_fifteen_min, tv_thirty_min and tv_sixty_min, so renaming either side needs both
    // updated.
    target.step_one = Utils.findRequiredViewAsType(source, R.id.tv_sign_start, "field 'step_one'", TextView.class);
    target.step_two = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_min, "field 'step_two'", TextView.class);
    target.step_three = Utils.findRequiredViewAsType(source, R.id.tv_thirty_min, "field 'step_three'", TextView.class);
    target.step_four = Utils.findRequiredViewAsType(source, R.id.tv_sixty_min, "field 'step_four'", TextView.class);
    target.current_min = Utils.findRequiredViewAsType(source, R.id.tv_current_min, "field 'current_min'", TextView.class);
    target.sign_in_number = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_number, "field 'sign_in_number'", TextView.class);
    target.tv_sign_in = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    // The three progress bars map to pb_course_one, pb_course_two and pb_course_three in order.
    target.progressBar_one = Utils.findRequiredViewAsType(source, R.id.pb_course_one, "field 'progressBar_one'", ProgressBar.class);
    target.progressBar_two = Utils.findRequiredViewAsType(source, R.id.pb_course_two, "field 'progressBar_two'", ProgressBar.class);
    target.progressBar_three = Utils.findRequiredViewAsType(source, R.id.pb_course_three, "field 'progressBar_three'", ProgressBar.class);
    target.ll_my_gold = Utils.findRequiredViewAsType(source, R.id.ll_my_gold, "field 'll_my_gold'", LinearLayout.class);
    target.sign_task = Utils.findRequiredViewAsType(source, R.id.sign_task, "field 'sign_task'", LinearLayout.class);
    target.sign_shopping = Utils.findRequiredViewAsType(source, R.id.sign_shopping, "field 'sign_shopping'", LinearLayout.class);
    // The WebView and the banner FrameLayout are required too; a layout without either makes
    // binding throw.
    target.ad_webview = Utils.findRequiredViewAsType(source, R.id.ad_webview, "field 'ad_webview'", WebView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so code that touches these views
    // after unbind gets a NullPointerException.
    target.title_left = null;
    target.iv_sign_in = null;
    target.iv_day3 = null;
    target.iv_day7 = null;
    target.iv_day15 = null;
    target.iv_day28 = null;
    target.title_center = null;
    target.tv_sign_gold = null;
    target.step_one = null;
    target.step_two = null;
    target.step_three = null;
    target.step_four = null;
    target.current_min = null;
    target.sign_in_number = null;
    target.tv_sign_in = null;
    target.progressBar_one = null;
    target.progressBar_two = null;
    target.progressBar_three = null;
    target.ll_my_gold = null;
    target.sign_task = null;
    target.sign_shopping = null;
    target.ad_webview = null;
    target.bannerContainer = null;
  }
}
