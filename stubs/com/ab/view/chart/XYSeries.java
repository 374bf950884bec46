// Replacement of library andbase for this project: a titled list of (x, y) points.
package com.ab.view.chart;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    final String title;
    final List<double[]> points = new ArrayList<>();

    XYSeries(String title) {
        this.title = title;
    }
}
