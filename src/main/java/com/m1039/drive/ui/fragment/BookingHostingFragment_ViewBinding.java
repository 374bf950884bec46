/*
 * Binds BookingHostingFragment's two views by id and sends clicks on the appointment button to its
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class BookingHostingFragment_ViewBinding implements Unbinder {
  private BookingHostingFragment target;

  /**
   * Kept apart from the target field so unbind can still remove the listener after nulling
   * target.ckAppointment.
   */
  private View ckAppointmentView;

  @UiThread
  public BookingHostingFragment_ViewBinding(final BookingHostingFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing from the layout.
    // castView throws the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.ck_appointment, "field 'ckAppointment' and method 'onViewClicked'");
    target.ckAppointment = Utils.castView(view, R.id.ck_appointment, "field 'ckAppointment'", TextView.class);
    ckAppointmentView = view;
    // The debouncing listener ignores further taps until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.appointmentList = Utils.findRequiredViewAsType(source, R.id.appointment_list, "field 'appointmentList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingHostingFragment target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckAppointment = null;
    target.appointmentList = null;

    ckAppointmentView.setOnClickListener(null);
    ckAppointmentView = null;
  }
}
