/*
 * Starts the AMap location client when created, and each fix with a success code asks the server
 * for people near that longitude and latitude. The returned rows go into the list that
 * NearByAdapter shows, and the adapter is then refreshed. Each request first waits for DateUtil's
 * network time, which becomes part of the query. The location client is stopped and released in
 * onDestroy.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocationClient;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.NearByAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 附近的人 (home menu): locates the phone, then lists the users near it over
 * prc_app_getnearpeople, nearest first (`dis` in metres); a row opens FriendInfoActivity.
 */
public class PeopleNearByActivity extends BaseActivity {

    /**
     * Owned by this activity and handed to NearByAdapter, which reads this same list, so replies
     * change it in place and never swap it for a new list.
     */
    private final List<Map<String, String>> people = new ArrayList<>();
    private NearByAdapter adapter;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_near_by);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("附近的人");
        adapter = new NearByAdapter(this, people);
        ((ListView) findViewById(R.id.nearby_list)).setAdapter(adapter);
        locationClient = new AMapLocationClient(getApplicationContext());
        // An error code of 0 is AMap's success; any other code shows a toast and sends no request.
        locationClient.setLocationListener(location -> {
            if (location.getErrorCode() == 0) {
                getPeople(location.getLongitude(), location.getLatitude());
            } else {
                ToastUtils.showToast("定位失败");
            }
        });
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stopping before releasing ends location updates, so no later fix reaches getPeople after
        // the screen is gone; the client is built in onCreate and so is set here.
        locationClient.stopLocation();
        locationClient.onDestroy();
        super.onDestroy();
    }

    private void getPeople(double jingdu, double weidu) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The parms part is a pipe-separated list with the network time at its end; index is
            // always 1. The same string goes to RandomUtil.setSign, and its result follows the
            // string in the URL.
            String params = "methodName=JJApp&prc=prc_app_getnearpeople&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|jingdu=" + jingdu + "|weidu=" + weidu + "|index=1" + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if ("有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        // Clearing first means a later fix replaces the rows instead of adding
                        // duplicates; a reply whose stateinfo is not 有数据, or a failed request,
                        // leaves the list as it was.
                        people.clear();
                        people.addAll(JSON.parseObject(jsonObject.getString("body"), new TypeReference<List<Map<String, String>>>() {
                        }));
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        });
    }
}
