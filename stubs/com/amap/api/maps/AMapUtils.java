// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// distances between map points.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.Places;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Metres between two points. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) Places.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
