/*
 * Attaches the image view of a SchoolImagesAdapter row holder to its field by looking it up in the
 * row view, and detaches it again on unbind so the holder no longer references that view.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class SchoolImagesAdapter$SchoolImagesViewHolder_ViewBinding implements Unbinder {
  private SchoolImagesAdapter.SchoolImagesViewHolder target;

  @UiThread
  public SchoolImagesAdapter$SchoolImagesViewHolder_ViewBinding(SchoolImagesAdapter.SchoolImagesViewHolder target,
      View source) {
    this.target = target;

    target.schoolImage = Utils.findRequiredViewAsType(source, R.id.school_image, "field 'schoolImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolImagesAdapter.SchoolImagesViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws here instead of clearing
    // the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolImage = null;
  }
}
