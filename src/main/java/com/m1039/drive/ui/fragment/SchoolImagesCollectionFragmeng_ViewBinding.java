/*
 * Looks up the list, title and back image of a SchoolImagesCollectionFragmeng in its root view and
 * assigns them to the fragment's fields. It routes back-button clicks to onViewClicked through
 * ButterKnife's debouncing listener. unbind clears those fields and detaches the listener, and a
 * second call throws.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class SchoolImagesCollectionFragmeng_ViewBinding implements Unbinder {
  private SchoolImagesCollectionFragmeng target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View titleLeftView;

  @UiThread
  public SchoolImagesCollectionFragmeng_ViewBinding(final SchoolImagesCollectionFragmeng target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type, and the quoted field name appears in the
    // error message.
    target.schoolImagesList = Utils.findRequiredViewAsType(source, R.id.school_images_list, "field 'schoolImagesList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_left, "field 'back'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolImagesCollectionFragmeng target = this.target;
    // Guards against double unbinding, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolImagesList = null;
    target.title = null;
    target.back = null;

    // Detaching the listener stops a late click from calling into the fragment after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
