/*
 * Connects the four views of a LeftOrderAdapter row holder to its fields by resource id and clears
 * them on unbind. Construction finds each view with findRequiredViewAsType, which reports the
 * quoted field name if the view is absent or has another type. unbind nulls the same fields and
 * may run only once.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class LeftOrderAdapter$LeftViewHoder_ViewBinding implements Unbinder {
  private LeftOrderAdapter.LeftViewHoder target;

  @UiThread
  public LeftOrderAdapter$LeftViewHoder_ViewBinding(LeftOrderAdapter.LeftViewHoder target,
      View source) {
    this.target = target;

    target.ivItemLeftOrderType = Utils.findRequiredViewAsType(source, R.id.iv_item_left_order_type, "field 'ivItemLeftOrderType'", ImageView.class);
    target.tvItemLeftOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_left_order_name, "field 'tvItemLeftOrderName'", TextView.class);
    target.tvItemLeftOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_item_left_order_num, "field 'tvItemLeftOrderNum'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftOrderAdapter.LeftViewHoder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemLeftOrderType = null;
    target.tvItemLeftOrderName = null;
    target.tvItemLeftOrderNum = null;
    target.menu = null;
  }
}
