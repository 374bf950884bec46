/*
 * Wires each view field of a NewTopicAdapter.NewTopicViewHolder to a child of the row's root view
 * by resource id, and later clears those fields again. The constructor performs every lookup at
 * once on the UI thread, so the holder is fully populated before any bind code reads it; unbind
 * undoes this exactly once. The lookups and the clears name the same thirty-six fields, so a field
 * added to one list needs adding to the other.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class NewTopicAdapter$NewTopicViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set by the constructor and reset to null by unbind, which uses that
   * null as its already-cleared marker.
   */
  private NewTopicAdapter.NewTopicViewHolder target;

  /**
   * source is the inflated row view; every lookup searches its hierarchy, so each id must exist
   * somewhere under it.
   */
  @UiThread
  public NewTopicAdapter$NewTopicViewHolder_ViewBinding(NewTopicAdapter.NewTopicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id, casts the view to the given class and throws if the
    // view is absent or of another type; the quoted field name only feeds that error message, so a
    // layout missing iv_topic_head fails here at construction rather than later with a null.
    target.ivTopicHead = Utils.findRequiredViewAsType(source, R.id.iv_topic_head, "field 'ivTopicHead'", ImageView.class);
    target.ivTopicVip = Utils.findRequiredViewAsType(source, R.id.iv_topic_vip, "field 'ivTopicVip'", ImageView.class);
    target.ivTopicName = Utils.findRequiredViewAsType(source, R.id.iv_topic_name, "field 'ivTopicName'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.levelNum = Utils.findRequiredViewAsType(source, R.id.level_num, "field 'levelNum'", ImageView.class);
    target.medalVipIcon = Utils.findRequiredViewAsType(source, R.id.medal_vip_icon, "field 'medalVipIcon'", ImageView.class);
    target.medalStudyCarQaIcon = Utils.findRequiredViewAsType(source, R.id.medal_study_car_qa_icon, "field 'medalStudyCarQaIcon'", ImageView.class);
    target.medalExperienceIcon = Utils.findRequiredViewAsType(source, R.id.medal_experience_icon, "field 'medalExperienceIcon'", ImageView.class);
    target.viplelveIv = Utils.findRequiredViewAsType(source, R.id.viplelve_iv, "field 'viplelveIv'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.ivTopicTime = Utils.findRequiredViewAsType(source, R.id.iv_topic_time, "field 'ivTopicTime'", TextView.class);
    target.tvTopicSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_topic_school_name, "field 'tvTopicSchoolName'", TextView.class);
    target.ivTopicMore = Utils.findRequiredViewAsType(source, R.id.iv_topic_more, "field 'ivTopicMore'", ImageView.class);
    target.focusIt = Utils.findRequiredViewAsType(source, R.id.focus_it, "field 'focusIt'", TextView.class);
    target.typeAsk = Utils.findRequiredViewAsType(source, R.id.type_ask, "field 'typeAsk'", TextView.class);
    target.typeReward = Utils.findRequiredViewAsType(source, R.id.type_reward, "field 'typeReward'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", TextView.class);
    // contentWeb is typed as WebView, so the content_web element in the layout must be a WebView
    // or subclass, or the cast check throws.
    target.contentWeb = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'contentWeb'", WebView.class);
    target.topicImages = Utils.findRequiredViewAsType(source, R.id.topic_images, "field 'topicImages'", RecyclerView.class);
    target.topicVideo = Utils.findRequiredViewAsType(source, R.id.topic_video, "field 'topicVideo'", ImageView.class);
    target.ckVideoPlay = Utils.findRequiredViewAsType(source, R.id.ck_video_play, "field 'ckVideoPlay'", RelativeLayout.class);
    target.topicLabel = Utils.findRequiredViewAsType(source, R.id.topic_label, "field 'topicLabel'", RecyclerView.class);
    target.rlTopicGift = Utils.findRequiredViewAsType(source, R.id.rl_topic_gift, "field 'rlTopicGift'", LinearLayout.class);
    target.rlTopicPlay = Utils.findRequiredViewAsType(source, R.id.rl_topic_play, "field 'rlTopicPlay'", LinearLayout.class);
    target.tvTopicReply = Utils.findRequiredViewAsType(source, R.id.tv_topic_reply, "field 'tvTopicReply'", TextView.class);
    target.rlTopicReply = Utils.findRequiredViewAsType(source, R.id.rl_topic_reply, "field 'rlTopicReply'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvTopicLike = Utils.findRequiredViewAsType(source, R.id.tv_topic_like, "field 'tvTopicLike'", TextView.class);
    target.rlTopicLike = Utils.findRequiredViewAsType(source, R.id.rl_topic_like, "field 'rlTopicLike'", LinearLayout.class);
    // This id is camel case, unlike the snake-case ids around it; the R.id name must match the
    // layout exactly.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
    target.tvTopicPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_play_num, "field 'tvTopicPlayNum'", TextView.class);
    target.rlTopicPlayHead = Utils.findRequiredViewAsType(source, R.id.rl_topic_play_head, "field 'rlTopicPlayHead'", RecyclerView.class);
    target.rewardInfo = Utils.findRequiredViewAsType(source, R.id.reward_info, "field 'rewardInfo'", LinearLayout.class);
    target.hotReply = Utils.findRequiredViewAsType(source, R.id.hot_reply, "field 'hotReply'", TextView.class);
    target.llTopicHotMenu = Utils.findRequiredViewAsType(source, R.id.ll_topic_hot_menu, "field 'llTopicHotMenu'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references so the holder no longer keeps the row's views reachable;
   * may succeed only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewTopicAdapter.NewTopicViewHolder target = this.target;
    // Reading the field into a local and nulling it before clearing means a second unbind call
    // sees null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here in the same order; after this the
    // holder's view fields must not be read.
    target.ivTopicHead = null;
    target.ivTopicVip = null;
    target.ivTopicName = null;
    target.sex = null;
    target.levelNum = null;
    target.medalVipIcon = null;
    target.medalStudyCarQaIcon = null;
    target.medalExperienceIcon = null;
    target.viplelveIv = null;
    target.textVip = null;
    target.llVip = null;
    target.ivTopicTime = null;
    target.tvTopicSchoolName = null;
    target.ivTopicMore = null;
    target.focusIt = null;
    target.typeAsk = null;
    target.typeReward = null;
    target.topicContent = null;
    target.contentWeb = null;
    target.topicImages = null;
    target.topicVideo = null;
    target.ckVideoPlay = null;
    target.topicLabel = null;
    target.rlTopicGift = null;
    target.rlTopicPlay = null;
    target.tvTopicReply = null;
    target.rlTopicReply = null;
    target.ivLike = null;
    target.tvTopicLike = null;
    target.rlTopicLike = null;
    target.bannerContainer = null;
    target.tvTopicPlayNum = null;
    target.rlTopicPlayHead = null;
    target.rewardInfo = null;
    target.hotReply = null;
    target.llTopicHotMenu = null;
  }
}
