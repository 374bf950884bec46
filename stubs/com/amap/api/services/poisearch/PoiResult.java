// Plain stand-in for the AMap search service: AMap servers cannot be reached here, so POI search and input tips
// search the small place list in com.amap.api.services.core.StandInPlaces.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
