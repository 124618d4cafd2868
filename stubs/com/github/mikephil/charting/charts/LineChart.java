// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// lines joining each set's points, with a circle at each point; a tap picks the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws each line from a copy of its points sorted by x, so an unsorted set still draws left to
 * right; MPAndroidChart draws entries in list order and expects them already sorted. The highlight
 * draws only a vertical line, whereas the library also draws a horizontal one by default.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSets().get(s);
            List<Entry> points = new ArrayList<>(set.getValues());
            Collections.sort(points, (a, b) -> Float.compare(a.getX(), b.getX()));
            if (highlighted != null && highlighted.getDataSetIndex() == s) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(set.getHighLightColor());
                float hx = xToPixel(highlighted.getX());
                canvas.drawLine(hx, contentTop(), hx, contentBottom(), paint);
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = xToPixel(points.get(i).getX()), y = yToPixel(points.get(i).getY());
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            float r = set.getCircleRadius() * density;
            for (Entry e : points) {
                float x = xToPixel(e.getX()), y = yToPixel(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, r / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueText(e.getY()), x, y - r - 2 * density, textPaint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        Highlight best = null;
        float bestDistance = 24 * density;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (Entry e : mData.getDataSets().get(s).getValues()) {
                float d = (float) Math.hypot(xToPixel(e.getX()) - px, (yToPixel(e.getY()) - py) / 4f);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s, -1);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] pointOf(Highlight h, Entry e) {
        return new float[]{xToPixel(e.getX()), yToPixel(e.getY())};
    }
}
