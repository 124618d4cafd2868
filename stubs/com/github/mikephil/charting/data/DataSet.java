// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// a labelled list of entries with the colours they are drawn in.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * setColors copies the given list, and keeps the old colours when given null or an empty list.
 * MPAndroidChart stores the given list itself.
 */
public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawValues = true;
    private float yMin, yMax, xMin, xMax;

    public DataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return label;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors != null && !colors.isEmpty() ? new ArrayList<>(colors) : this.colors;
    }

    public int getColor() {
        return colors.get(0);
    }

    public int getColor(int index) {
        return colors.get(Math.abs(index) % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
