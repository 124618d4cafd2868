// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// finds the address at a point from the stand-in's places: the region (province, city, district)
// of the nearest place within 50 km, and its name where it lies within the query's radius; answers on
// the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    private static final double REGION_METRES = 50000;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        return addressAt(query.getPoint(), query.getRadius());
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeAddress address = getFromLocation(query);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /** The address at point: empty parts where no place is near. */
    public static RegeocodeAddress addressAt(LatLonPoint point, float radius) {
        PoiItem region = Places.nearest(point.getLatitude(), point.getLongitude(), REGION_METRES);
        if (region == null) return new RegeocodeAddress("", "", "", "");
        PoiItem near = Places.nearest(point.getLatitude(), point.getLongitude(), radius);
        String format = region.getProvinceName() + region.getCityName() + region.getAdName()
                + (near != null ? near.getSnippet() : "");
        return new RegeocodeAddress(region.getProvinceName(), region.getCityName(), region.getAdName(), format);
    }
}
