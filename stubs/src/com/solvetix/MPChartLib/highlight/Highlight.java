// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.highlight;

/**
 * A selected point of a chart: the entry's x and y and the index of its data set. For a pie, x is
 * the slice index.
 */
public class Highlight {
    private float x;
    private float y;
    private int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    @Override
    public String toString() {
        return "Highlight{x=" + x + ", y=" + y + ", dataSetIndex=" + dataSetIndex + "}";
    }
}
