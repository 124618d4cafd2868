// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// bars (stacked ones in segments of the set's colours), upright; a tap picks the bar and segment.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws each bar, its stacked segments and an optional value label straight onto the canvas, and
 * finds the tapped bar and segment; the bar shadow is a fixed translucent black, whereas
 * MPAndroidChart fills it with the data set's bar shadow colour.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow = false;
    private boolean highlightFullBar = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBar;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) return;
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float dataXMin() {
        return mData.getLeftX();
    }

    @Override
    protected float dataXMax() {
        return mData.getRightX();
    }

    /** The pixel rectangle of the bar at x covering the values lo to hi. */
    protected RectF barRect(float x, float lo, float hi) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(xToPixel(x - half), yToPixel(hi), xToPixel(x + half), yToPixel(lo));
    }

    /** The values each drawn part of the bar covers: its segments if stacked, else 0 to y. */
    private static float[][] segments(BarEntry e) {
        float[] vals = e.getYVals();
        if (vals == null) return new float[][]{{Math.min(0f, e.getY()), Math.max(0f, e.getY())}};
        float[][] out = new float[vals.length][];
        float pos = 0f, neg = 0f;
        for (int i = 0; i < vals.length; i++) {
            if (vals[i] >= 0) {
                out[i] = new float[]{pos, pos + vals[i]};
                pos += vals[i];
            } else {
                out[i] = new float[]{neg + vals[i], neg};
                neg += vals[i];
            }
        }
        return out;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSets().get(s);
            for (BarEntry e : set.getValues()) {
                if (drawBarShadow) {
                    paint.setColor(0x22000000);
                    canvas.drawRect(barRect(e.getX(), mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum), paint);
                }
                float[][] parts = segments(e);
                for (int k = 0; k < parts.length; k++) {
                    boolean picked = highlighted != null && highlighted.getDataSetIndex() == s && highlighted.getX() == e.getX()
                            && (highlightFullBar || e.getYVals() == null || highlighted.getStackIndex() == k);
                    paint.setColor(picked ? set.getHighLightColor() : set.getColor(k));
                    canvas.drawRect(barRect(e.getX(), parts[k][0], parts[k][1]), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    RectF r = barRect(e.getX(), 0f, e.getY());
                    textPaint.setColor(mXAxis.getTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueText(e.getY()), r.centerX(), r.top - 2 * density, textPaint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (BarEntry e : mData.getDataSets().get(s).getValues()) {
                RectF column = barRect(e.getX(), mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
                if (!column.contains(px, py)) continue;
                float[][] parts = segments(e);
                int stack = -1;
                if (e.getYVals() != null) {
                    stack = 0;
                    float best = Float.MAX_VALUE;
                    for (int k = 0; k < parts.length; k++) {
                        RectF r = barRect(e.getX(), parts[k][0], parts[k][1]);
                        float d = r.contains(px, py) ? 0f : Math.min(Math.abs(r.centerX() - px), Math.abs(r.centerY() - py));
                        if (d < best) {
                            best = d;
                            stack = k;
                        }
                    }
                }
                return new Highlight(e.getX(), e.getY(), s, stack);
            }
        }
        return null;
    }

    @Override
    protected float[] pointOf(Highlight h, Entry e) {
        BarEntry bar = (BarEntry) e;
        float[][] parts = segments(bar);
        int k = h.getStackIndex() >= 0 && h.getStackIndex() < parts.length ? h.getStackIndex() : parts.length - 1;
        RectF r = barRect(e.getX(), parts[k][0], parts[k][1]);
        return new float[]{r.centerX(), r.top};
    }
}
