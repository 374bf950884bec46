// Replacement of library andbase for this project: the look of a whole chart (title, labels, legend, background, series renderers).
package com.ab.view.chart;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {
    String chartTitle = "";
    float chartTitleTextSize = 15, labelsTextSize = 10, legendTextSize = 12;
    int labelsColor = Color.LTGRAY, backgroundColor = Color.BLACK;
    boolean applyBackgroundColor;
    final List<SimpleSeriesRenderer> renderers = new ArrayList<>();

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public void setChartTitleTextSize(float size) {
        chartTitleTextSize = size;
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public void setLegendTextSize(float size) {
        legendTextSize = size;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }
}
