/*
 * Fills and clears the ten view fields of SignUpOrderAdapter.SignUpOrderViewHolder. The
 * constructor looks up each view in the row by resource id and casts it to the field's type, and
 * unbind sets all of them back to null. As a ButterKnife Unbinder, it pairs with the holder's
 * @BindView fields.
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

public class SignUpOrderAdapter$SignUpOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private SignUpOrderAdapter.SignUpOrderViewHolder target;

  @UiThread
  public SignUpOrderAdapter$SignUpOrderViewHolder_ViewBinding(SignUpOrderAdapter.SignUpOrderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class.
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
    target.classPrice = Utils.findRequiredViewAsType(source, R.id.class_price, "field 'classPrice'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.ckCall = Utils.findRequiredViewAsType(source, R.id.ck_call, "field 'ckCall'", ImageView.class);
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.ck_comment, "field 'ckComment'", TextView.class);
    target.alreadyCancel = Utils.findRequiredViewAsType(source, R.id.already_cancel, "field 'alreadyCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken first because the field is cleared before the holder's views are set
    // to null.
    SignUpOrderAdapter.SignUpOrderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call to unbind hits the exception above.
    this.target = null;

    target.orderDate = null;
    target.orderState = null;
    target.userAvatar = null;
    target.schoolName = null;
    target.classType = null;
    target.classPrice = null;
    target.remark = null;
    target.ckCall = null;
    target.ckComment = null;
    target.alreadyCancel = null;
  }
}
