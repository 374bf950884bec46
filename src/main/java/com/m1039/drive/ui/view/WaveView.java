/*
 * Draws the water by clipping the canvas to a circle or square, filling two sine-shaped areas from
 * the middle of the view down to the bottom, then stroking an optional border outside the clip.
 * The behind wave is drawn first, a quarter period ahead of the front one, so the front colour
 * paints over it where they overlap. The setters only store values and invalidate.
 * setWaveShiftRatio, fed 0 to 1 each second by WaveHelper, moves both waves one full width per
 * cycle. One Path is reused for the clip shape and both waves, so it is reset before each use.
 */
package com.m1039.drive.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water filled to half the view, drawn as two shifted sine waves (behind and front colour) inside
 * a circle or square, with an optional border. {@link WaveHelper} moves the waves.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int behindColor = Color.parseColor("#2800BCD4");
    private int frontColor = Color.parseColor("#3C00BCD4");
    /**
     * A border width of 0, the default, draws no border.
     */
    private int borderWidth, borderColor;
    private ShapeType shapeType = ShapeType.CIRCLE;
    /**
     * Fraction of a wave period by which both waves are moved; 0 and 1 give the same picture.
     */
    private float shift;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // clipPath needs software drawing before API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setBorder(int width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindColor = behindWaveColor;
        frontColor = frontWaveColor;
        invalidate();
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    void setWaveShiftRatio(float shift) {
        this.shift = shift;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Skips drawing before layout has given the view a size, since drawWave divides by the
        // width.
        if (w == 0 || h == 0) return;
        canvas.save();
        path.reset();
        if (shapeType == ShapeType.CIRCLE) {
            path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            path.addRect(0, 0, w, h, Path.Direction.CW);
        }
        // The clip is applied before drawWave reuses the path, so resetting the path there doesn't
        // undo the clip.
        canvas.clipPath(path);
        drawWave(canvas, w, h, shift + 0.25f, behindColor);
        drawWave(canvas, w, h, shift, frontColor);
        // Restoring removes the clip so the border stroke can reach the edge of the shape.
        canvas.restore();
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            // A stroke is centred on its outline, so insetting by half the stroke width keeps the
            // whole border inside the view.
            float half = borderWidth / 2f;
            if (shapeType == ShapeType.CIRCLE) {
                canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - half, paint);
            } else {
                canvas.drawRect(half, half, w - half, h - half, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private void drawWave(Canvas canvas, int w, int h, float phase, int color) {
        // The waterline sits at half the height and swings 5% of the height either way; e.g. h 200
        // gives 100 ± 10px.
        float level = h * 0.5f, amplitude = h * 0.05f;
        path.reset();
        path.moveTo(0, h);
        // One sample every 4px; starting at the bottom left and ending at the bottom right makes
        // the closed path enclose the water under the wave.
        for (int x = 0; x <= w; x += 4) {
            // x / w runs from 0 to 1 across the view, so exactly one period spans the width, and
            // adding phase slides it sideways.
            path.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * (x / (float) w + phase)));
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    public enum ShapeType {
        CIRCLE, SQUARE
    }
}
