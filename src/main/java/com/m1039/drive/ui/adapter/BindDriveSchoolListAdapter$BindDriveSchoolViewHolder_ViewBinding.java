/*
 * Wires the four view fields of a BindDriveSchoolViewHolder to child views of one inflated item
 * and clears them again. The constructor looks each id up under the source view, and the item must
 * contain all four. unbind nulls the same fields so the holder no longer refers to those views.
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

public class BindDriveSchoolListAdapter$BindDriveSchoolViewHolder_ViewBinding implements Unbinder {
  private BindDriveSchoolListAdapter.BindDriveSchoolViewHolder target;

  @UiThread
  public BindDriveSchoolListAdapter$BindDriveSchoolViewHolder_ViewBinding(
      BindDriveSchoolListAdapter.BindDriveSchoolViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.index is missing under source or is not a TextView,
    // and the quoted field name goes into that error message.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.indexInfo = Utils.findRequiredViewAsType(source, R.id.index_info, "field 'indexInfo'", LinearLayout.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.ckSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ck_school_info, "field 'ckSchoolInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindDriveSchoolListAdapter.BindDriveSchoolViewHolder target = this.target;
    // unbind works only once: the target is cleared before the fields, so a second call finds null
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.indexInfo = null;
    target.schoolName = null;
    target.ckSchoolInfo = null;
  }
}
