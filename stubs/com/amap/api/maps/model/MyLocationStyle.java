// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// how the map shows the user's own position.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private int strokeColor;
    private int radiusFillColor;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
