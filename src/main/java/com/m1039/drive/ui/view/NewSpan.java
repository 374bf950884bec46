/*
 * Draws a filled circle of the given colour centred under its line, one radius below the line's
 * bottom. The paint's colour is restored afterwards so the shared paint still draws the text
 * unchanged.
 */
package com.m1039.drive.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * A dot of the given radius and colour under a day of the calendar.
 */
public class NewSpan implements LineBackgroundSpan {

    private final float radius;
    private final int color;

    public NewSpan(int radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        paint.setColor(color);
        // The centre's y is bottom + radius, so the top of the dot touches the line's bottom edge.
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
