// Plain stand-in for the AMap search service: AMap servers cannot be reached here, so POI search and input tips
// search the small place list in com.amap.api.services.core.StandInPlaces.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;

public class PoiSearch {
    /** Result code of a search that worked. */
    static final int SUCCESS = 1000;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread. */
    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) return;
        final PoiResult result = new PoiResult(new ArrayList<PoiItem>(StandInPlaces.find(query.query, query.city,
                bound == null ? null : bound.center, bound == null ? 0 : bound.radius, query.pageSize)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always reports 1000 here, even when nothing matched; the AMap SDK asks its
                // servers instead and can report error codes.
                l.onPoiSearched(result, SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String query;
        final String city;
        int pageSize = 20;

        public Query(String query, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
