/*
 * Gets one location fix with the AMap location client, then searches nearby points of interest and
 * lists them for the user to pick from. Control passes from startLocation to onLocationChanged,
 * which starts an asynchronous POI search. The search reports to onPoiSearched, which refills
 * poiInfos and refreshes the adapter that shares that list. onItemClick returns the chosen entry
 * through setResult and finishes.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.m1039.drive.R;
import com.m1039.drive.bean.PoiInfo;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.LocationListAdapter;

import java.util.ArrayList;

/**
 * Place picker for ReleaseRequirementsActivity (request 111): it locates the user, lists the places
 * within 2000 metres of him, and hands the tapped one back as address, jingdu and weidu (strings).
 */
public class GaoDeMapActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, LocationListAdapter.OnItemClickLitener {

    /**
     * Shared with LocationListAdapter, so it is cleared and refilled in place rather than
     * replaced; positions from onItemClick index into it.
     */
    private ArrayList<PoiInfo> poiInfos = new ArrayList<>();
    private LocationListAdapter adapter;
    /**
     * Held so onDestroy can stop and release the location client.
     */
    private AMapLocationClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gao_de_map);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("选择地点");
        RecyclerView list = (RecyclerView) findViewById(R.id.location_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationListAdapter(this, poiInfos);
        adapter.setOnItemClickLitener(this);
        list.setAdapter(adapter);

        client = new AMapLocationClient(getApplicationContext());
        // Once mode asks for a single fix, so one search is started per screen.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(this);
        client.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the client, then nulls it so the check guards against releasing it
        // twice.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means a fix was obtained; with any other code nothing is searched and the
        // list stays empty.
        if (location.getErrorCode() == 0) {
            // Searches for the keyword 地名地址信息 within the located city with a page size of 20; only
            // the first page is fetched.
            PoiSearch.Query query = new PoiSearch.Query("地名地址信息", location.getCity());
            query.setPageSize(20);
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Limits the search to a 2000-metre circle around the fix, with latitude passed first
            // as LatLonPoint takes it.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 2000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // A null result or POI list keeps the previous entries; the result code i is not
        // inspected.
        if (result == null || result.getPois() == null) {
            return;
        }
        poiInfos.clear();
        for (PoiItem poiItem : result.getPois()) {
            poiInfos.add(new PoiInfo(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint()));
        }
        // The adapter holds the same list, so notifying it is enough to show the new entries.
        adapter.notifyDataSetChanged();
    }

    /**
     * Single-item search results are not used here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onItemClick(View view, int position) {
        PoiInfo poiInfo = poiInfos.get(position);
        Intent intent = new Intent();
        intent.putExtra("address", poiInfo.getName());
        // Coordinates go back as strings, longitude under jingdu and latitude under weidu; for
        // example 116.39 and 39.9 become "116.39" and "39.9".
        intent.putExtra("jingdu", String.valueOf(poiInfo.getPoint().getLongitude()));
        intent.putExtra("weidu", String.valueOf(poiInfo.getPoint().getLatitude()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
