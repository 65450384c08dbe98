// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.data;

/**
 * One slice of a pie: its value and its label. The value is also the entry's y, so a selected
 * slice reports it through getY().
 */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "PieEntry{label=" + label + ", value=" + getValue() + "}";
    }
}
