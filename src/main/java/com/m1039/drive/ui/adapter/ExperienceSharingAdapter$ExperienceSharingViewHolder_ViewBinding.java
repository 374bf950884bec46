/*
 * Looks up the eleven views of one experience-sharing row by resource id and stores them in the
 * matching fields of the adapter's view holder. The constructor runs once per holder, with the
 * inflated row as the source. unbind reverses this by setting every one of those fields to null.
 * After unbind the binding holds no target, so it can be unbound only once.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class ExperienceSharingAdapter$ExperienceSharingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is set by the constructor and cleared by unbind, which uses
   * null to detect a second unbind.
   */
  private ExperienceSharingAdapter.ExperienceSharingViewHolder target;

  /**
   * Each lookup is by id within source and is checked against the expected view class. The quoted
   * field name only serves to identify the field in the error raised when a required view is
   * absent or of another type.
   */
  @UiThread
  public ExperienceSharingAdapter$ExperienceSharingViewHolder_ViewBinding(ExperienceSharingAdapter.ExperienceSharingViewHolder target,
      View source) {
    this.target = target;

    target.experienceContent = Utils.findRequiredViewAsType(source, R.id.experience_content, "field 'experienceContent'", TextView.class);
    target.experienceImage = Utils.findRequiredViewAsType(source, R.id.experience_image, "field 'experienceImage'", RecyclerView.class);
    target.userInformation = Utils.findRequiredViewAsType(source, R.id.user_information, "field 'userInformation'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ckPlayVideo = Utils.findRequiredViewAsType(source, R.id.ck_play_video, "field 'ckPlayVideo'", RelativeLayout.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.praiseNumber = Utils.findRequiredViewAsType(source, R.id.praise_number, "field 'praiseNumber'", TextView.class);
    target.ckPraise = Utils.findRequiredViewAsType(source, R.id.ck_praise, "field 'ckPraise'", LinearLayout.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentNumber'", TextView.class);
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.ck_comment, "field 'ckComment'", LinearLayout.class);
    target.ckLookDetails = Utils.findRequiredViewAsType(source, R.id.ck_look_details, "field 'ckLookDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceSharingAdapter.ExperienceSharingViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied into a local and the binding's own reference is dropped first, so the
    // fields below are cleared through the local.
    this.target = null;

    target.experienceContent = null;
    target.experienceImage = null;
    target.userInformation = null;
    target.ivVideo = null;
    target.ckPlayVideo = null;
    target.publishTime = null;
    target.praiseNumber = null;
    target.ckPraise = null;
    target.commentNumber = null;
    target.ckComment = null;
    target.ckLookDetails = null;
  }
}
