// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.formatter;

import java.text.DecimalFormat;

/**
 * Turns an axis value into the label text drawn for it. By default the value with at most one
 * decimal, e.g. 2.0 gives "2" and 2.25 gives "2.3".
 */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
