// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// a chart with an x axis and two y axes, which maps values to pixels and draws the axes' labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * On each data change it sets the x axis to the data's range and both y axes from zero or below up
 * to the data's maximum, then maps values into the padded content area and draws the x labels, an
 * optional zero line and the left axis labels before the subclass draws its values.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = false;
    /**
     * The drag, scale and pinch-zoom flags are only stored: this stub never pans or zooms, whereas
     * MPAndroidChart's touch listener acts on them.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** The x range to show: the data's own by default. */
    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.calcMinMax();
            if (mData.getEntryCount() > 0) {
                mXAxis.calculate(dataXMin(), dataXMax());
                float yMin = Math.min(0f, mData.getYMin());
                mAxisLeft.calculate(yMin, mData.getYMax());
                mAxisRight.calculate(yMin, mData.getYMax());
            }
        }
        invalidate();
    }

    protected boolean xLabelsShown() {
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
    }

    @Override
    protected float offsetBottom() {
        return super.offsetBottom() + (xLabelsShown() ? textPaint.getTextSize() + mXAxis.getYOffset() * density : 0);
    }

    protected float contentLeft() {
        return offsetLeft();
    }

    protected float contentRight() {
        return getWidth() - offsetRight();
    }

    protected float contentTop() {
        return offsetTop();
    }

    protected float contentBottom() {
        return getHeight() - offsetBottom();
    }

    /** Value axis to pixels along the chart's x (or, in a horizontal chart, its y) direction. */
    protected float xToPixel(float x) {
        float span = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return contentLeft() + (x - mXAxis.mAxisMinimum) / span * (contentRight() - contentLeft());
    }

    protected float yToPixel(float y) {
        float span = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        return contentBottom() - (y - mAxisLeft.mAxisMinimum) / span * (contentBottom() - contentTop());
    }

    protected String valueText(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format("%.1f", v);
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(contentLeft(), contentTop(), contentRight(), contentBottom(), paint);
        }
        drawAxes(canvas);
        drawValues(canvas);
    }

    protected abstract void drawValues(Canvas canvas);

    protected void drawAxes(Canvas canvas) {
        if (xLabelsShown()) {
            textPaint.setColor(mXAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Labels fall on each multiple of the granularity (at least 1) and are skipped where
            // they would overlap the last one drawn, rather than being spread by the axis's label
            // count as in MPAndroidChart; they always sit along the bottom, whatever position is
            // set, while MPAndroidChart's x axis defaults to the top.
            float step = Math.max(mXAxis.getGranularity(), 1f);
            float first = (float) Math.ceil(mXAxis.mAxisMinimum / step) * step;
            float baseline = getHeight() - super.offsetBottom();
            float lastRight = -Float.MAX_VALUE;
            for (int i = 0; i < 500 && first + i * step <= mXAxis.mAxisMaximum; i++) {
                float x = first + i * step;
                String label = mXAxis.getFormattedLabel(x);
                float px = xToPixel(x);
                float half = textPaint.measureText(label) / 2f;
                if (px - half < lastRight) continue;
                canvas.drawText(label, px, baseline, textPaint);
                lastRight = px + half + 4 * density;
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(mAxisLeft.getTextColor());
            float y0 = yToPixel(0f);
            canvas.drawLine(contentLeft(), y0, contentRight(), y0, paint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            textPaint.setColor(mAxisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            // Only the minimum, midpoint and maximum are labelled, and only on the left axis;
            // MPAndroidChart spaces its label count over each enabled y axis and also draws grid
            // lines, which this stub never draws.
            float[] values = {mAxisLeft.mAxisMinimum, (mAxisLeft.mAxisMinimum + mAxisLeft.mAxisMaximum) / 2f, mAxisLeft.mAxisMaximum};
            for (float v : values) {
                canvas.drawText(mAxisLeft.getFormattedLabel(v), getPaddingLeft() + 2 * density, yToPixel(v), textPaint);
            }
        }
    }
}
