/*
 * Wires the four views of a hot-news row holder to its layout: the type, title and time labels
 * plus the tappable container. unbind clears them again. The constructor has to run before the
 * adapter binds data, since the adapter reads these fields directly. A second unbind throws
 * IllegalStateException.
 */
package com.m1039.drive.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m1039.drive.R;

public class TopicNewsAdapter$TopicNewsViewHolder_ViewBinding implements Unbinder {
    private TopicNewsAdapter.TopicNewsViewHolder target;

    @UiThread
    public TopicNewsAdapter$TopicNewsViewHolder_ViewBinding(TopicNewsAdapter.TopicNewsViewHolder target, View source) {
        this.target = target;

        target.newsType = Utils.findRequiredViewAsType(source, R.id.news_type, "field 'newsType'", TextView.class);
        target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
        target.newsTime = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'newsTime'", TextView.class);
        // news_info must be a LinearLayout in the layout; another view class at that id fails the
        // type check here.
        target.newsInfo = Utils.findRequiredViewAsType(source, R.id.news_info, "field 'newsInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicNewsAdapter.TopicNewsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsType = null;
        target.newsTitle = null;
        target.newsTime = null;
        target.newsInfo = null;
    }
}
