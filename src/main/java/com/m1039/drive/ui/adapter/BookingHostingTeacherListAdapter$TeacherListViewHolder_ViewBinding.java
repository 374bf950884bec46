/*
 * Binds the four view fields of a TeacherListViewHolder to one inflated item view, including the
 * custom rating bar, and nulls them on unbind. Every id must exist under the source view with the
 * matching type, or construction throws. unbind may be called only once per binding.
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
import com.m1039.drive.ui.view.CustomRatingbar;

public class BookingHostingTeacherListAdapter$TeacherListViewHolder_ViewBinding implements Unbinder {
  private BookingHostingTeacherListAdapter.TeacherListViewHolder target;

  @UiThread
  public BookingHostingTeacherListAdapter$TeacherListViewHolder_ViewBinding(
      BookingHostingTeacherListAdapter.TeacherListViewHolder target, View source) {
    this.target = target;

    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", ImageView.class);
    target.teacherGender = Utils.findRequiredViewAsType(source, R.id.teacher_gender, "field 'teacherGender'", ImageView.class);
    // The id has a double underscore and must match the layout exactly. The view there must be a
    // CustomRatingbar, or the lookup throws.
    target.teacherStar = Utils.findRequiredViewAsType(source, R.id.teacher__star, "field 'teacherStar'", CustomRatingbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingHostingTeacherListAdapter.TeacherListViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherName = null;
    target.teacherImage = null;
    target.teacherGender = null;
    target.teacherStar = null;
  }
}
