/*
 * Binds the LRecyclerView with id contribute_list into ContributeListFragment.contributeList and
 * clears it again on unbind. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class ContributeListFragment_ViewBinding implements Unbinder {
  private ContributeListFragment target;

  @UiThread
  public ContributeListFragment_ViewBinding(ContributeListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an LRecyclerView.
    target.contributeList = Utils.findRequiredViewAsType(source, R.id.contribute_list, "field 'contributeList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contributeList = null;
  }
}
