/*
 * Attaches and detaches the medal ImageView of a UserInfoMedalViewHolder. The constructor looks
 * the view up by R.id.medal_image and fails if it is missing or is not an ImageView. unbind clears
 * both the field and the stored target.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class UserInfoMedalAdapter$UserInfoMedalViewHolder_ViewBinding implements Unbinder {
  private UserInfoMedalAdapter.UserInfoMedalViewHolder target;

  @UiThread
  public UserInfoMedalAdapter$UserInfoMedalViewHolder_ViewBinding(
      UserInfoMedalAdapter.UserInfoMedalViewHolder target, View source) {
    this.target = target;

    target.medalImage = Utils.findRequiredViewAsType(source, R.id.medal_image, "field 'medalImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoMedalAdapter.UserInfoMedalViewHolder target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medalImage = null;
  }
}
