/*
 * Shows, in a plain list, each friend the signed-in user invited, loaded once when the screen
 * opens. onCreate sets up the title bar and the list, then getInvitedFriends gets the network time
 * and sends a signed prc_app_getinvitefriend query for the user's account. When the answer is
 * marked 有数据, each InvitedFriendBean becomes one text row. Nothing is shown on an error or on any
 * other state, so the list stays empty.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.InvitedFriendBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 邀请好友 (task list): the friends the user invited (prc_app_getinvitefriend, InvitedFriendBean rows) with the date
 * and the coins each one brought, one a row.
 */
public class InviteFriendsActivity extends BaseActivity {

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        // Registers this screen with ActivityManagerUtils right after the layout is set, as every
        // screen in this package does.
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("邀请好友");
        list = (ListView) findViewById(R.id.list_view);
        getInvitedFriends();
    }

    private void getInvitedFriends() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The network time is appended right after the account value, and this same params
            // string is passed to RandomUtil.setSign, so the signature covers exactly the query
            // that is sent.
            String params = "methodName=JJApp&prc=prc_app_getinvitefriend&parms=account=" + MjiajiaApplication.getInstance().useraccount + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        List<String> rows = new ArrayList<>();
                        for (InvitedFriendBean friend : JSON.parseArray(jsonObject.getString("body"), InvitedFriendBean.class)) {
                            // Each row is built from the bean's xh, nickname, ddate and coin, for
                            // example "1. name  date  +5驾币".
                            rows.add(friend.getXh() + ". " + friend.getNickname() + "  " + friend.getDdate() + "  +" + friend.getCoin() + "驾币");
                        }
                        // A fresh ArrayAdapter is built from the rows for each answer, so nothing
                        // is kept from a previous load.
                        list.setAdapter(new ArrayAdapter<>(InviteFriendsActivity.this, android.R.layout.simple_list_item_1, rows));
                    }
                }
            });
        });
    }
}
