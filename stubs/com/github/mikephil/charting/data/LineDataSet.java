// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the points of one line, drawn joined, each with a circle.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * The circle radius defaults to 4 here, where MPAndroidChart's default is 8.
 */
public class LineDataSet extends DataSet<Entry> {
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }
}
