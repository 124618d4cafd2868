// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart), a chart renderer:
// a view that holds its data, draws it plainly (subclasses draw bars or lines), picks the tapped
// value and shows the marker over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Holds the data, margins and current highlight, and on each draw shows either the no-data text or
 * the subclass's data, then the description and the marker over the highlighted entry; a released
 * tap becomes a highlight that is reported to the listener.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private Description description = new Description();
    /**
     * The legend is only held for its settings and never drawn, unlike MPAndroidChart, which lays
     * it out and draws it.
     */
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean drawMarkers = true;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float extraBottomOffset, extraTopOffset, extraLeftOffset, extraRightOffset;
    private OnChartValueSelectedListener selectionListener;
    protected Highlight highlighted;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.calcMinMax();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float dp) {
        this.extraBottomOffset = dp;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float dp) {
        this.extraTopOffset = dp;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.selectionListener = l;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Picks a value (null clears the pick) without telling the listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : entryFor(h);
        highlighted = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlighted == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, highlighted);
        }
        invalidate();
    }

    /** The plain renderer has no animation: the data shows at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    protected Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSets().get(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    /** The highlight for a tap at (x, y) in pixels, or null where no value is. */
    protected abstract Highlight highlightAt(float x, float y);

    /** The pixel point the marker of a highlight points at. */
    protected abstract float[] pointOf(Highlight h, Entry e);

    protected abstract void drawData(Canvas canvas);

    protected float offsetLeft() {
        return getPaddingLeft() + (10 + extraLeftOffset) * density;
    }

    protected float offsetRight() {
        return getPaddingRight() + (10 + extraRightOffset) * density;
    }

    protected float offsetTop() {
        return getPaddingTop() + (10 + extraTopOffset) * density;
    }

    protected float offsetBottom() {
        return getPaddingBottom() + (10 + extraBottomOffset) * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (description != null && description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - offsetRight(), getHeight() - getPaddingBottom() - 2 * density, textPaint);
        }
        if (highlighted != null && drawMarkers && marker != null) {
            Entry e = entryFor(highlighted);
            if (e != null) {
                marker.refreshContent(e, highlighted);
                float[] p = pointOf(highlighted, e);
                marker.draw(canvas, p[0], p[1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty()) return super.onTouchEvent(event);
        // Only the lift of a touch is handled, as a tap; tapping the already highlighted value
        // picks it again, whereas MPAndroidChart clears the highlight on such a second tap and
        // also handles drags and flings.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = highlightAt(event.getX(), event.getY());
            if (h == null && highlighted == null) return true;
            highlightValue(h, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
