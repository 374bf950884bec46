/*
 * Binds the five child views of a participant row onto the view holder's fields, and later clears
 * them. The constructor looks up each view by resource ID inside the row's root view, and unbind()
 * releases them again. A binder instance can be unbound only once.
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

public class SpikeGoodsParticipantsAdapter$SpikeGoodsParticipantsViewHolder_ViewBinding implements Unbinder {
  private SpikeGoodsParticipantsAdapter.SpikeGoodsParticipantsViewHolder target;

  @UiThread
  public SpikeGoodsParticipantsAdapter$SpikeGoodsParticipantsViewHolder_ViewBinding(SpikeGoodsParticipantsAdapter.SpikeGoodsParticipantsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is not found in the layout or the view is not of the requested
    // class; the quoted field name is used in that error message.
    target.rankNumber = Utils.findRequiredViewAsType(source, R.id.rank_number, "field 'rankNumber'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.joinTime = Utils.findRequiredViewAsType(source, R.id.join_time, "field 'joinTime'", TextView.class);
    target.isLucky = Utils.findRequiredViewAsType(source, R.id.is_lucky, "field 'isLucky'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeGoodsParticipantsAdapter.SpikeGoodsParticipantsViewHolder target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the row's views.
    target.rankNumber = null;
    target.userImage = null;
    target.userName = null;
    target.joinTime = null;
    target.isLucky = null;
  }
}
