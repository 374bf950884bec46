/*
 * Looks up the avatar and name views of one fan row by resource id and stores them in the fan list
 * adapter's view holder. unbind nulls both fields and can run only once per binding, because it
 * also clears the stored target.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.RoundImageView;

public class FansListAdapter$MyFansViewHolder_ViewBinding implements Unbinder {
  private FansListAdapter.MyFansViewHolder target;

  @UiThread
  public FansListAdapter$MyFansViewHolder_ViewBinding(FansListAdapter.MyFansViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be the custom RoundImageView type, or the required lookup fails.
    target.fansAvatar = Utils.findRequiredViewAsType(source, R.id.fans_avatar, "field 'fansAvatar'", RoundImageView.class);
    target.fansName = Utils.findRequiredViewAsType(source, R.id.fans_name, "field 'fansName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListAdapter.MyFansViewHolder target = this.target;
    // A null target means bindings were already cleared, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansAvatar = null;
    target.fansName = null;
  }
}
