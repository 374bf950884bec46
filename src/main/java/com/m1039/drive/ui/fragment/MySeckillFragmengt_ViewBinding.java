/*
 * Binding that looks up the my_seckill view as an LRecyclerView, stores it in the fragment's
 * recyclerview field, and clears that field again on unbind.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class MySeckillFragmengt_ViewBinding implements Unbinder {
  private MySeckillFragmengt target;

  @UiThread
  public MySeckillFragmengt_ViewBinding(MySeckillFragmengt target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.my_seckill, "field 'recyclerview'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySeckillFragmengt target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
