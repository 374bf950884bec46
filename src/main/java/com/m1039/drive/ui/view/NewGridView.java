/*
 * Makes a GridView that measures to its full content height, so it can sit inside a scrolling
 * parent. It also lets a listener handle touches that land between or beyond items. onMeasure
 * replaces the height spec with a very large AT_MOST. onTouchEvent hands off to GridView unless a
 * listener is set and the touch maps to no position. In that case GridView still gets the event,
 * and the listener's answer becomes the return value.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class NewGridView extends GridView {


    public NewGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NewGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGridView(Context context) {
        this(context, null);
    }

    /**
     * 重写 GridView的onMeasure方法，跟ScrollView相互兼容
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because MeasureSpec keeps the mode in the top two bits,
        // so the size must fit in the other 30.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public interface OnTouchInvalidPositionListener {
        /**
         * @return return true if the listener want to absord the touch event.
         */
        boolean onTouchInvalidPosition(int motionEvent);
    }
    /**
     * Null means touches are handled exactly as in GridView.
     */
    OnTouchInvalidPositionListener mTouchInvalidPosListener;
    /**
     * 设置触摸事件监听
     * @param listener
     */
    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }
    /**
     * 重写 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchInvalidPosListener == null) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            // A disabled grid consumes the touch only if it is clickable or long-clickable, and
            // the listener is not called.
            return isClickable() || isLongClickable();
        }

        int motionPosition = pointToPosition((int) event.getX(),(int) event.getY());
        if (motionPosition == INVALID_POSITION) {
            // GridView's own result is dropped here; the listener gets the masked action, such as
            // ACTION_DOWN or ACTION_UP, and returns whether the event is consumed.
            super.onTouchEvent(event);
            return mTouchInvalidPosListener.onTouchInvalidPosition(event.getActionMasked());
        }
        return super.onTouchEvent(event);
    }
}
