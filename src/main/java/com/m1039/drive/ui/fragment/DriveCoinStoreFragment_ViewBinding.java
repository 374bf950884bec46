/*
 * Binds the RecyclerView with id goods_list into DriveCoinStoreFragment.goodsList and sets it back
 * to null on unbind. The target reference is cleared first, so a second unbind throws
 * IllegalStateException instead of touching the fragment again.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class DriveCoinStoreFragment_ViewBinding implements Unbinder {
  private DriveCoinStoreFragment target;

  @UiThread
  public DriveCoinStoreFragment_ViewBinding(DriveCoinStoreFragment target, View source) {
    this.target = target;

    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveCoinStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsList = null;
  }
}
