// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// a plain map view: a flat background with the camera's centre and the user's position marked; a
// drag moves the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * This stub draws only a flat grid and a dot at the user's position, with no map tiles; a
 * one-finger drag pans the camera, but pinch, rotate and tilt gestures do nothing, unlike the
 * SDK's MapView.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(233, 238, 228));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls do nothing in this stub, while the SDK's MapView uses them to create,
     * pause and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(200, 208, 196));
        paint.setStrokeWidth(density);
        float step = 48 * density;
        for (float x = cx % step; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = cy % step; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
        Location me = map.getMyLocation();
        if (me != null && map.getMyLocationStyle().isMyLocationShowing()) {
            double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(me.getLatitude())) / Math.pow(2, map.getCameraPosition().zoom) / density;
            float px = cx + (float) ((me.getLongitude() - map.getCameraPosition().target.longitude) * 111320.0
                    * Math.cos(Math.toRadians(me.getLatitude())) / metresPerPixel);
            float py = cy - (float) ((me.getLatitude() - map.getCameraPosition().target.latitude) * 111320.0 / metresPerPixel);
            paint.setColor(Color.rgb(30, 136, 229));
            canvas.drawCircle(px, py, 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                map.drag(event.getX() - lastX, event.getY() - lastY, false);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                map.drag(event.getX() - lastX, event.getY() - lastY, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
