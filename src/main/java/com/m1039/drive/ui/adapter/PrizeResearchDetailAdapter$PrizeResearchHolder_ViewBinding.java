/*
 * Binds the views of one prize-research detail row into the fields of PrizeResearchDetailAdapter's
 * row holder, and clears them again on request. The constructor looks up each of the eleven views
 * by resource id inside source and stores it on the holder. unbind nulls the same fields. The
 * holder reaches this class through its own ButterKnife.bind call, which must run before the
 * holder reads any of these fields.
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

public class PrizeResearchDetailAdapter$PrizeResearchHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private PrizeResearchDetailAdapter.PrizeResearchHolder target;

  @UiThread
  public PrizeResearchDetailAdapter$PrizeResearchHolder_ViewBinding(PrizeResearchDetailAdapter.PrizeResearchHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from source or
    // the view has another type. A layout missing any of these ids therefore fails at holder
    // creation instead of leaving a half-bound holder.
    target.tvPrizeResearchDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_content, "field 'tvPrizeResearchDetailContent'", TextView.class);
    target.tvPrizeResearchDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_time, "field 'tvPrizeResearchDetailTime'", TextView.class);
    target.tvPrizeResearchDetailAgree = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_agree, "field 'tvPrizeResearchDetailAgree'", TextView.class);
    target.rlTopicAgree = Utils.findRequiredViewAsType(source, R.id.rl_topic_agree, "field 'rlTopicAgree'", RelativeLayout.class);
    target.tvPrizeResearchDetailAgainst = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_against, "field 'tvPrizeResearchDetailAgainst'", TextView.class);
    target.rlTopicAgainst = Utils.findRequiredViewAsType(source, R.id.rl_topic_against, "field 'rlTopicAgainst'", RelativeLayout.class);
    target.tvPrizeResearchDetailReply = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_reply, "field 'tvPrizeResearchDetailReply'", TextView.class);
    target.rlTopicReply = Utils.findRequiredViewAsType(source, R.id.rl_topic_reply, "field 'rlTopicReply'", RelativeLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // ivAgree and ivDisAgree are read from ids iv_gift and iv_play, so renaming either id means
    // changing it here and in the holder's BindView annotations.
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivAgree'", ImageView.class);
    target.ivDisAgree = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivDisAgree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeResearchDetailAdapter.PrizeResearchHolder target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrizeResearchDetailContent = null;
    target.tvPrizeResearchDetailTime = null;
    target.tvPrizeResearchDetailAgree = null;
    target.rlTopicAgree = null;
    target.tvPrizeResearchDetailAgainst = null;
    target.rlTopicAgainst = null;
    target.tvPrizeResearchDetailReply = null;
    target.rlTopicReply = null;
    target.llMenu = null;
    target.ivAgree = null;
    target.ivDisAgree = null;
  }
}
