// Replacement of library andbase for this project: a titled list of values, each with a category name (pie slices) or a colour and explanation.
package com.ab.view.chart;

import java.util.ArrayList;
import java.util.List;

public class CategorySeries {
    final String title;
    final List<String> categories = new ArrayList<>();
    final List<Double> values = new ArrayList<>();

    public CategorySeries(String title) {
        this.title = title;
    }

    public void add(String category, double value) {
        categories.add(category);
        values.add(value);
    }

    public void add(double value, int color, String explain) {
        add(explain, value);
    }

    /** The values become points at x = 1, 2, 3... */
    public XYSeries toXYSeries() {
        XYSeries series = new XYSeries(title);
        for (int i = 0; i < values.size(); i++) series.points.add(new double[]{i + 1, values.get(i)});
        return series;
    }
}
