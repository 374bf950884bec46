/*
 * Connects the activity's nine view fields to views found by id under a given root, and routes
 * clicks on the four clickable views to its onViewClicked; unbind clears all of it. The activity
 * must set its content view before the binding is built, since each lookup is required and the ids
 * come from that layout.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class BookingHostingEditActivity_ViewBinding implements Unbinder {
  private BookingHostingEditActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View titleLeftView;
  private View ckSelectTeacherView;
  private View ckSelectDateView;
  private View ckCommitView;

  @UiThread
  public BookingHostingEditActivity_ViewBinding(BookingHostingEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across all of the window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingHostingEditActivity_ViewBinding(final BookingHostingEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener filters out clicks that arrive in quick succession, so a fast double
    // tap on a row or on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_select_teacher, "field 'ckSelectTeacher' and method 'onViewClicked'");
    target.ckSelectTeacher = Utils.castView(view, R.id.ck_select_teacher, "field 'ckSelectTeacher'", LinearLayout.class);
    ckSelectTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_select_date, "field 'ckSelectDate' and method 'onViewClicked'");
    target.ckSelectDate = Utils.castView(view, R.id.ck_select_date, "field 'ckSelectDate'", LinearLayout.class);
    ckSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hadPersonNum = Utils.findRequiredViewAsType(source, R.id.had_person_num, "field 'hadPersonNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_commit, "field 'ckCommit' and method 'onViewClicked'");
    target.ckCommit = Utils.castView(view, R.id.ck_commit, "field 'ckCommit'", TextView.class);
    ckCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingHostingEditActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.teacherName = null;
    target.ckSelectTeacher = null;
    target.dateTime = null;
    target.ckSelectDate = null;
    target.hadPersonNum = null;
    target.ckCommit = null;
    target.spinnerType = null;

    // Removing the listeners drops the callbacks that forward to the activity, so the views no
    // longer reach it through them.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    ckSelectTeacherView.setOnClickListener(null);
    ckSelectTeacherView = null;
    ckSelectDateView.setOnClickListener(null);
    ckSelectDateView = null;
    ckCommitView.setOnClickListener(null);
    ckCommitView = null;
  }
}
