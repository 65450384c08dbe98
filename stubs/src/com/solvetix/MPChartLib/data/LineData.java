// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.data;

import com.solvetix.MPChartLib.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * All lines of a LineChart. The list given is copied, so later changes to it need a new LineData.
 */
public class LineData {
    private List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<ILineDataSet>() : new ArrayList<>(dataSets);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * Number of points over all lines.
     */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }
}
