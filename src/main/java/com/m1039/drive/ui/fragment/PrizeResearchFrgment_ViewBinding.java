/*
 * Binds PrizeResearchFrgment's recycleview and refresh fields to the RecyclerView and
 * MaterialRefreshLayout with the same ids in the source view; unbind nulls both and throws if
 * called twice.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.materialRefreshLayout.MaterialRefreshLayout;

public class PrizeResearchFrgment_ViewBinding implements Unbinder {
  private PrizeResearchFrgment target;

  @UiThread
  public PrizeResearchFrgment_ViewBinding(PrizeResearchFrgment target, View source) {
    this.target = target;

    // Each lookup raises an error when the id is missing or its view is of another type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeResearchFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.recycleview = null;
    target.refresh = null;
  }
}
