/*
 * Lets the normal measuring pick the width, then forces the measured height to equal it, giving a
 * square whatever height the layout asked for.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height always equals its measured width.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Must follow super.onMeasure, which sets the measured width read here.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
