/*
 * Binds the content, time and number TextViews of a supplement row into
 * PrizeResearchSupplementAdapter's holder by resource id, and clears them in unbind. Each lookup
 * throws when the id is missing or the view is not a TextView.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class PrizeResearchSupplementAdapter$PrizeResearchHolder_ViewBinding implements Unbinder {
  private PrizeResearchSupplementAdapter.PrizeResearchHolder target;

  @UiThread
  public PrizeResearchSupplementAdapter$PrizeResearchHolder_ViewBinding(PrizeResearchSupplementAdapter.PrizeResearchHolder target,
      View source) {
    this.target = target;

    target.tvPrizeResearchDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_content, "field 'tvPrizeResearchDetailContent'", TextView.class);
    target.tvPrizeResearchDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_time, "field 'tvPrizeResearchDetailTime'", TextView.class);
    target.tvPrizeResearchDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_num, "field 'tvPrizeResearchDetailNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeResearchSupplementAdapter.PrizeResearchHolder target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrizeResearchDetailContent = null;
    target.tvPrizeResearchDetailTime = null;
    target.tvPrizeResearchDetailNum = null;
  }
}
