/*
 * Binds the activity's annotated view fields and sends clicks on the back, clear and search views
 * to its onViewClicked. The two-argument constructor finds each view under the given root, casts
 * it to the field's type, and keeps the clickable ones so unbind can detach their listeners. The
 * one-argument form uses the window's decor view as that root. unbind nulls the target's fields
 * and listeners and can run only once.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class PartnerTrainingLocationActivity_ViewBinding implements Unbinder {
  private PartnerTrainingLocationActivity target;

  private View clickBackView;

  private View clickClearEditView;

  private View clickSearchView;

  @UiThread
  public PartnerTrainingLocationActivity_ViewBinding(PartnerTrainingLocationActivity target) {
    // The activity's content view must already be set, because each required lookup below throws
    // when its id is missing under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerTrainingLocationActivity_ViewBinding(final PartnerTrainingLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.click_back, "field 'clickBack' and method 'onViewClicked'");
    target.clickBack = Utils.castView(view, R.id.click_back, "field 'clickBack'", ImageView.class);
    clickBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'searchKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_clear_edit, "field 'clickClearEdit' and method 'onViewClicked'");
    target.clickClearEdit = Utils.castView(view, R.id.click_clear_edit, "field 'clickClearEdit'", ImageView.class);
    clickClearEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_search, "field 'clickSearch' and method 'onViewClicked'");
    target.clickSearch = Utils.castView(view, R.id.click_search, "field 'clickSearch'", TextView.class);
    clickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.locationList = Utils.findRequiredViewAsType(source, R.id.location_list, "field 'locationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerTrainingLocationActivity target = this.target;
    // target is nulled first, so a second unbind fails here before it can touch views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickBack = null;
    target.searchKeyword = null;
    target.clickClearEdit = null;
    target.clickSearch = null;
    target.locationList = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickClearEditView.setOnClickListener(null);
    clickClearEditView = null;
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
  }
}
