// Replacement of library andbase for this project: how one series (or pie slice) is drawn.
package com.ab.view.chart;

import android.graphics.Color;

public class SimpleSeriesRenderer {
    int color = Color.BLUE;
    boolean displayChartValues;

    public void setColor(int color) {
        this.color = color;
    }

    public void setDisplayChartValues(boolean display) {
        displayChartValues = display;
    }
}
