/*
 * Wires a MedalInfoViewHolder's six view fields to their views in a row layout, and clears them
 * again on request. The constructor fills every field once. After that, unbind may run a single
 * time: it drops its reference to the holder, so a second call fails.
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

public class MedalInfoAdapter$MedalInfoViewHolder_ViewBinding implements Unbinder {
  private MedalInfoAdapter.MedalInfoViewHolder target;

  @UiThread
  public MedalInfoAdapter$MedalInfoViewHolder_ViewBinding(MedalInfoAdapter.MedalInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.medalIcon = Utils.findRequiredViewAsType(source, R.id.medal_icon, "field 'medalIcon'", ImageView.class);
    target.medalName = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medalName'", TextView.class);
    target.medalTime = Utils.findRequiredViewAsType(source, R.id.medal_time, "field 'medalTime'", TextView.class);
    target.medalRemark = Utils.findRequiredViewAsType(source, R.id.medal_remark, "field 'medalRemark'", TextView.class);
    target.ckGoGet = Utils.findRequiredViewAsType(source, R.id.ck_go_get, "field 'ckGoGet'", TextView.class);
    target.ckMyMedal = Utils.findRequiredViewAsType(source, R.id.ck_my_medal, "field 'ckMyMedal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalInfoAdapter.MedalInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes a repeated unbind hit the
    // check above.
    this.target = null;

    target.medalIcon = null;
    target.medalName = null;
    target.medalTime = null;
    target.medalRemark = null;
    target.ckGoGet = null;
    target.ckMyMedal = null;
  }
}
