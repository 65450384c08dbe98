// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.data;

import java.io.Serializable;

/**
 * One point of a chart: x is the position on the X axis (the app uses the row index), y the value.
 * Serializable, because the app passes maps of entry lists through Intent extras.
 */
public class Entry implements Serializable {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry{x=" + x + ", y=" + y + "}";
    }
}
