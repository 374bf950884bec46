/*
 * Links PrizeResearchDetailActivity's view fields and click handler to views found under a given
 * root, and releases them on unbind. The one-argument constructor uses the window's decor view as
 * that root. Three clickable views each get a debounced listener that forwards to onViewClicked,
 * and those views are kept so unbind can detach their listeners.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class PrizeResearchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the guard against a second unbind.
     */
    private PrizeResearchDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners it installed.
     */
    private View titleLeftView;
    private View llPrizeResearchDetailSortView;
    private View tvPrizeResearchDetailCommitView;

    @UiThread
    public PrizeResearchDetailActivity_ViewBinding(PrizeResearchDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizeResearchDetailActivity_ViewBinding(final PrizeResearchDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing; the text names both
        // the field and the method bound to the view.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        // The debouncing listener ignores repeat clicks that arrive before the main thread
        // re-enables clicks, then passes the view to the activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.tvPrizeResearchDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_title, "field 'tvPrizeResearchDetailTitle'", TextView.class);
        target.tvPrizeResearchDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_desc, "field 'tvPrizeResearchDetailDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_prize_research_detail_sort, "field 'llPrizeResearchDetailSort' and method 'onViewClicked'");
        target.llPrizeResearchDetailSort = Utils.castView(view, R.id.ll_prize_research_detail_sort, "field 'llPrizeResearchDetailSort'", LinearLayout.class);
        llPrizeResearchDetailSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_prize_research_detail_commit, "field 'tvPrizeResearchDetailCommit' and method 'onViewClicked'");
        target.tvPrizeResearchDetailCommit = Utils.castView(view, R.id.tv_prize_research_detail_commit, "field 'tvPrizeResearchDetailCommit'", TextView.class);
        tvPrizeResearchDetailCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPrizeResearchDetail = Utils.findRequiredViewAsType(source, R.id.et_prize_research_detail, "field 'etPrizeResearchDetail'", EditText.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_prize_research_detail_sort, "field 'tvSort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeResearchDetailActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.titleLeft = null;
        target.titleCenter = null;
        target.tvPrizeResearchDetailTitle = null;
        target.tvPrizeResearchDetailDesc = null;
        target.llPrizeResearchDetailSort = null;
        target.recyclerview = null;
        target.tvPrizeResearchDetailCommit = null;
        target.etPrizeResearchDetail = null;
        target.tvSort = null;

        // Listeners are removed because each one captures the activity as target and would
        // otherwise keep it reachable from the views.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        llPrizeResearchDetailSortView.setOnClickListener(null);
        llPrizeResearchDetailSortView = null;
        tvPrizeResearchDetailCommitView.setOnClickListener(null);
        tvPrizeResearchDetailCommitView = null;
    }
}
