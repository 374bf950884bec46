/*
 * Binds the six views of a ranking row below the top three into a
 * GoodHandAdapter.NormalViewHolder, and clears them again on unbind. Each view is found by id in
 * the row view and cast to its field's type. Unbind nulls those fields and may run only once per
 * binding.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.RoundImageView;

/**
 * 正常显示条目
 */

public class GoodHandAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as used up.
   */
  private GoodHandAdapter.NormalViewHolder target;

  @UiThread
  public GoodHandAdapter$NormalViewHolder_ViewBinding(GoodHandAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required; a missing id or a view of another type stops the binding with an
    // error that names the quoted field.
    target.userRank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'userRank'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundImageView.class);
    target.userDecoration = Utils.findRequiredViewAsType(source, R.id.user_decoration, "field 'userDecoration'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSchool = Utils.findRequiredViewAsType(source, R.id.user_school, "field 'userSchool'", TextView.class);
    target.stealedNumber = Utils.findRequiredViewAsType(source, R.id.stealed_number, "field 'stealedNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodHandAdapter.NormalViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referring to the row's views after unbinding.
    target.userRank = null;
    target.userImage = null;
    target.userDecoration = null;
    target.userName = null;
    target.userSchool = null;
    target.stealedNumber = null;
  }
}
