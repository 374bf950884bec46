/*
 * Connects a ContributeViewHolder to the views of one ranking row and releases them again.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", then calls
 * this constructor. The constructor fills each annotated field from the inflated
 * item_contribute_list row. unbind nulls the fields so that the views can be collected, and it can
 * run only once per binding.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class ContributeListAdapter$ContributeViewHolder_ViewBinding implements Unbinder {
  private ContributeListAdapter.ContributeViewHolder target;

  @UiThread
  public ContributeListAdapter$ContributeViewHolder_ViewBinding(ContributeListAdapter.ContributeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent from the
    // row or the view is not of the stated type. That message is the quoted string here, so the
    // string must match the field it describes.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userDecoration = Utils.findRequiredViewAsType(source, R.id.user_decoration, "field 'userDecoration'", ImageView.class);
    // ckUserInfo is bound here like the other fields, although the adapter's bind code does not
    // use it.
    target.ckUserInfo = Utils.findRequiredViewAsType(source, R.id.ck_user_info, "field 'ckUserInfo'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", ImageView.class);
    target.levelNum = Utils.findRequiredViewAsType(source, R.id.level_num, "field 'levelNum'", ImageView.class);
    target.contribution = Utils.findRequiredViewAsType(source, R.id.contribution, "field 'contribution'", TextView.class);
    target.adoptedFrequency = Utils.findRequiredViewAsType(source, R.id.adopted_frequency, "field 'adoptedFrequency'", TextView.class);
    target.rankingNumber = Utils.findRequiredViewAsType(source, R.id.ranking_num, "field 'rankingNumber'", TextView.class);
    target.medalType = Utils.findRequiredViewAsType(source, R.id.medal_type, "field 'medalType'", ImageView.class);
    target.number_type = Utils.findRequiredViewAsType(source, R.id.number_type, "field 'number_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeListAdapter.ContributeViewHolder target = this.target;
    // A cleared binding rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, and adding a field to the holder needs a
    // matching line in both places.
    target.userImage = null;
    target.userDecoration = null;
    target.ckUserInfo = null;
    target.userName = null;
    target.userGender = null;
    target.levelNum = null;
    target.contribution = null;
    target.adoptedFrequency = null;
    target.rankingNumber = null;
    target.medalType = null;
    target.number_type = null;
  }
}
