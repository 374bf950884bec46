/*
 * Wires the feedback activity to its layout: each annotated field is looked up by id in the source
 * view and cast to its declared type, with a description naming the field used in the error if it
 * is absent. The back arrow, both vote areas and the submit button get debouncing click listeners
 * that forward to onViewClicked, and those views are kept so that unbind can detach them. unbind
 * nulls every bound field and listener, and a second call throws.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class PrizeResearchSupplementActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private PrizeResearchSupplementActivity target;

    /**
     * Kept only so unbind can remove the click listeners it installed.
     */
    private View titleLeftView;
    private View rlTopicAgreeView;
    private View rlTopicAgainstView;
    private View tvPrizeResearchDetailCommitView;

    @UiThread
    public PrizeResearchSupplementActivity_ViewBinding(PrizeResearchSupplementActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizeResearchSupplementActivity_ViewBinding(final PrizeResearchSupplementActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        // The debouncing listener lets only the first of a burst of taps through, so one tap
        // cannot fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.tvPrizeResearchDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_content, "field 'tvPrizeResearchDetailContent'", TextView.class);
        target.tvPrizeResearchDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_time, "field 'tvPrizeResearchDetailTime'", TextView.class);
        target.tvPrizeResearchDetailAgree = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_agree, "field 'tvPrizeResearchDetailAgree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_topic_agree, "field 'rlTopicAgree' and method 'onViewClicked'");
        target.rlTopicAgree = Utils.castView(view, R.id.rl_topic_agree, "field 'rlTopicAgree'", RelativeLayout.class);
        rlTopicAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The agree and disagree icon fields are bound to the ids iv_gift and iv_play; the
        // activity swaps these images after a vote.
        target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivAgree'", ImageView.class);
        target.ivDisAgree = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivDisAgree'", ImageView.class);
        target.tvPrizeResearchDetailAgainst = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_against, "field 'tvPrizeResearchDetailAgainst'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_topic_against, "field 'rlTopicAgainst' and method 'onViewClicked'");
        target.rlTopicAgainst = Utils.castView(view, R.id.rl_topic_against, "field 'rlTopicAgainst'", RelativeLayout.class);
        rlTopicAgainstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPrizeResearchDetailReply = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_reply, "field 'tvPrizeResearchDetailReply'", TextView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
        target.etPrizeResearchDetail = Utils.findRequiredViewAsType(source, R.id.et_prize_research_detail, "field 'etPrizeResearchDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_prize_research_detail_commit, "field 'tvPrizeResearchDetailCommit' and method 'onViewClicked'");
        target.tvPrizeResearchDetailCommit = Utils.castView(view, R.id.tv_prize_research_detail_commit, "field 'tvPrizeResearchDetailCommit'", TextView.class);
        tvPrizeResearchDetailCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeResearchSupplementActivity target = this.target;
        // Unbinding twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call fails at the check above.
        this.target = null;

        target.titleLeft = null;
        target.titleCenter = null;
        target.tvPrizeResearchDetailContent = null;
        target.tvPrizeResearchDetailTime = null;
        target.tvPrizeResearchDetailAgree = null;
        target.rlTopicAgree = null;
        target.ivAgree = null;
        target.ivDisAgree = null;
        target.tvPrizeResearchDetailAgainst = null;
        target.rlTopicAgainst = null;
        target.tvPrizeResearchDetailReply = null;
        target.llMenu = null;
        target.recyclerview = null;
        target.etPrizeResearchDetail = null;
        target.tvPrizeResearchDetailCommit = null;

        // Removing listeners keeps the views from calling back into the activity after unbinding.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        rlTopicAgreeView.setOnClickListener(null);
        rlTopicAgreeView = null;
        rlTopicAgainstView.setOnClickListener(null);
        rlTopicAgainstView = null;
        tvPrizeResearchDetailCommitView.setOnClickListener(null);
        tvPrizeResearchDetailCommitView = null;
    }
}
