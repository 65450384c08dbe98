// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.components;

/**
 * A line of text drawn in the chart's bottom right corner while enabled.
 */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
