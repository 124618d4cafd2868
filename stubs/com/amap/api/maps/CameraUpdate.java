// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// a change of the map's camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom, tilt, bearing;

    CameraUpdate(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /** The camera after this change; NaN / null parts keep the current ones. */
    CameraPosition applyTo(CameraPosition c) {
        return new CameraPosition(target != null ? target : c.target, Float.isNaN(zoom) ? c.zoom : zoom,
                Float.isNaN(tilt) ? c.tilt : tilt, Float.isNaN(bearing) ? c.bearing : bearing);
    }
}
