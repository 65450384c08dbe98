// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.components;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * What every part of a chart (axis, legend, description) has: whether it is shown, and its text
 * typeface, size and colour.
 */
public class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface = Typeface.DEFAULT;
    private float textSize = 10f;
    private int textColor = Color.DKGRAY;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
