/*
 * ButterKnife binding for ExperienceSharingActivity. It binds four views into the activity's
 * fields and sends clicks on the back view and the right title view to the activity's
 * onViewClicked. Those two clickable views are kept here so unbind can remove their listeners.
 * unbind may run once; a second call throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class ExperienceSharingActivity_ViewBinding implements Unbinder {
  private ExperienceSharingActivity target;

  private View titleLeftView;

  private View titleRightConView;

  @UiThread
  public ExperienceSharingActivity_ViewBinding(ExperienceSharingActivity target) {
    // The root is the window's decor view, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceSharingActivity_ViewBinding(final ExperienceSharingActivity target,
      View source) {
    this.target = target;

    View view;
    // The string only names the field and method in the error that is thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_con, "field 'titleRightCon' and method 'onViewClicked'");
    target.titleRightCon = Utils.castView(view, R.id.title_right_con, "field 'titleRightCon'", TextView.class);
    titleRightConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    // The recyclerview field is bound from R.id.recyclerview, and that view must be an
    // LRecyclerView or binding fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceSharingActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleRightCon = null;
    target.titleCenter = null;
    target.recyclerview = null;

    // Listeners are removed through the View fields saved in this object, not through the
    // activity's fields, which are already null at this point.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightConView.setOnClickListener(null);
    titleRightConView = null;
  }
}
