// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.components;

/**
 * A vertical axis of a LineChart, on the left or on the right side.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
