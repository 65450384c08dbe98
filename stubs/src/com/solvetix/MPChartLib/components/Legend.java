// Stand-in for the chart library, written from the app's callers.
package com.solvetix.MPChartLib.components;

/**
 * The row of colour marks and labels under a chart (one per line, or one per pie slice), drawn
 * while enabled.
 */
public class Legend extends ComponentBase {
}
