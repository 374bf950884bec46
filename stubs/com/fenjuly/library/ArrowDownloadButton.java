// Replacement of library ArrowDownloadButton for this project: a round button showing a down arrow, and while
// animating, a progress ring with the percentage.
package com.fenjuly.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArrowDownloadButton extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean animating;
    private float progress;

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        fill.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3 * density);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * density);
    }

    /**
     * Switches straight to the ring drawing; the library instead plays an animation of the arrow
     * turning into the ring.
     */
    public void startAnimating() {
        animating = true;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void reset() {
        animating = false;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (64 * density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2 * density;
        canvas.drawCircle(cx, cy, r, fill);
        if (animating) {
            float inset = 5 * density;
            canvas.drawArc(new RectF(cx - r + inset, cy - r + inset, cx + r - inset, cy + r - inset), -90, progress * 3.6f, false, line);
            canvas.drawText((int) progress + "%", cx, cy - (text.descent() + text.ascent()) / 2, text);
        } else {
            Path arrow = new Path();
            arrow.moveTo(cx, cy - r / 2);
            arrow.lineTo(cx, cy + r / 2);
            arrow.moveTo(cx - r / 3, cy + r / 6);
            arrow.lineTo(cx, cy + r / 2);
            arrow.lineTo(cx + r / 3, cy + r / 6);
            canvas.drawPath(arrow, line);
        }
    }
}
