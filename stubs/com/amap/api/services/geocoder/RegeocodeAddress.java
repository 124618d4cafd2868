// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// the address found at a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;

    public RegeocodeAddress(String province, String city, String district, String formatAddress) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
