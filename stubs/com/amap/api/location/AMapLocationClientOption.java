// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// how the location client asks for a position.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation = false;
    private boolean needAddress = true;
    private long httpTimeOut = 30000;
    private boolean locationCacheEnable = true;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public AMapLocationClientOption setHttpTimeOut(long millis) {
        this.httpTimeOut = millis;
        return this;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }
}
