// Replacement of library andbase for this project: how one line of a line chart is drawn.
package com.ab.view.chart;

public class XYSeriesRenderer extends SimpleSeriesRenderer {
    PointStyle pointStyle;
    boolean fillPoints;
    float lineWidth = 1;
    float chartValuesTextSize = 10;

    public void setPointStyle(PointStyle style) {
        pointStyle = style;
    }

    public void setFillPoints(boolean fill) {
        fillPoints = fill;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setChartValuesTextSize(float size) {
        chartValuesTextSize = size;
    }
}
