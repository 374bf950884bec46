/*
 * Binds StudyCarSkillActivity's back button, title and skill list to its fields. A back-button
 * click calls the activity's no-argument onViewClicked. unbind nulls the fields, detaches that one
 * listener and throws if called again.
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

public class StudyCarSkillActivity_ViewBinding implements Unbinder {
  private StudyCarSkillActivity target;

  private View titleLeftView;

  @UiThread
  public StudyCarSkillActivity_ViewBinding(StudyCarSkillActivity target) {
    // Without a given root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCarSkillActivity_ViewBinding(final StudyCarSkillActivity target, View source) {
    this.target = target;

    View view;
    // Fails when title_left is absent or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The no-argument form means the handler is not told which view was clicked; only the back
        // button is wired to it.
        target.onViewClicked();
      }
    });
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.skillList = Utils.findRequiredViewAsType(source, R.id.skill_list, "field 'skillList'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCarSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.titleLeft = null;
    target.titleCenter = null;
    target.skillList = null;

    // Detaches the back-button listener so it no longer reaches the released activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
