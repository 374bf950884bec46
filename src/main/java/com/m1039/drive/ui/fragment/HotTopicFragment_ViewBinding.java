/*
 * Binds HotTopicFragment's recyclerview field to the view in the inflated layout and clears that
 * field again on unbind.
 */
package com.m1039.drive.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.m1039.drive.R;

public class HotTopicFragment_ViewBinding implements Unbinder {
    private HotTopicFragment target;

    @UiThread
    public HotTopicFragment_ViewBinding(HotTopicFragment target, View source) {
        this.target = target;

        // Looks up hot_recyclerview in source and casts it. The quoted text names the field in the
        // error raised when the view is missing.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_recyclerview, "field 'recyclerview'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotTopicFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
