/*
 * Wires the participants activity's back image, title, list and ranking text to its fields, and
 * routes clicks on the back image to onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root. unbind clears the target first, then nulls the four fields and
 * removes the click listener it installed.
 */
package com.m1039.drive.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class SpikeGoodsParticipantsActivity_ViewBinding implements Unbinder {
    private SpikeGoodsParticipantsActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View titleLeftView;

    @UiThread
    public SpikeGoodsParticipantsActivity_ViewBinding(SpikeGoodsParticipantsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpikeGoodsParticipantsActivity_ViewBinding(final SpikeGoodsParticipantsActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the failure message names
        // both.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        titleLeftView = view;
        // The debouncing listener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.participants_list, "field 'recyclerview'", LRecyclerView.class);
        target.myRanking = Utils.findRequiredViewAsType(source, R.id.my_ranking, "field 'myRanking'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpikeGoodsParticipantsActivity target = this.target;
        // Throws on a second unbind, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeft = null;
        target.titleCenter = null;
        target.recyclerview = null;
        target.myRanking = null;

        // Removes the listener, which holds the activity, before the view reference is dropped.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
