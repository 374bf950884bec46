/*
 * Adds a pull-down header and a load-more footer to a ListView. The refreshing and loading flags
 * keep each action from starting twice until stopRefresh or stopLoadMore clears them. The header's
 * height starts at 1px and follows half the finger's vertical travel while the list is at its top.
 * Releasing it above 60dp starts a refresh and holds it at 60dp; releasing it lower collapses it.
 * The footer is in the list only after setPullLoadEnable(true), and the list listens to its own
 * scroll state to trigger loading at the last row.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh and a "load more" footer. Pulling the header past its full
 * height and letting go calls onRefresh; tapping the footer or scrolling to the end calls
 * onLoadMore. stopRefresh/stopLoadMore end the running action.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private final LinearLayout header;
    private final TextView headerHint, headerTime;
    private final TextView footer;
    /**
     * Full header height, 60dp in pixels: the threshold for refreshing and the height held while a
     * refresh runs.
     */
    private final int headerHeight;
    private IXListViewListener listener;
    /**
     * Raw y of the previous touch event; -1 means none yet in this gesture.
     */
    private float lastY = -1;
    private boolean refreshing, loading, pullLoadEnable;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * d);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        headerHint = text(context, "下拉刷新");
        headerTime = text(context, "");
        headerTime.setVisibility(GONE);
        header.addView(headerHint);
        header.addView(headerTime);
        // A height of 1px stands for closed throughout; setHeaderHeight never goes below it.
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // Not selectable, so it can't be picked as a list item.
        addHeaderView(header, null, false);
        footer = text(context, "查看更多");
        footer.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * d)));
        footer.setOnClickListener(v -> startLoadMore());
        setOnScrollListener(this);
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Adds the footer only when no footer is present, so repeated calls with true don't add it
        // twice.
        if (enable && getFooterViewsCount() == 0) addFooterView(footer, null, false);
        if (!enable) removeFooterView(footer);
    }

    public void setRefreshTime(String time) {
        headerTime.setText("最后更新：" + time);
        headerTime.setVisibility(VISIBLE);
    }

    public void stopRefresh() {
        refreshing = false;
        headerHint.setText("下拉刷新");
        setHeaderHeight(1);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    private void setHeaderHeight(int height) {
        // Clamped at 1px, so pushing back up past closed leaves the header shut rather than giving
        // it a negative height.
        header.getLayoutParams().height = Math.max(height, 1);
        header.requestLayout();
    }

    private int headerHeightNow() {
        return header.getLayoutParams().height;
    }

    private void startLoadMore() {
        // Ignores a second request while loading, and every request while load-more is off.
        if (loading || !pullLoadEnable) return;
        loading = true;
        footer.setText("正在加载...");
        if (listener != null) listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A gesture whose DOWN wasn't seen here starts measuring from its first MOVE.
                if (lastY < 0) lastY = ev.getRawY();
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header moves only when not refreshing and the first row sits at the top, and
                // only if the finger moves down or the header is already open; so pushing up
                // closes an open header before the list scrolls.
                if (!refreshing && getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0 && (dy > 0 || headerHeightNow() > 1)) {
                    // Half the finger's travel; e.g. a 150px drag opens the header 75px.
                    setHeaderHeight(headerHeightNow() + (int) (dy / 2));
                    headerHint.setText(headerHeightNow() > headerHeight ? "松开刷新数据" : "下拉刷新");
                    setSelection(0);
                    // Consumed so the list doesn't also scroll with the same move.
                    return true;
                }
                break;
            default:
                // Any other action ends the gesture and decides what the open header does.
                lastY = -1;
                if (!refreshing && headerHeightNow() > 1) {
                    // E.g. at density 2 the threshold is 120px: released at 130 it refreshes, at
                    // 100 it collapses.
                    if (headerHeightNow() > headerHeight) {
                        refreshing = true;
                        headerHint.setText("正在刷新...");
                        setHeaderHeight(headerHeight);
                        if (listener != null) listener.onRefresh();
                    } else {
                        setHeaderHeight(1);
                    }
                }
                break;
        }
        // Events that aren't consumed by the pull still go to ListView for normal scrolling and
        // clicks.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when scrolling stops with the last row on screen, which is the footer when
        // present; startLoadMore ignores it while loading or when load-more is off.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /** the list's refresh and load-more callbacks: the project's IMyListViewListener */
    public interface IXListViewListener extends org.dorreto.custom.IMyListViewListener {
    }
}
