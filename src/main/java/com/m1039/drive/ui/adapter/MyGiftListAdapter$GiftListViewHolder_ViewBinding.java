/*
 * Binds a gift row's image and name fields to their views in the same way as the medal row. The
 * constructor fills both holder fields from the row view, and unbind clears them once, throwing if
 * called again.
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

public class MyGiftListAdapter$GiftListViewHolder_ViewBinding implements Unbinder {
  private MyGiftListAdapter.GiftListViewHolder target;

  @UiThread
  public MyGiftListAdapter$GiftListViewHolder_ViewBinding(MyGiftListAdapter.GiftListViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the id or holds a view of another class there.
    target.giftImage = Utils.findRequiredViewAsType(source, R.id.gift_image, "field 'giftImage'", ImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftListAdapter.GiftListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImage = null;
    target.giftName = null;
  }
}
