/*
 * Shows the users this account follows in a RecyclerView. The adapter shares the friends list.
 * getFriends waits for the network time, then sends one signed request for page index 1. On a
 * reply with data, it appends the parsed rows and notifies the adapter. The list is loaded once,
 * in onCreate.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.DriveFriendBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.DriveFriendAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 车友 (drawer): the users the logged-in user follows, over prc_app_getmyfriend; a row opens that
 * user's FriendInfoActivity.
 */
public class DriveFriendActivity extends BaseActivity {

    /**
     * Shared with the adapter. Rows are only ever appended, so a second load would add its rows
     * after the first set.
     */
    private final List<DriveFriendBean> friends = new ArrayList<>();
    private DriveFriendAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_friend);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("车友");
        RecyclerView list = (RecyclerView) findViewById(R.id.drive_friend_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DriveFriendAdapter(this, friends);
        list.setAdapter(adapter);
        getFriends();
    }

    private void getFriends() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // index=1 asks for the first page; no other page is requested.
            String params = "methodName=JJApp&prc=prc_app_getmyfriend&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|index=1" + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                // A failed request is ignored, and the list stays empty.
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if ("有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        // Rows are appended, not replaced. Because this runs once per screen, the
                        // list is empty beforehand.
                        friends.addAll(JSON.parseArray(jsonObject.getString("body"), DriveFriendBean.class));
                        // The adapter is notified only when rows were added; a reply without data
                        // leaves the list unchanged.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        });
    }
}
