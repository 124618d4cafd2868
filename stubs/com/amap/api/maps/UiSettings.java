// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// which of the map's own controls and gestures are on.
package com.amap.api.maps;

public class UiSettings {
    private boolean tiltGestures = true, rotateGestures = true, scrollGestures = true;
    private boolean myLocationButton = false, zoomControls = true;

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }
}
