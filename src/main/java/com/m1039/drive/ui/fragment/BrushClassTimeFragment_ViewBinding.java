/*
 * Binds nineteen views of BrushClassTimeFragment by id and wires eleven of them to the fragment's
 * single onViewClicked(View). That method receives the tapped view, so it must tell the buttons
 * apart by id. The constructor needs the fragment's inflated layout as source. unbind clears every
 * field and listener, and throws if called twice.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.WiperSwitch;

public class BrushClassTimeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a second call.
   */
  private BrushClassTimeFragment target;

  /**
   * Each of these View fields keeps a clickable view, so unbind can remove its listener after the
   * matching target field has been nulled.
   */
  private View startTimeView;

  private View ckStartTimeView;

  private View ckEndTimeView;

  private View ckTeacher1RemoveView;

  private View ckTeacher1View;

  private View ckTeacher2RemoveView;

  private View ckTeacher2View;

  private View ckTeacher3RemoveView;

  private View ckTeacher3View;

  private View ckAddTeacherView;

  private View ckStartGrabView;

  @UiThread
  public BrushClassTimeFragment_ViewBinding(final BrushClassTimeFragment target, View source) {
    this.target = target;

    View view;
    // A required view throws IllegalStateException with the quoted description when its id is
    // missing. A layout edit that drops a bound id therefore fails here at bind time, not later as
    // a null field.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeView = view;
    // Each listener passes the tapped view on, so one handler serves all eleven clickable views.
    // The debouncing base class drops extra taps until the first has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a click listener. Of the two time labels only start_time is clickable itself,
    // while both time rows are.
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_start_time, "field 'ckStartTime' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws if the layout declares
    // another type.
    target.ckStartTime = Utils.castView(view, R.id.ck_start_time, "field 'ckStartTime'", LinearLayout.class);
    ckStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_end_time, "field 'ckEndTime' and method 'onViewClicked'");
    target.ckEndTime = Utils.castView(view, R.id.ck_end_time, "field 'ckEndTime'", LinearLayout.class);
    ckEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The spinner, its row and the WiperSwitch are bound as plain fields, with no listener
    // attached here.
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", Spinner.class);
    target.ckClassType = Utils.findRequiredViewAsType(source, R.id.ck_class_type, "field 'ckClassType'", LinearLayout.class);
    target.autoSwitch = Utils.findRequiredViewAsType(source, R.id.auto_switch, "field 'autoSwitch'", WiperSwitch.class);
    // The three teacher slots follow one pattern: a name label with no listener, then a remove
    // icon and a row, both wired to onViewClicked.
    target.teacher1Name = Utils.findRequiredViewAsType(source, R.id.teacher_1_name, "field 'teacher1Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_teacher_1_remove, "field 'ckTeacher1Remove' and method 'onViewClicked'");
    target.ckTeacher1Remove = Utils.castView(view, R.id.ck_teacher_1_remove, "field 'ckTeacher1Remove'", ImageView.class);
    ckTeacher1RemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_teacher_1, "field 'ckTeacher1' and method 'onViewClicked'");
    target.ckTeacher1 = Utils.castView(view, R.id.ck_teacher_1, "field 'ckTeacher1'", LinearLayout.class);
    ckTeacher1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.teacher2Name = Utils.findRequiredViewAsType(source, R.id.teacher_2_name, "field 'teacher2Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_teacher_2_remove, "field 'ckTeacher2Remove' and method 'onViewClicked'");
    target.ckTeacher2Remove = Utils.castView(view, R.id.ck_teacher_2_remove, "field 'ckTeacher2Remove'", ImageView.class);
    ckTeacher2RemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_teacher_2, "field 'ckTeacher2' and method 'onViewClicked'");
    target.ckTeacher2 = Utils.castView(view, R.id.ck_teacher_2, "field 'ckTeacher2'", LinearLayout.class);
    ckTeacher2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.teacher3Name = Utils.findRequiredViewAsType(source, R.id.teacher_3_name, "field 'teacher3Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_teacher_3_remove, "field 'ckTeacher3Remove' and method 'onViewClicked'");
    target.ckTeacher3Remove = Utils.castView(view, R.id.ck_teacher_3_remove, "field 'ckTeacher3Remove'", ImageView.class);
    ckTeacher3RemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_teacher_3, "field 'ckTeacher3' and method 'onViewClicked'");
    target.ckTeacher3 = Utils.castView(view, R.id.ck_teacher_3, "field 'ckTeacher3'", LinearLayout.class);
    ckTeacher3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_add_teacher, "field 'ckAddTeacher' and method 'onViewClicked'");
    target.ckAddTeacher = Utils.castView(view, R.id.ck_add_teacher, "field 'ckAddTeacher'", TextView.class);
    ckAddTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.teachers = Utils.findRequiredViewAsType(source, R.id.teachers, "field 'teachers'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ck_start_grab, "field 'ckStartGrab' and method 'onViewClicked'");
    // Cast to Button; a layout that declares this id as another widget type fails the cast check
    // here.
    target.ckStartGrab = Utils.castView(view, R.id.ck_start_grab, "field 'ckStartGrab'", Button.class);
    ckStartGrabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the target reference first, then its view fields, then the listeners, so a later click
   * cannot reach the fragment through a stale view.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrushClassTimeFragment target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to the
    // old views.
    target.startTime = null;
    target.endTime = null;
    target.ckStartTime = null;
    target.ckEndTime = null;
    target.classType = null;
    target.ckClassType = null;
    target.autoSwitch = null;
    target.teacher1Name = null;
    target.ckTeacher1Remove = null;
    target.ckTeacher1 = null;
    target.teacher2Name = null;
    target.ckTeacher2Remove = null;
    target.ckTeacher2 = null;
    target.teacher3Name = null;
    target.ckTeacher3Remove = null;
    target.ckTeacher3 = null;
    target.ckAddTeacher = null;
    target.teachers = null;
    target.ckStartGrab = null;

    // Each listener captures the fragment, so removing them keeps the detached views from holding
    // it.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    ckStartTimeView.setOnClickListener(null);
    ckStartTimeView = null;
    ckEndTimeView.setOnClickListener(null);
    ckEndTimeView = null;
    ckTeacher1RemoveView.setOnClickListener(null);
    ckTeacher1RemoveView = null;
    ckTeacher1View.setOnClickListener(null);
    ckTeacher1View = null;
    ckTeacher2RemoveView.setOnClickListener(null);
    ckTeacher2RemoveView = null;
    ckTeacher2View.setOnClickListener(null);
    ckTeacher2View = null;
    ckTeacher3RemoveView.setOnClickListener(null);
    ckTeacher3RemoveView = null;
    ckTeacher3View.setOnClickListener(null);
    ckTeacher3View = null;
    ckAddTeacherView.setOnClickListener(null);
    ckAddTeacherView = null;
    ckStartGrabView.setOnClickListener(null);
    ckStartGrabView = null;
  }
}
