// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// gives the position the setting "amap.location" holds (see Places), with its address when asked;
// with no setting there is no fix and the listener gets null. Answers on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = currentLocation(option.isNeedAddress());
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(location);
            if (option.isOnceLocation()) started = false;
        });
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The position the setting gives (with its address when needAddress), or null. */
    public static AMapLocation currentLocation(boolean needAddress) {
        double[] p = Places.currentPosition();
        if (p == null) return null;
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(p[0]);
        location.setLongitude(p[1]);
        location.setTime(System.currentTimeMillis());
        if (needAddress) {
            RegeocodeAddress a = GeocodeSearch.addressAt(new LatLonPoint(p[0], p[1]), 1000);
            location.setProvince(a.getProvince());
            location.setCity(a.getCity());
            location.setDistrict(a.getDistrict());
            location.setAddress(a.getFormatAddress());
        }
        return location;
    }
}
