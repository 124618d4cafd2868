// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// the stand-in's own store of places, read from places.tsv beside this class (one place a line: id,
// name, address, type code, province, city, district, latitude, longitude, tab-separated), and the
// current position, which the setting "amap.location" (a system property, "latitude,longitude") gives.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static List<PoiItem> all;

    private Places() {
    }

    public static synchronized List<PoiItem> all() {
        if (all != null) return all;
        List<PoiItem> list = new ArrayList<>();
        try (InputStream in = Places.class.getResourceAsStream("places.tsv")) {
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\t", -1);
                    if (f.length < 9) continue;
                    PoiItem item = new PoiItem(f[0], new LatLonPoint(Double.parseDouble(f[7]), Double.parseDouble(f[8])), f[1], f[2]);
                    item.setTypeCode(f[3]);
                    item.setProvinceName(f[4]);
                    item.setCityName(f[5]);
                    item.setAdName(f[6]);
                    list.add(item);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("places.tsv cannot be read", e);
        }
        all = Collections.unmodifiableList(list);
        return all;
    }

    /** The position the setting gives, as {latitude, longitude}, or null when it gives none. */
    public static double[] currentPosition() {
        String setting = System.getProperty("amap.location", "").trim();
        String[] parts = setting.split(",");
        if (parts.length < 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between two points on the earth's surface. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The place nearest to the point within maxMetres, or null. */
    public static PoiItem nearest(double lat, double lng, double maxMetres) {
        PoiItem best = null;
        double bestDistance = maxMetres;
        for (PoiItem p : all()) {
            double d = distance(lat, lng, p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
            if (d <= bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }
}
