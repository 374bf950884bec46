/*
 * Binds the three views of a LocationListAdapter row holder by id, then clears them again. The
 * constructor finds address_name, address_detailed and ck_location_info in the source view and
 * assigns them to the holder's fields, failing if any is missing or of the wrong type. unbind sets
 * those fields back to null.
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

public class LocationListAdapter$LocationListViewHolder_ViewBinding implements Unbinder {
  private LocationListAdapter.LocationListViewHolder target;

  @UiThread
  public LocationListAdapter$LocationListViewHolder_ViewBinding(LocationListAdapter.LocationListViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is absent or has
    // another type.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressDetailed = Utils.findRequiredViewAsType(source, R.id.address_detailed, "field 'addressDetailed'", TextView.class);
    target.ckLocationInfo = Utils.findRequiredViewAsType(source, R.id.ck_location_info, "field 'ckLocationInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListAdapter.LocationListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressName = null;
    target.addressDetailed = null;
    target.ckLocationInfo = null;
  }
}
