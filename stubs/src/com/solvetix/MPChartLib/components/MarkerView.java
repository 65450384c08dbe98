// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvetix.MPChartLib.charts.Chart;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.highlight.Highlight;

/**
 * A small view shown above the selected entry of a chart. Subclasses fill it in refreshContent.
 */
public class MarkerView extends RelativeLayout {
    private Chart chartView;

    /**
     * Inflates layoutResource into this view.
     */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(Chart chart) {
        this.chartView = chart;
    }

    public Chart getChartView() {
        return chartView;
    }

    /**
     * Called with the newly selected entry. Subclasses set their content and call this, which
     * measures and lays the view out again for its new content.
     */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Draws this view centred above the point (posX, posY), moved inside the chart where it
     * would stick out.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        if (getWidth() == 0 || getHeight() == 0) {
            measureAndLayout();
        }
        float x = posX - getWidth() / 2f;
        float y = posY - getHeight();
        if (chartView != null) {
            x = Math.max(0f, Math.min(x, chartView.getWidth() - getWidth()));
        }
        y = Math.max(0f, y);
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
