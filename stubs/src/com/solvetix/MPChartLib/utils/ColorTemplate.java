// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.utils;

import android.graphics.Color;

/**
 * Ready-made colour sets for chart slices and lines.
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(200, 230, 150), Color.rgb(250, 240, 150), Color.rgb(250, 205, 155),
            Color.rgb(160, 215, 240), Color.rgb(250, 150, 150)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 90, 120), Color.rgb(250, 150, 60), Color.rgb(245, 200, 40),
            Color.rgb(100, 190, 110), Color.rgb(60, 160, 210)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 50), Color.rgb(240, 120, 0), Color.rgb(230, 200, 0),
            Color.rgb(30, 150, 60), Color.rgb(40, 90, 180)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 235, 230), Color.rgb(150, 210, 210), Color.rgb(110, 180, 190),
            Color.rgb(80, 140, 160), Color.rgb(50, 100, 130)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(90, 140, 170), Color.rgb(170, 130, 180), Color.rgb(210, 160, 140),
            Color.rgb(140, 180, 140), Color.rgb(200, 190, 120)
    };

    /**
     * Android's holo blue, #33B5E5.
     */
    public static int getHoloBlue() {
        return Color.rgb(0x33, 0xB5, 0xE5);
    }
}
