/*
 * Binds the ApplyForCompensationActivity views by id into that activity's fields and sends clicks
 * from four of them to its onViewClicked. unbind undoes both steps. The four clickable views are
 * also kept in this object's own fields, so their listeners can still be removed after the
 * activity's fields are cleared. The constructor needs the layout already inflated, because every
 * lookup here is required.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class ApplyForCompensationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private ApplyForCompensationActivity target;

  /**
   * The view fields held here mirror the clickable target fields. unbind nulls the target fields
   * first and still needs these to detach the listeners.
   */
  private View ckSelectSubjectView;

  private View ckCommitView;

  private View titleLeftView;

  private View titleRightConView;

  @UiThread
  public ApplyForCompensationActivity_ViewBinding(ApplyForCompensationActivity target) {
    // The window's decor view serves as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForCompensationActivity_ViewBinding(final ApplyForCompensationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the id is absent from
    // the layout. The quoted string is only that description.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ck_select_subject, "field 'ckSelectSubject' and method 'onViewClicked'");
    target.ckSelectSubject = Utils.castView(view, R.id.ck_select_subject, "field 'ckSelectSubject'", LinearLayout.class);
    ckSelectSubjectView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // and this holds across all debounced views. Rapid taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The select-subject, commit, back and title-right views all call the same onViewClicked,
        // which must tell them apart by the clicked view.
        target.onViewClicked(clickedView);
      }
    });
    target.compensationImages = Utils.findRequiredViewAsType(source, R.id.compensation_images, "field 'compensationImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ck_commit, "field 'ckCommit' and method 'onViewClicked'");
    target.ckCommit = Utils.castView(view, R.id.ck_commit, "field 'ckCommit'", Button.class);
    ckCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_con, "field 'titleRightCon' and method 'onViewClicked'");
    target.titleRightCon = Utils.castView(view, R.id.title_right_con, "field 'titleRightCon'", TextView.class);
    titleRightConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.subjectType = Utils.findRequiredViewAsType(source, R.id.subject_type, "field 'subjectType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForCompensationActivity target = this.target;
    // A second unbind call fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call hits
    // the check above.
    this.target = null;

    target.userName = null;
    target.phoneNum = null;
    target.ckSelectSubject = null;
    target.compensationImages = null;
    target.ckCommit = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRightCon = null;
    target.subjectType = null;

    // The listeners are removed because each one captures target. Otherwise the views would keep
    // the activity reachable after unbinding.
    ckSelectSubjectView.setOnClickListener(null);
    ckSelectSubjectView = null;
    ckCommitView.setOnClickListener(null);
    ckCommitView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightConView.setOnClickListener(null);
    titleRightConView = null;
  }
}
