// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// makes camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, Float.NaN, Float.NaN);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN, Float.NaN, Float.NaN);
    }

    public static CameraUpdate newCameraPosition(CameraPosition p) {
        return new CameraUpdate(p.target, p.zoom, p.tilt, p.bearing);
    }
}
