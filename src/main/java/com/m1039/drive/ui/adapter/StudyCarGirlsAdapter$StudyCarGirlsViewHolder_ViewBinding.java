/*
 * Attaches the eight view fields of a StudyCarGirlsAdapter row holder to the views of an inflated
 * row, and later releases them. The constructor finds each view by its layout id under the given
 * root view and casts it to the field's type. unbind clears the stored holder and then every
 * field. unbind works only once per binding object.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;
import com.m1039.drive.ui.view.SquareImageView;

public class StudyCarGirlsAdapter$StudyCarGirlsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null also marks the
   * binding as already released.
   */
  private StudyCarGirlsAdapter.StudyCarGirlsViewHolder target;

  @UiThread
  public StudyCarGirlsAdapter$StudyCarGirlsViewHolder_ViewBinding(
      StudyCarGirlsAdapter.StudyCarGirlsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // found there has a different type.
    target.girlsImage = Utils.findRequiredViewAsType(source, R.id.girls_image, "field 'girlsImage'", SquareImageView.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heart'", ImageView.class);
    target.likeNumber = Utils.findRequiredViewAsType(source, R.id.like_number, "field 'likeNumber'", TextView.class);
    target.ckLike = Utils.findRequiredViewAsType(source, R.id.ck_like, "field 'ckLike'", RelativeLayout.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userInformation = Utils.findRequiredViewAsType(source, R.id.user_information, "field 'userInformation'", TextView.class);
    target.girlsInfo = Utils.findRequiredViewAsType(source, R.id.girls_info, "field 'girlsInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCarGirlsAdapter.StudyCarGirlsViewHolder target = this.target;
    // A second unbind call reaches this check and fails instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.girlsImage = null;
    target.heart = null;
    target.likeNumber = null;
    target.ckLike = null;
    target.topicContent = null;
    target.userImage = null;
    target.userInformation = null;
    target.girlsInfo = null;
  }
}
