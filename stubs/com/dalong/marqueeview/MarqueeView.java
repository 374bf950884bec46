// Replacement of library MarqueeView (dalong) for this project: scrolls its text once from the right edge to the
// left, stepped by a Handler, then tells OnMargueeListener.
package com.dalong.marqueeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class MarqueeView extends View {
    public interface OnMargueeListener {
        void onRollOver();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            offset -= 2 * getResources().getDisplayMetrics().density;
            invalidate();
            if (offset < -paint.measureText(text)) {
                scrolling = false;
                if (listener != null) listener.onRollOver();
            } else if (scrolling) {
                handler.postDelayed(this, 16);
            }
        }
    };
    private String text = "";
    private float offset;
    private boolean scrolling;
    private OnMargueeListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        invalidate();
    }

    public void startScroll() {
        handler.removeCallbacks(step);
        offset = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        scrolling = true;
        handler.post(step);
    }

    public void stopScroll() {
        scrolling = false;
        handler.removeCallbacks(step);
    }

    public void setOnMargueeListener(OnMargueeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scrolling) canvas.drawText(text, offset, (getHeight() - paint.descent() - paint.ascent()) / 2, paint);
    }
}
