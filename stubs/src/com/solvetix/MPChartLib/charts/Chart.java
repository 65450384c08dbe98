// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvetix.MPChartLib.components.Description;
import com.solvetix.MPChartLib.components.Legend;
import com.solvetix.MPChartLib.components.MarkerView;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.highlight.Highlight;
import com.solvetix.MPChartLib.listener.OnChartValueSelectedListener;

/**
 * What LineChart and PieChart share: the data (T), the description, the legend, the text shown
 * without data, tap selection with its listener and marker, and the drawing order. The chart
 * keeps everything it is given, so a caller can read back what it shows.
 */
public abstract class Chart<T> extends View {
    private T data;
    private String noDataText = "";
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    private Highlight highlighted;
    private int animateXDuration;
    private float extraRightOffset;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the data and clears the selection.
     */
    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /**
     * Text drawn in the middle while the chart has no entries.
     */
    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    /**
     * View drawn at the selected entry; it is refreshed with the entry on each selection.
     */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /**
     * Duration asked for the X animation. The stand-in keeps it and draws the chart at once.
     */
    public void animateX(int durationMillis) {
        this.animateXDuration = durationMillis;
        invalidate();
    }

    public int getAnimateXDuration() {
        return animateXDuration;
    }

    /**
     * Extra space (dp) kept free right of the plot.
     */
    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
        invalidate();
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the entry that h points at, or nothing when h is null or points at no entry. The
     * marker is refreshed with the entry, and the listener is told either way.
     */
    public void highlightValue(Highlight h) {
        Entry e = (h == null || !hasEntries()) ? null : getEntryForHighlight(h);
        if (e == null) {
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = h;
            if (marker != null) {
                marker.refreshContent(e, h);
            }
            if (selectionListener != null) {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /**
     * A tap (finger up) selects the entry under it, or nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                highlightValue(hasEntries() ? getHighlightByTouchPoint(event.getX(), event.getY()) : null);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null && noDataText.length() > 0) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawChart(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
        if (description.isEnabled() && description.getText() != null && description.getText().length() > 0) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTypeface(description.getTypeface());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4f),
                    getHeight() - getPaddingBottom() - dp(4f), textPaint);
        }
        if (marker != null && highlighted != null) {
            Entry e = getEntryForHighlight(highlighted);
            if (e != null) {
                float[] pos = getMarkerPosition(highlighted, e);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /**
     * Number of legend rows: the items (colour square and label each) wrap at the right edge.
     */
    private int legendRows() {
        String[] labels = getLegendLabels();
        float form = dp(getLegendFormSize());
        textPaint.setTextSize(dp(legend.getTextSize()));
        float left = getPaddingLeft() + dp(4f);
        float right = getWidth() - getPaddingRight() - dp(4f);
        float x = left;
        int rows = labels.length > 0 ? 1 : 0;
        for (String label : labels) {
            float itemWidth = form + dp(4f) + textPaint.measureText(label == null ? "" : label) + dp(10f);
            if (x > left && x + itemWidth > right) {
                x = left;
                rows++;
            }
            x += itemWidth;
        }
        return rows;
    }

    private float legendRowHeight() {
        return Math.max(dp(getLegendFormSize()), dp(legend.getTextSize())) + dp(4f);
    }

    /**
     * Height (px) that the legend takes at the bottom, 0 while it is disabled or empty.
     */
    protected float legendHeight() {
        if (!legend.isEnabled() || !hasEntries()) {
            return 0f;
        }
        return legendRows() * legendRowHeight() + dp(4f);
    }

    /**
     * Draws the legend items in rows at the bottom, wrapping at the right edge.
     */
    private void drawLegend(Canvas canvas) {
        String[] labels = getLegendLabels();
        int[] colors = getLegendColors();
        float form = dp(getLegendFormSize());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float left = getPaddingLeft() + dp(4f);
        float right = getWidth() - getPaddingRight() - dp(4f);
        float rowHeight = legendRowHeight();
        float x = left;
        float y = getHeight() - getPaddingBottom() - legendHeight() + rowHeight;
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i] == null ? "" : labels[i];
            float itemWidth = form + dp(4f) + textPaint.measureText(label) + dp(10f);
            if (x > left && x + itemWidth > right) {
                x = left;
                y += rowHeight;
            }
            formPaint.setColor(colors[i]);
            canvas.drawRect(x, y - form, x + form, y, formPaint);
            textPaint.setColor(legend.getTextColor());
            canvas.drawText(label, x + form + dp(4f), y, textPaint);
            x += itemWidth;
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Whether the data holds at least one entry.
     */
    protected abstract boolean hasEntries();

    protected abstract void drawChart(Canvas canvas);

    /**
     * Legend items: one label and one colour each.
     */
    protected abstract String[] getLegendLabels();

    protected abstract int[] getLegendColors();

    /**
     * Size (dp) of the legend's colour squares.
     */
    protected abstract float getLegendFormSize();

    /**
     * The entry under the point (px), or null.
     */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /**
     * The entry that h points at, or null.
     */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /**
     * Where (px) the marker of a selected entry is drawn.
     */
    protected abstract float[] getMarkerPosition(Highlight h, Entry e);
}
