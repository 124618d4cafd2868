// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// the view a chart draws over the picked value; subclasses fill it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout {
    private WeakReference<Chart<?>> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart<?> chart) {
        chartView = new WeakReference<Chart<?>>(chart);
    }

    public Chart<?> getChartView() {
        return chartView == null ? null : chartView.get();
    }

    public MPPointF getOffset() {
        return new MPPointF();
    }

    /** Called with the picked value before drawing; lays the view out again for the new content. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker with its offset from (posX, posY), kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x, y = posY + offset.y;
        Chart<?> chart = getChartView();
        if (chart != null) {
            x = Math.max(0, Math.min(x, chart.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, chart.getHeight() - getHeight()));
        }
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
