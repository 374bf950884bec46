/*
 * Binds the five views of a course-step row onto the view holder's fields, and clears them on
 * unbind. The constructor looks up each view by resource ID inside the row's root view and throws
 * if one is missing or of another type. unbind() sets the fields and the stored target to null, so
 * calling it twice throws.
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

public class StudyCarCourseAdapter$CarCourseViewHolder_ViewBinding implements Unbinder {
  private StudyCarCourseAdapter.CarCourseViewHolder target;

  @UiThread
  public StudyCarCourseAdapter$CarCourseViewHolder_ViewBinding(StudyCarCourseAdapter.CarCourseViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message if a lookup fails.
    target.ivStudyImage = Utils.findRequiredViewAsType(source, R.id.iv_study_image, "field 'ivStudyImage'", ImageView.class);
    target.tvStudyTypeName = Utils.findRequiredViewAsType(source, R.id.tv_study_type_name, "field 'tvStudyTypeName'", TextView.class);
    target.tvStudyTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_study_type_time, "field 'tvStudyTypeTime'", TextView.class);
    target.llStudyType = Utils.findRequiredViewAsType(source, R.id.ll_study_type, "field 'llStudyType'", LinearLayout.class);
    target.ivStudyTypeArrows = Utils.findRequiredViewAsType(source, R.id.iv_study_type_arrows, "field 'ivStudyTypeArrows'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCarCourseAdapter.CarCourseViewHolder target = this.target;
    // The target is null after a previous unbind, so this guard rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudyImage = null;
    target.tvStudyTypeName = null;
    target.tvStudyTypeTime = null;
    target.llStudyType = null;
    target.ivStudyTypeArrows = null;
  }
}
