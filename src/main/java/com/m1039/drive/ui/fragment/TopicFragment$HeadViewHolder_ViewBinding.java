package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class TopicFragment$HeadViewHolder_ViewBinding implements Unbinder {
  private TopicFragment.HeadViewHolder target;

  @UiThread
  public TopicFragment$HeadViewHolder_ViewBinding(TopicFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    target.bannerDot = Utils.findRequiredViewAsType(source, R.id.banner_dot, "field 'bannerDot'", LinearLayout.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ViewPager.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    target.topicChildType = Utils.findRequiredViewAsType(source, R.id.topic_child_type, "field 'topicChildType'", RecyclerView.class);
    target.topicNews = Utils.findRequiredViewAsType(source, R.id.topic_news, "field 'topicNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerDot = null;
    target.bannerImage = null;
    target.flBanner = null;
    target.topicChildType = null;
    target.topicNews = null;
  }
}
