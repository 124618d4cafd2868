// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// an axis: its range (taken from the data unless set), its labels and lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * getValueFormatter gives null until a formatter is set, whereas MPAndroidChart makes a default
 * formatter. Without one, labels print whole values with no decimals and other values through
 * String.valueOf.
 */
public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    private ValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawLimitLinesBehindData = false;

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        this.valueFormatter = f;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Takes the range from the data, except the ends set by setAxisMinimum / setAxisMaximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
    }
}
