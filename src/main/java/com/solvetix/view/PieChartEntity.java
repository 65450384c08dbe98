package com.solvetix.view;

import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.MPChartLib.data.PieData;
import com.solvetix.MPChartLib.data.PieDataSet;
import com.solvetix.MPChartLib.data.PieEntry;

import java.util.ArrayList;

/**
 * 饼状图实体: applies a fixed style to a PieChart and feeds it a list of slices. The list is held
 * by reference, so setChartData() redraws whatever the caller has put in it since.
 */
public class PieChartEntity {

    private PieChart mChart;
    private ArrayList<PieEntry> mEntries;
    private ArrayList<Integer> mColors;
    private float mTextSize;
    private int mValueColor;
    private PieDataSet.ValuePosition mValuePosition;

    /**
     * The chart is styled and filled at once.
     *
     * @param textSize      text size of the slice values
     * @param valueColor    text colour of the slice values
     * @param valuePosition whether the values are written inside or outside the slices
     */
    public PieChartEntity(PieChart chart, ArrayList<PieEntry> entries, ArrayList<Integer> colors,
                          float textSize, int valueColor, PieDataSet.ValuePosition valuePosition) {
        this.mChart = chart;
        this.mEntries = entries;
        this.mColors = colors;
        this.mTextSize = textSize;
        this.mValueColor = valueColor;
        this.mValuePosition = valuePosition;
        initPieChart();
    }

    private void initPieChart() {
        // The screens show the selected slice and the no-data text in their own views.
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        setChartData();
    }

    /**
     * Builds the chart data again from the current entries.
     */
    public void setChartData() {
        PieDataSet dataSet = new PieDataSet(mEntries, "");
        dataSet.setColors(mColors);
        dataSet.setValueTextSize(mTextSize);
        dataSet.setValueTextColor(mValueColor);
        dataSet.setValuePosition(mValuePosition);
        mChart.setData(new PieData(dataSet));
        mChart.invalidate();
    }

    /**
     * Draws a hole in the middle of the pie and a translucent ring around it.
     *
     * @param holeColor               colour of the hole
     * @param holeRadius              radius of the hole, in percent of the pie radius
     * @param transparentCircleColor  colour of the ring
     * @param transparentCircleRadius radius of the ring, in percent of the pie radius
     */
    public void setHoleEnabled(int holeColor, float holeRadius, int transparentCircleColor, float transparentCircleRadius) {
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(holeColor);
        mChart.setHoleRadius(holeRadius);
        mChart.setTransparentCircleColor(transparentCircleColor);
        mChart.setTransparentCircleRadius(transparentCircleRadius);
        mChart.invalidate();
    }

    public void setLegendEnabled(boolean enable) {
        mChart.getLegend().setEnabled(enable);
        mChart.invalidate();
    }

    /**
     * When true, the slices are labelled with their share of the total in percent instead of
     * their values.
     */
    public void setPercentValues(boolean showPercent) {
        mChart.setUsePercentValues(showPercent);
        mChart.invalidate();
    }
}
