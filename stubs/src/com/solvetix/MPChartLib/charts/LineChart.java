// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.solvetix.MPChartLib.components.AxisBase;
import com.solvetix.MPChartLib.components.XAxis;
import com.solvetix.MPChartLib.components.YAxis;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.LineData;
import com.solvetix.MPChartLib.highlight.Highlight;
import com.solvetix.MPChartLib.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Line chart: each data set is drawn as straight lines between its points, in entry order, with a
 * dot on each point, over an X axis and a left and a right Y axis. An axis range that was not set
 * follows the data.
 */
public class LineChart extends Chart<LineData> {
    /**
     * Draws each data set as a polyline with a dot per entry inside a plot rectangle built from
     * the padding, the axis label sizes, the legend height and the extra right offset, mapping
     * values linearly through the ranges that xRange and yRange compute from the current data.
     * Drawing, tap lookup and marker placement each recompute that rectangle and those ranges, so
     * they always match the data last set.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = false;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Whether the plot area is filled light grey.
     */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    /**
     * Smallest and largest X span shown at once. Kept as given; the stand-in draws the whole
     * range.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        this.visibleXRangeMinimum = minXRange;
        this.visibleXRangeMaximum = maxXRange;
    }

    public float getVisibleXRangeMinimum() {
        return visibleXRangeMinimum;
    }

    public float getVisibleXRangeMaximum() {
        return visibleXRangeMaximum;
    }

    @Override
    protected boolean hasEntries() {
        return getData() != null && getData().getEntryCount() > 0;
    }

    /** X axis range: {min, max}. */
    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        return range(xAxis, min, max);
    }

    /** Range of the left axis, which the lines are drawn against: {min, max}. */
    private float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        // The Y values of every set feed this one range, unlike the library, where a set that
        // depends on the right axis is scaled against that axis.
        for (ILineDataSet set : getData().getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        // No space is added above or below the data, unlike the library's Y axis, which by default
        // leaves 10% of the range free at each end.
        return range(axisLeft, min, max);
    }

    private static float[] range(AxisBase axis, float dataMin, float dataMax) {
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax;
        // An equal min and max become {min, min + 1} here; the library instead widens a zero range
        // by one on each side.
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** The plot area (px), inside the axis labels, the legend and the extra right offset. */
    private RectF contentRect() {
        float labelWidth = dp(axisLeft.getTextSize()) * 4f;
        float labelHeight = dp(xAxis.getTextSize()) * 2.5f;
        float left = getPaddingLeft() + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? labelWidth : dp(10f));
        float right = getWidth() - getPaddingRight() - dp(getExtraRightOffset())
                - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? labelWidth : dp(10f));
        float top = getPaddingTop() + dp(16f);
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - dp(4f);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labelHeight;
            } else {
                bottom -= labelHeight;
            }
        }
        return new RectF(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    private float pixelX(RectF rect, float[] xr, float x) {
        return rect.left + (x - xr[0]) / (xr[1] - xr[0]) * rect.width();
    }

    private float pixelY(RectF rect, float[] yr, float y) {
        return rect.bottom - (y - yr[0]) / (yr[1] - yr[0]) * rect.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF rect = contentRect();
        float[] xr = xRange();
        float[] yr = yRange();

        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(rect, gridPaint);
        }
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(0.5f));

        drawYAxis(canvas, axisLeft, rect, yr, true);
        // The right axis is labelled from the left axis's range, whereas the library computes a
        // separate range for it.
        drawYAxis(canvas, axisRight, rect, yr, false);
        drawXAxis(canvas, rect, xr);

        List<ILineDataSet> sets = getData().getDataSets();
        for (ILineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = pixelX(rect, xr, entries.get(i).getX());
                float py = pixelY(rect, yr, entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getCircleColor());
            textPaint.setColor(set.getColor());
            textPaint.setTextSize(dp(9f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                float px = pixelX(rect, xr, e.getX());
                float py = pixelY(rect, yr, e.getY());
                canvas.drawCircle(px, py, dp(set.getCircleRadius()), linePaint);
                if (set.isDrawValuesEnabled()) {
                    // Value labels use the left axis's formatter; the library formats them with
                    // the data set's own value formatter.
                    canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()), px,
                            py - dp(set.getCircleRadius()) - dp(3f), textPaint);
                }
            }
        }

        Highlight h = getHighlighted();
        if (h != null) {
            Entry e = getEntryForHighlight(h);
            if (e != null) {
                // A fixed colour is used here, unlike the library, which draws the highlight line
                // in the data set's highlight colour (this colour by default).
                gridPaint.setColor(Color.rgb(255, 187, 115));
                float px = pixelX(rect, xr, e.getX());
                canvas.drawLine(px, rect.top, px, rect.bottom, gridPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF rect, float[] yr, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? rect.left : rect.right;
        if (axis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(Color.GRAY);
            canvas.drawLine(lineX, rect.top, lineX, rect.bottom, gridPaint);
        }
        int count = Math.max(1, axis.getLabelCount() - 1);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i <= count; i++) {
            float value = yr[0] + (yr[1] - yr[0]) * i / count;
            float py = pixelY(rect, yr, value);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint.setColor(Color.LTGRAY);
                canvas.drawLine(rect.left, py, rect.right, py, gridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value),
                        left ? lineX - dp(4f) : lineX + dp(4f), py + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    /**
     * Labels sit on whole X values from the start of the range, at most getLabelCount() of them.
     */
    private void drawXAxis(Canvas canvas, RectF rect, float[] xr) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = top ? rect.top : rect.bottom;
        if (xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(Color.GRAY);
            canvas.drawLine(rect.left, lineY, rect.right, lineY, gridPaint);
        }
        float first = (float) Math.ceil(xr[0]);
        int labelCount = Math.max(1, xAxis.getLabelCount());
        float step = Math.max(1f, (float) Math.ceil((xr[1] - first) / labelCount));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(xAxis.getLabelRotationAngle() == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (float x = first; x <= xr[1]; x += step) {
            float px = pixelX(rect, xr, x);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint.setColor(Color.LTGRAY);
                canvas.drawLine(px, rect.top, px, rect.bottom, gridPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float labelX = xAxis.isCenterAxisLabelsEnabled() ? pixelX(rect, xr, x + step / 2f) : px;
                float labelY = top ? lineY - dp(4f) : lineY + textPaint.getTextSize() + dp(2f);
                int saveId = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), labelX, labelY);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), labelX, labelY, textPaint);
                canvas.restoreToCount(saveId);
            }
        }
    }

    @Override
    protected String[] getLegendLabels() {
        List<ILineDataSet> sets = getData().getDataSets();
        String[] labels = new String[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            labels[i] = sets.get(i).getLabel();
        }
        return labels;
    }

    @Override
    protected int[] getLegendColors() {
        List<ILineDataSet> sets = getData().getDataSets();
        int[] colors = new int[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            colors[i] = sets.get(i).getColor();
        }
        return colors;
    }

    /**
     * The largest form size of the lines.
     */
    @Override
    protected float getLegendFormSize() {
        float size = 0f;
        for (ILineDataSet set : getData().getDataSets()) {
            size = Math.max(size, set.getFormSize());
        }
        return size > 0f ? size : 8f;
    }

    /**
     * The entry nearest to the tap along X, over all lines; ties go to the one nearest along Y.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF rect = contentRect();
        float[] xr = xRange();
        float[] yr = yRange();
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<ILineDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float dx = Math.abs(pixelX(rect, xr, e.getX()) - x);
                float dy = Math.abs(pixelY(rect, yr, e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        List<ILineDataSet> sets = getData().getDataSets();
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= sets.size()) {
            return null;
        }
        for (Entry e : sets.get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        RectF rect = contentRect();
        return new float[]{pixelX(rect, xRange(), e.getX()), pixelY(rect, yRange(), e.getY())};
    }
}
