// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// the map's state: its camera, which moves (by code or by dragging the MapView) and reports each move
// to the listener, and the user's own position, which it takes from the location setting when
// enabled (and, with the LOCATE style, moves the camera to). Reports come on the main thread.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationListener = listener;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) return;
        final Location fix = AMapLocationClient.currentLocation(false);
        if (fix == null) return;
        handler.post(() -> {
            if (!myLocationEnabled) return;
            myLocation = fix;
            if (myLocationListener != null) myLocationListener.onMyLocationChange(fix);
            if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
            }
            view.invalidate();
        });
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        final CameraPosition moved = camera;
        view.invalidate();
        handler.post(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(moved);
            cameraListener.onCameraChangeFinish(moved);
        });
    }

    /** A drag of the map by (dx, dy) pixels; finished says the finger has lifted. */
    void drag(float dx, float dy, boolean finished) {
        if (!uiSettings.isScrollGesturesEnabled()) return;
        double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom)
                / view.getResources().getDisplayMetrics().density;
        double lat = camera.target.latitude + dy * metresPerPixel / 111320.0;
        double lng = camera.target.longitude - dx * metresPerPixel / (111320.0 * Math.max(0.01, Math.cos(Math.toRadians(camera.target.latitude))));
        camera = new CameraPosition(new LatLng(lat, lng), camera.zoom, camera.tilt, camera.bearing);
        view.invalidate();
        if (cameraListener == null) return;
        if (finished) cameraListener.onCameraChangeFinish(camera);
        else cameraListener.onCameraChange(camera);
    }
}
