// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the bar series of a BarChart, their bar width (in x units) and their grouping side by side.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;
    private float groupFrom = Float.NaN, groupWidth;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /** Places the i-th bar of every set side by side in group i; groups start at fromX, one after another. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float width = getGroupWidth(groupSpace, barSpace);
        int groups = 0;
        for (BarDataSet set : mDataSets) groups = Math.max(groups, set.getEntryCount());
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * width + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
        groupFrom = fromX;
        groupWidth = width * groups;
        calcMinMax();
    }

    /** The x range the bars cover, half a bar beyond the outer ones (or the groups' range). */
    public float getLeftX() {
        return Float.isNaN(groupFrom) ? getXMin() - barWidth / 2f : groupFrom;
    }

    public float getRightX() {
        return Float.isNaN(groupFrom) ? getXMax() + barWidth / 2f : groupFrom + groupWidth;
    }
}
