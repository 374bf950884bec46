/*
 * Connects a CompensationRecordViewHolder to its row views and releases them again.
 * ButterKnife.bind finds this class by the holder's binary name plus "_ViewBinding", then calls
 * this constructor. The constructor fills every annotated field from the inflated row, and unbind
 * clears them.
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

public class CompensationRecordAdapter$CompensationRecordViewHolder_ViewBinding implements Unbinder {
  private CompensationRecordAdapter.CompensationRecordViewHolder target;

  @UiThread
  public CompensationRecordAdapter$CompensationRecordViewHolder_ViewBinding(CompensationRecordAdapter.CompensationRecordViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the binding fails at once if the layout lacks the id or the view
    // has a different type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.subjectType = Utils.findRequiredViewAsType(source, R.id.subject_type, "field 'subjectType'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.ckState = Utils.findRequiredViewAsType(source, R.id.ck_state, "field 'ckState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompensationRecordAdapter.CompensationRecordViewHolder target = this.target;
    // A binding can be cleared only once, and a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected while the holder object is
    // still reachable.
    target.date = null;
    target.subjectType = null;
    target.namePhone = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.remark = null;
    target.ckState = null;
  }
}
