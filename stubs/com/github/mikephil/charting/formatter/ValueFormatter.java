// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// turns an axis or entry value into the text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
