// Stand-in for the AMap SDK (com.amap.api, served, but its map needs a native GL surface, its location GPS
// and the vendor's servers, its search the vendor's servers):
// finds, among the stand-in's places (Places), those that match the query's keyword, type codes and
// city and lie within the bound, nearest first, one page at a time; answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResult searchPOI() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : Places.all()) {
            if (!query.matches(p)) continue;
            int distance = -1;
            if (bound != null) {
                LatLonPoint c = bound.getCenter();
                distance = (int) Math.round(Places.distance(c.getLatitude(), c.getLongitude(),
                        p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude()));
                if (distance > bound.getRange()) continue;
            }
            PoiItem copy = new PoiItem(p.getPoiId(), p.getLatLonPoint(), p.getTitle(), p.getSnippet());
            copy.setTypeCode(p.getTypeCode());
            copy.setProvinceName(p.getProvinceName());
            copy.setCityName(p.getCityName());
            copy.setAdName(p.getAdName());
            copy.setDistance(distance);
            found.add(copy);
        }
        if (bound != null) found.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        int size = Math.max(1, query.getPageSize());
        int page = Math.max(1, query.getPageNum());
        ArrayList<PoiItem> pageItems = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageItems.add(found.get(i));
        return new PoiResult(query, pageItems, (found.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** keyword (empty for any), type codes joined by "|" (empty for any), city (empty for any). */
        public Query(String query, String category, String city) {
            this.query = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        boolean matches(PoiItem p) {
            if (!query.isEmpty() && !p.getTitle().contains(query) && !p.getSnippet().contains(query)) return false;
            if (!city.isEmpty() && !p.getCityName().contains(city) && !city.contains(p.getCityName())) return false;
            if (category.isEmpty()) return true;
            for (String code : category.split("\\|")) {
                code = code.trim();
                if (code.isEmpty()) continue;
                // a code ending in 0000 names a whole category, one ending in 00 a sub-category
                if (code.endsWith("0000") && p.getTypeCode().startsWith(code.substring(0, 2))) return true;
                if (code.endsWith("00") && p.getTypeCode().startsWith(code.substring(0, 4))) return true;
                if (code.equals(p.getTypeCode())) return true;
            }
            return false;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }
}
