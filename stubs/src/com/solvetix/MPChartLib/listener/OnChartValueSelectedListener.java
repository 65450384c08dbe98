// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.listener;

import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.highlight.Highlight;

/**
 * Told when a tap on the chart selects an entry, or selects nothing.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
