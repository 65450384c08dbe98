// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.formatter;

/**
 * An axis formatter whose labels are looked up by index. The app subclasses it and supplies the
 * lookup in getFormattedValue; on its own it has no labels and every value gives "".
 */
public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
