// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// told each position the client gets.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
