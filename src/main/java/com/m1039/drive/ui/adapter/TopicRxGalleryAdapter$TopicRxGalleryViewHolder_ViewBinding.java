/*
 * Connects the single image view of a topic-gallery cell holder to topic_image in the inflated
 * layout and removes that link on unbind. The field must be set here before onBindViewHolder loads
 * an image into it. A second unbind throws IllegalStateException.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class TopicRxGalleryAdapter$TopicRxGalleryViewHolder_ViewBinding implements Unbinder {
  private TopicRxGalleryAdapter.TopicRxGalleryViewHolder target;

  @UiThread
  public TopicRxGalleryAdapter$TopicRxGalleryViewHolder_ViewBinding(TopicRxGalleryAdapter.TopicRxGalleryViewHolder target, View source) {
    this.target = target;

    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'topicImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRxGalleryAdapter.TopicRxGalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicImage = null;
  }
}
