// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.interfaces.datasets;

import com.solvetix.MPChartLib.data.Entry;

import java.util.List;

/**
 * A line of a LineChart: its points and how it is drawn.
 */
public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawValuesEnabled();

    float getFormSize();
}
