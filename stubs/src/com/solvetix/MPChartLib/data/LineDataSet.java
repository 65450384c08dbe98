// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.data;

import android.graphics.Color;

import com.solvetix.MPChartLib.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one line with its label (shown in the legend) and its style.
 */
public class LineDataSet implements ILineDataSet {
    private List<Entry> entries;
    private String label;
    private int color = Color.BLACK;
    private int circleColor = Color.BLACK;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawValues = true;
    private float formSize = 8f;

    /**
     * A null list is kept as an empty one.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Whether each point's value is written next to it.
     */
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /**
     * Size of this line's colour mark in the legend.
     */
    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }
}
