// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// one bar; a stacked bar holds the values of its segments, and its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        this.yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
