// Replacement of library LRecyclerView for this project: a RecyclerView that refreshes when pulled down at its top
// and asks for more when scrolled to its end; the refresh header and the footer are shown by LRecyclerViewAdapter.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    final FrameLayout refreshHeader, footer;
    private final LinearLayout headerContent;
    private final ImageView arrow;
    private final ProgressBar headerProgress;
    private final TextView footerText;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing, loadingMore, noMore, loadMoreEnabled = true;
    private String loadingHint = "", noMoreHint = "";
    private float lastY = -1, pull;
    private final int refreshHeight;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        arrow = new ImageView(context);
        headerProgress = new ProgressBar(context);
        headerContent = new LinearLayout(context);
        headerContent.setGravity(Gravity.CENTER);
        headerContent.addView(arrow);
        headerContent.addView(headerProgress);
        headerContent.setVisibility(GONE);
        refreshHeader = new FrameLayout(context);
        refreshHeader.addView(headerContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight));
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(0, refreshHeight / 4, 0, refreshHeight / 4);
        footerText.setVisibility(GONE);
        footer = new FrameLayout(context);
        footer.addView(footerText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && atEnd()) loadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) ((LRecyclerViewAdapter) adapter).owner = this;
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) showFooter();
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && onRefreshListener != null;
        this.refreshing = refreshing;
        showHeader(refreshing ? refreshHeight : 0);
        if (start) onRefreshListener.onRefresh();
    }

    public void forceToRefresh() {
        scrollToPosition(0);
        noMore = false;
        loadingMore = false;
        showFooter();
        refreshing = false;
        setRefreshing(true);
    }

    public void refreshComplete() {
        setRefreshing(false);
        loadingMore = false;
        showFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        showFooter();
    }

    public void setArrowImageView(int resId) {
        arrow.setImageResource(resId);
    }

    /**
     * Ignored, unlike the library, which picks the animation style of the refresh indicator from
     * this value; this stub always shows a plain ProgressBar.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Ignored as well: the footer here is text only, with no progress indicator whose style could
     * be chosen.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * The hint colour is unused because this header shows no hint text, only the arrow or the
     * ProgressBar.
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        headerProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), indicatorColor), PorterDuff.Mode.SRC_IN);
        refreshHeader.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * The indicator colour is unused, since the footer has no indicator.
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footerText.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * The no-network hint is dropped: this stub never shows a network-error footer.
     */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        loadingHint = loading;
        noMoreHint = noMore;
        showFooter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !refreshing && onRefreshListener != null) {
            if (lastY < 0) lastY = e.getRawY();
            float dy = e.getRawY() - lastY;
            lastY = e.getRawY();
            if (!canScrollVertically(-1) && (pull > 0 || dy > 0)) {
                pull = Math.max(0, pull + dy / 2);
                showHeader((int) pull);
                arrow.setRotation(pull > refreshHeight ? 180 : 0);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean refresh = pull > refreshHeight && !refreshing;
            lastY = -1;
            pull = 0;
            if (refresh) forceToRefresh();
            else if (!refreshing) showHeader(0);
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastY = e.getRawY();
        }
        return super.onTouchEvent(e);
    }

    private void showHeader(int height) {
        headerContent.setVisibility(height > 0 ? VISIBLE : GONE);
        arrow.setVisibility(refreshing ? GONE : VISIBLE);
        headerProgress.setVisibility(refreshing ? VISIBLE : GONE);
        headerContent.getLayoutParams().height = height;
        headerContent.requestLayout();
    }

    private void showFooter() {
        boolean show = loadMoreEnabled && (loadingMore || noMore);
        footerText.setText(noMore ? noMoreHint : loadingHint);
        footerText.setVisibility(show ? VISIBLE : GONE);
    }

    private boolean atEnd() {
        LayoutManager lm = getLayoutManager();
        Adapter adapter = getAdapter();
        return lm instanceof LinearLayoutManager && adapter != null && adapter.getItemCount() > 0
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 2;
    }

    private void loadMore() {
        if (refreshing || loadingMore || noMore || !loadMoreEnabled || onLoadMoreListener == null) return;
        loadingMore = true;
        showFooter();
        onLoadMoreListener.onLoadMore();
    }
}
