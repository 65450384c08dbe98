// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.data;

/**
 * The data of a PieChart: one data set of slices.
 */
public class PieData {
    private PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public int getEntryCount() {
        return dataSet == null ? 0 : dataSet.getEntries().size();
    }
}
