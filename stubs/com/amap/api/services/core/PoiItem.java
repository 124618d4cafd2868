// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// one place found by a search: its name, address, type, region and point.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place in this stub keeps only its id, point, title, snippet, type code, region names and
 * distance, unlike AMap's PoiItem, which also has getters for other details such as its phone and
 * website.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String typeCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String adName = "";
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /** Metres from the centre of the search, or -1 for a search without one. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(typeCode);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            String id = in.readString();
            LatLonPoint point = in.readParcelable(LatLonPoint.class.getClassLoader());
            PoiItem item = new PoiItem(id, point, in.readString(), in.readString());
            item.typeCode = in.readString();
            item.provinceName = in.readString();
            item.cityName = in.readString();
            item.adName = in.readString();
            item.distance = in.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
