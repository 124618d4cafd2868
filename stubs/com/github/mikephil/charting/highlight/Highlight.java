// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the value picked on a chart: its x and y, its data set and, in a stacked bar, its segment.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int stackIndex;

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }
}
