/*
 * Shows each given text as a small translucent label in one of three stacked rows and scrolls it
 * from just past the right edge to just past the left edge, repeating forever. initDanmuItemViews
 * adds the labels hidden. start then, after layout, gives each label its own animator with a
 * staggered start and makes it visible. The animators are kept in a list so removeAllViews and
 * detaching from the window can cancel them.
 */
package com.m1039.drive.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bullet comments: each text runs from the right edge to the left in one of three rows, again and
 * again, until the views are removed.
 */
public class XCDanmuView extends RelativeLayout {
    private static final int ROWS = 3;
    /**
     * Animators created by start and cancelled together; each run of start adds to this list.
     */
    private final List<Animator> animators = new ArrayList<>();

    public XCDanmuView(Context context) {
        super(context);
    }

    public XCDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initDanmuItemViews(List<String> texts) {
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < texts.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(texts.get(i));
            item.setSingleLine(true);
            item.setTextColor(Color.WHITE);
            item.setTextSize(13);
            item.setBackgroundColor(Color.parseColor("#66000000"));
            item.setPadding((int) (8 * d), (int) (2 * d), (int) (8 * d), (int) (2 * d));
            // Hidden until start has moved it off the right edge, so it doesn't flash at the left
            // first.
            item.setVisibility(INVISIBLE);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The row is the index mod 3, so texts 0, 3 and 6 share the top row, and each row sits
            // 28dp lower; e.g. text 4 sits 28dp down.
            lp.topMargin = (int) ((i % ROWS) * 28 * d);
            addView(item, lp);
        }
    }

    public void start() {
        // Posted so the layout and labels have their widths when the animations are set up; run
        // earlier, they could read zero.
        post(() -> {
            for (int i = 0; i < getChildCount(); i++) {
                View item = getChildAt(i);
                // Runs from the layout's width to minus the label's width, so the label enters
                // fully beyond the right edge and leaves fully beyond the left.
                ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", getWidth(), -item.getWidth());
                animator.setDuration(6000);
                // Staggered by 2s per group of three and 0.7s per row; e.g. text 4, in group 1 and
                // row 1, starts after 2.7s.
                animator.setStartDelay((i / ROWS) * 2000L + (i % ROWS) * 700L);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                item.setTranslationX(getWidth());
                item.setVisibility(VISIBLE);
                animator.start();
                animators.add(animator);
            }
        });
    }

    @Override
    public void removeAllViews() {
        for (Animator animator : animators) animator.cancel();
        animators.clear();
        super.removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the looping animators when the view leaves the window; the list itself is kept.
        for (Animator animator : animators) animator.cancel();
        super.onDetachedFromWindow();
    }
}
