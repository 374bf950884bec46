/*
 * Binds the five views of a top-three ranking row into a GoodHandAdapter.MedalViewHolder, and
 * clears them again on unbind. The constructor looks each view up by id in the row view and casts
 * it to the field's type. Unbind nulls those fields and may run only once per binding.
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
 * 金身、银身、铜身
 */

public class GoodHandAdapter$MedalViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that is how a second unbind is detected.
   */
  private GoodHandAdapter.MedalViewHolder target;

  @UiThread
  public GoodHandAdapter$MedalViewHolder_ViewBinding(GoodHandAdapter.MedalViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is only used to name the field in the error raised when the id
    // is missing or the view has another type.
    target.medalType = Utils.findRequiredViewAsType(source, R.id.medal_type, "field 'medalType'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundImageView.class);
    target.titleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'titleType'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.stealNumber = Utils.findRequiredViewAsType(source, R.id.steal_number, "field 'stealNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodHandAdapter.MedalViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medalType = null;
    target.userImage = null;
    target.titleType = null;
    target.userName = null;
    target.stealNumber = null;
  }
}
