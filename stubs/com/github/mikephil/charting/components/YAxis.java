// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// a y axis, with room left above and below the data (in percent of the range).
package com.github.mikephil.charting.components;

/**
 * When all the data share one value, the padding is taken from that value: all 5 gives 4.5 to 5.5.
 * MPAndroidChart first widens such a range by one on each side.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean drawZeroLine = false;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * spaceBottom;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * spaceTop;
        boolean customMin = mCustomAxisMin, customMax = mCustomAxisMax;
        mCustomAxisMin = true;
        mCustomAxisMax = true;
        mAxisMinimum = min;
        mAxisMaximum = max;
        super.calculate(min, max);
        mCustomAxisMin = customMin;
        mCustomAxisMax = customMax;
    }
}
