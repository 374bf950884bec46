/*
 * Binds the five view fields of a BookingHostingViewHolder to child views of one inflated item and
 * clears them on unbind. Each lookup needs the id to be present under the source view with the
 * declared widget type, or the constructor throws. The target is kept only until unbind, which
 * nulls every field.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class BookingHostingAdapter$BookingHostingViewHolder_ViewBinding implements Unbinder {
  private BookingHostingAdapter.BookingHostingViewHolder target;

  @UiThread
  public BookingHostingAdapter$BookingHostingViewHolder_ViewBinding(
      BookingHostingAdapter.BookingHostingViewHolder target, View source) {
    this.target = target;

    // Each call throws with the quoted field name when its id is absent or its view has the wrong
    // type.
    target.trusteeDate = Utils.findRequiredViewAsType(source, R.id.trustee_date, "field 'trusteeDate'", TextView.class);
    target.trusteeState = Utils.findRequiredViewAsType(source, R.id.trustee_state, "field 'trusteeState'", TextView.class);
    target.trusteeType = Utils.findRequiredViewAsType(source, R.id.trustee_type, "field 'trusteeType'", TextView.class);
    target.trusteeTime = Utils.findRequiredViewAsType(source, R.id.trustee_time, "field 'trusteeTime'", TextView.class);
    target.trusteeInfo = Utils.findRequiredViewAsType(source, R.id.trustee_info, "field 'trusteeInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingHostingAdapter.BookingHostingViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared the held target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trusteeDate = null;
    target.trusteeState = null;
    target.trusteeType = null;
    target.trusteeTime = null;
    target.trusteeInfo = null;
  }
}
