// Replacement of library andbase for this project: the look of an XY chart (axes, labels, grid, limit lines).
// Touch panning/zooming and the touch-scale overlay are not provided, so their setters keep nothing.
package com.ab.view.chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class XYMultipleSeriesRenderer extends DefaultRenderer {
    float axisTitleTextSize = 12;
    String xTitle = "", yTitle = "";
    double xMin, xMax = 10, yMin, yMax = 100;
    int axesColor = Color.LTGRAY, xLabelsColor = Color.LTGRAY, yLabelsColor = Color.LTGRAY, marginsColor;
    int xLabels = 5;
    Paint.Align xLabelsAlign = Paint.Align.CENTER, yLabelsAlign = Paint.Align.RIGHT;
    Typeface typeface = Typeface.DEFAULT;
    boolean showGrid, displayValue0;
    double[] limitsLine = {};
    int[] limitsLineColor = {};

    public void setAxisTitleTextSize(float size) {
        axisTitleTextSize = size;
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }

    public void setXAxisMin(double min) {
        xMin = min;
    }

    public void setXAxisMax(double max) {
        xMax = max;
    }

    public void setYAxisMin(double min) {
        yMin = min;
    }

    public void setYAxisMax(double max) {
        yMax = max;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    /**
     * The axis argument is ignored and one colour serves every Y axis, unlike the library's
     * renderer, which keeps a Y label colour for each axis index.
     */
    public void setYLabelsColor(int axis, int color) {
        yLabelsColor = color;
    }

    public void setTextTypeface(String family, int style) {
        typeface = Typeface.create(family, style);
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public void setXLabelsAlign(Paint.Align align) {
        xLabelsAlign = align;
    }

    public void setYLabelsAlign(Paint.Align align) {
        yLabelsAlign = align;
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
    }

    public void setDisplayValue0(boolean display) {
        displayValue0 = display;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void setmYLimitsLine(double[] values) {
        limitsLine = values;
    }

    public void setmYLimitsLineColor(int[] colors) {
        limitsLineColor = colors;
    }

    public void setPanEnabled(boolean x, boolean y) {
    }

    public void setZoomEnabled(boolean enabled) {
    }

    public void setZoomButtonsVisible(boolean visible) {
    }

    public void setZoomRate(float rate) {
    }

    /**
     * The spacing is not kept in this stub, unlike the library's renderer, which stores it for use
     * when drawing bar charts.
     */
    public void setBarSpacing(double spacing) {
    }

    public void setScaleLineEnabled(boolean enabled) {
    }

    public void setScaleRectHeight(int height) {
    }

    public void setScaleRectWidth(int width) {
    }

    public void setScaleRectColor(int color) {
    }

    public void setScaleLineColor(int color) {
    }

    public void setScaleCircleRadius(int radius) {
    }

    public void setExplainTextSize1(int size) {
    }

    public void setExplainTextSize2(int size) {
    }
}
