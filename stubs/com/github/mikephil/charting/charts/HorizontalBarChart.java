// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// a BarChart lying on its side: x runs down the chart and the bars grow to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected RectF barRect(float x, float lo, float hi) {
        float half = mData.getBarWidth() / 2f;
        float xSpan = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float ySpan = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        float w = contentRight() - contentLeft(), h = contentBottom() - contentTop();
        return new RectF(
                contentLeft() + (lo - mAxisLeft.mAxisMinimum) / ySpan * w,
                contentTop() + (x - half - mXAxis.mAxisMinimum) / xSpan * h,
                contentLeft() + (hi - mAxisLeft.mAxisMinimum) / ySpan * w,
                contentTop() + (x + half - mXAxis.mAxisMinimum) / xSpan * h);
    }

    @Override
    protected boolean xLabelsShown() {
        return false;
    }

    @Override
    protected void drawAxes(Canvas canvas) {
        // the plain renderer draws no axis labels on its side
    }
}
