// Replacement of library andbase for this project: the shape drawn at each point of a line chart.
package com.ab.view.chart;

public enum PointStyle {
    CIRCLE
}
