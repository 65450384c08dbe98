// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.PieData;
import com.solvetix.MPChartLib.data.PieDataSet;
import com.solvetix.MPChartLib.data.PieEntry;
import com.solvetix.MPChartLib.formatter.ValueFormatter;
import com.solvetix.MPChartLib.highlight.Highlight;

import java.util.List;
import java.util.Locale;

/**
 * Pie chart: one arc per entry, clockwise from the top, each the entry's share of the sum, with an
 * optional hole and a half-transparent ring round it. A selected slice is drawn a little larger.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private float transparentCircleRadius = 55f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter valueFormatter = new ValueFormatter();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether slice values are written as their percentage of the sum rather than as values.
     */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    public int getHoleColor() {
        return holeColor;
    }

    /**
     * Radius of the hole in percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /**
     * Colour of the ring round the hole (between the hole and the transparent circle radius),
     * drawn over the slices at 40% of its opacity.
     */
    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
        invalidate();
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    /**
     * Outer radius of the ring round the hole in percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
        invalidate();
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    private PieDataSet dataSet() {
        return getData() == null ? null : getData().getDataSet();
    }

    @Override
    protected boolean hasEntries() {
        return getData() != null && getData().getEntryCount() > 0;
    }

    private float textSize() {
        return dp(dataSet().getValueTextSize());
    }

    /** The square the pie is drawn in (px), leaving room for outside values and the legend. */
    private RectF pieRect() {
        float margin = dp(6f);
        if (dataSet().getValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            margin += textSize() * 2f;
        }
        float left = getPaddingLeft() + margin;
        float top = getPaddingTop() + margin;
        float right = getWidth() - getPaddingRight() - dp(getExtraRightOffset()) - margin;
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - margin;
        float radius = Math.max(1f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        return new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    /** Start angle and sweep (degrees, 0 = 3 o'clock, clockwise) of each slice. */
    private float[][] angles() {
        List<PieEntry> entries = dataSet().getEntries();
        float sum = dataSet().getValueSum();
        float[][] result = new float[entries.size()][2];
        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum > 0f ? entries.get(i).getValue() / sum * 360f : 0f;
            result[i][0] = start;
            result[i][1] = sweep;
            start += sweep;
        }
        return result;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = dataSet();
        List<PieEntry> entries = set.getEntries();
        RectF rect = pieRect();
        float radius = rect.width() / 2f;
        float cx = rect.centerX();
        float cy = rect.centerY();
        float[][] angles = angles();
        Highlight h = getHighlighted();

        // The slices go on a layer of their own, so that the hole can be cut out of them and
        // shows what is behind the chart, unless the hole has a colour of its own.
        int layer = canvas.saveLayer(null, null);
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            if (angles[i][1] <= 0f) {
                continue;
            }
            slicePaint.setColor(set.getColor(i));
            RectF sliceRect = rect;
            if (h != null && (int) h.getX() == i) {
                float grow = dp(6f);
                sliceRect = new RectF(rect.left - grow, rect.top - grow, rect.right + grow, rect.bottom + grow);
            }
            canvas.drawArc(sliceRect, angles[i][0], angles[i][1], true, slicePaint);
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(Color.alpha(transparentCircleColor) * 40 / 100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
            }
            Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, clearPaint);
        }
        canvas.restoreToCount(layer);
        if (drawHole && Color.alpha(holeColor) > 0) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }

        float sum = set.getValueSum();
        boolean outside = set.getValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(textSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(set.getValueTextColor());
        linePaint.setStrokeWidth(dp(1f));
        for (int i = 0; i < entries.size(); i++) {
            if (angles[i][1] <= 0f) {
                continue;
            }
            float value = entries.get(i).getValue();
            String text = usePercentValues
                    ? String.format(Locale.US, "%.1f %%", value / sum * 100f)
                    : valueFormatter.getFormattedValue(value);
            double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            if (outside) {
                float edgeX = cx + cos * radius;
                float edgeY = cy + sin * radius;
                float textX = cx + cos * (radius + textSize());
                float textY = cy + sin * (radius + textSize());
                canvas.drawLine(edgeX, edgeY, textX, textY, linePaint);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, textX + (cos >= 0 ? dp(2f) : -dp(2f)), textY + textSize() / 3f, textPaint);
            } else {
                float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + cos * r, cy + sin * r + textSize() / 3f, textPaint);
            }
        }
    }

    @Override
    protected String[] getLegendLabels() {
        List<PieEntry> entries = dataSet().getEntries();
        String[] labels = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            labels[i] = entries.get(i).getLabel();
        }
        return labels;
    }

    @Override
    protected int[] getLegendColors() {
        int[] colors = new int[dataSet().getEntries().size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = dataSet().getColor(i);
        }
        return colors;
    }

    @Override
    protected float getLegendFormSize() {
        return 8f;
    }

    /**
     * The slice under the tap; a tap in the hole or outside the pie selects nothing.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF rect = pieRect();
        float radius = rect.width() / 2f;
        float dx = x - rect.centerX();
        float dy = y - rect.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return null;
        }
        // Angle from the top, clockwise, in [0, 360).
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 90d + 360d) % 360d);
        float[][] angles = angles();
        List<PieEntry> entries = dataSet().getEntries();
        for (int i = 0; i < angles.length; i++) {
            float from = angles[i][0] + 90f;
            if (angles[i][1] > 0f && angle >= from && angle < from + angles[i][1]) {
                return new Highlight(i, entries.get(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        List<PieEntry> entries = dataSet().getEntries();
        int index = (int) h.getX();
        if (index < 0 || index >= entries.size()) {
            return null;
        }
        return entries.get(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight h, Entry e) {
        RectF rect = pieRect();
        float[][] angles = angles();
        int index = (int) h.getX();
        double mid = Math.toRadians(angles[index][0] + angles[index][1] / 2f);
        float r = rect.width() / 2f * 0.75f;
        return new float[]{rect.centerX() + (float) Math.cos(mid) * r, rect.centerY() + (float) Math.sin(mid) * r};
    }
}
