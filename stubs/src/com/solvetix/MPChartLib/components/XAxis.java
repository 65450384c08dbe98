// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.components;

/**
 * The horizontal axis of a LineChart.
 */
public class XAxis extends AxisBase {

    /**
     * Whether the labels are drawn above or below the plot.
     */
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle = 0f;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * Degrees the labels are turned, negative = counter-clockwise.
     */
    public void setLabelRotationAngle(float labelRotationAngle) {
        this.labelRotationAngle = labelRotationAngle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
