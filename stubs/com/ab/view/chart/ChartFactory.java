// Replacement of library andbase for this project: builds the views that draw a line chart or a pie chart.
package com.ab.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class ChartFactory {
    public static View getLineChartView(Context context, final XYMultipleSeriesDataset dataset, final XYMultipleSeriesRenderer r) {
        return new View(context) {
            final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas c) {
                float w = getWidth(), h = getHeight();
                float left = r.labelsTextSize * 3 + r.axisTitleTextSize, top = r.chartTitleTextSize * 2;
                float right = w - r.labelsTextSize, bottom = h - r.labelsTextSize * 2 - r.axisTitleTextSize - r.legendTextSize * 2;
                p.setTypeface(r.typeface);
                c.drawColor(r.marginsColor);
                if (r.applyBackgroundColor) {
                    p.setColor(r.backgroundColor);
                    c.drawRect(left, top, right, bottom, p);
                }
                p.setTextAlign(Paint.Align.CENTER);
                p.setColor(r.labelsColor);
                p.setTextSize(r.chartTitleTextSize);
                c.drawText(r.chartTitle, w / 2, r.chartTitleTextSize * 1.3f, p);
                p.setTextSize(r.axisTitleTextSize);
                c.drawText(r.xTitle, (left + right) / 2, bottom + r.labelsTextSize * 1.5f + r.axisTitleTextSize, p);
                c.save();
                c.rotate(-90, r.axisTitleTextSize, (top + bottom) / 2);
                c.drawText(r.yTitle, r.axisTitleTextSize, (top + bottom) / 2, p);
                c.restore();
                double xSpan = Math.max(1e-9, r.xMax - r.xMin), ySpan = Math.max(1e-9, r.yMax - r.yMin);
                p.setTextSize(r.labelsTextSize);
                for (int i = 0; i <= 4; i++) {
                    double v = r.yMin + ySpan * i / 4;
                    float y = bottom - (bottom - top) * i / 4;
                    if (r.showGrid && i > 0) line(c, left, y, right, y, r.axesColor & 0x40ffffff, 1);
                    p.setColor(r.yLabelsColor);
                    p.setTextAlign(r.yLabelsAlign);
                    c.drawText(format(v), r.yLabelsAlign == Paint.Align.LEFT ? left + 2 : left - 4, y - 2, p);
                }
                int xCount = Math.max(1, r.xLabels);
                for (int i = 0; i <= xCount; i++) {
                    double v = r.xMin + xSpan * i / xCount;
                    float x = left + (right - left) * i / xCount;
                    if (r.showGrid && i > 0) line(c, x, top, x, bottom, r.axesColor & 0x40ffffff, 1);
                    p.setColor(r.xLabelsColor);
                    p.setTextAlign(r.xLabelsAlign);
                    c.drawText(format(v), x, bottom + r.labelsTextSize * 1.2f, p);
                }
                line(c, left, top, left, bottom, r.axesColor, 2);
                line(c, left, bottom, right, bottom, r.axesColor, 2);
                c.save();
                c.clipRect(left, top, right, bottom);
                for (int i = 0; i < r.limitsLine.length; i++) {
                    float y = (float) (bottom - (r.limitsLine[i] - r.yMin) / ySpan * (bottom - top));
                    line(c, left, y, right, y, i < r.limitsLineColor.length ? r.limitsLineColor[i] : r.axesColor, 1);
                }
                c.restore();
                float legendX = left;
                for (int s = 0; s < dataset.series.size(); s++) {
                    XYSeries series = dataset.series.get(s);
                    SimpleSeriesRenderer sr = s < r.renderers.size() ? r.renderers.get(s) : new XYSeriesRenderer();
                    XYSeriesRenderer xr = sr instanceof XYSeriesRenderer ? (XYSeriesRenderer) sr : new XYSeriesRenderer();
                    Path path = new Path();
                    for (int i = 0; i < series.points.size(); i++) {
                        double[] pt = series.points.get(i);
                        float x = (float) (left + (pt[0] - r.xMin) / xSpan * (right - left));
                        float y = (float) (bottom - (pt[1] - r.yMin) / ySpan * (bottom - top));
                        if (i == 0) path.moveTo(x, y);
                        else path.lineTo(x, y);
                        if (x < left || x > right) continue;
                        if (xr.pointStyle == PointStyle.CIRCLE) {
                            p.setColor(sr.color);
                            p.setStyle(xr.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
                            c.drawCircle(x, y, 3 * xr.lineWidth + 2, p);
                            p.setStyle(Paint.Style.FILL);
                        }
                        if (sr.displayChartValues && (pt[1] != 0 || r.displayValue0)) {
                            p.setColor(sr.color);
                            p.setTextAlign(Paint.Align.CENTER);
                            p.setTextSize(xr.chartValuesTextSize);
                            c.drawText(format(pt[1]), x, y - xr.chartValuesTextSize / 2, p);
                        }
                    }
                    c.save();
                    c.clipRect(left, top, right, bottom);
                    p.setColor(sr.color);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(xr.lineWidth * 2);
                    c.drawPath(path, p);
                    p.setStyle(Paint.Style.FILL);
                    c.restore();
                    p.setTextSize(r.legendTextSize);
                    p.setTextAlign(Paint.Align.LEFT);
                    c.drawRect(legendX, h - r.legendTextSize * 1.2f, legendX + r.legendTextSize, h - r.legendTextSize * 0.2f, p);
                    p.setColor(r.labelsColor);
                    c.drawText(series.title, legendX + r.legendTextSize * 1.5f, h - r.legendTextSize * 0.3f, p);
                    legendX += p.measureText(series.title) + r.legendTextSize * 3;
                }
            }

            private void line(Canvas c, float x1, float y1, float x2, float y2, int color, float width) {
                p.setColor(color);
                p.setStrokeWidth(width);
                c.drawLine(x1, y1, x2, y2, p);
            }
        };
    }

    public static View getPieChartView(Context context, final CategorySeries series, final DefaultRenderer r) {
        return new View(context) {
            final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas c) {
                float w = getWidth(), h = getHeight();
                if (r.applyBackgroundColor) c.drawColor(r.backgroundColor);
                p.setTextAlign(Paint.Align.CENTER);
                p.setColor(r.labelsColor);
                p.setTextSize(r.chartTitleTextSize);
                c.drawText(r.chartTitle, w / 2, r.chartTitleTextSize * 1.3f, p);
                int n = series.values.size();
                float legendTop = h - r.legendTextSize * 1.5f * n;
                float top = r.chartTitleTextSize * 2, radius = Math.max(0, Math.min(w / 2, (legendTop - top) / 2) - r.labelsTextSize * 1.5f);
                float cx = w / 2, cy = top + (legendTop - top) / 2;
                double total = 0;
                for (double v : series.values) total += v;
                float start = -90;
                p.setTextSize(r.labelsTextSize);
                for (int i = 0; i < n; i++) {
                    int color = r.renderers.isEmpty() ? 0xff808080 : r.renderers.get(i % r.renderers.size()).color;
                    float sweep = total > 0 ? (float) (series.values.get(i) / total * 360) : 0;
                    p.setColor(color);
                    c.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), start, sweep, true, p);
                    double mid = Math.toRadians(start + sweep / 2);
                    p.setColor(r.labelsColor);
                    c.drawText(series.categories.get(i), cx + (float) Math.cos(mid) * radius * 0.6f, cy + (float) Math.sin(mid) * radius * 0.6f, p);
                    start += sweep;
                    float y = legendTop + r.legendTextSize * 1.5f * i;
                    p.setColor(color);
                    c.drawRect(r.legendTextSize, y, r.legendTextSize * 2, y + r.legendTextSize, p);
                    p.setColor(r.labelsColor);
                    p.setTextAlign(Paint.Align.LEFT);
                    p.setTextSize(r.legendTextSize);
                    c.drawText(series.categories.get(i) + " " + format(series.values.get(i)), r.legendTextSize * 2.5f, y + r.legendTextSize * 0.9f, p);
                    p.setTextAlign(Paint.Align.CENTER);
                    p.setTextSize(r.labelsTextSize);
                }
            }
        };
    }

    private static String format(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.1f", v);
    }
}
