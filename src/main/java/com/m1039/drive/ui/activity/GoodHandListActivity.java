/*
 * Fetches the thief ranking once on create and shows it in a vertical RecyclerView.
 * getGoodHandList waits for the network time, then sends a signed JJApp request for
 * prc_app_stealranklist with type=1. When the head reports data, it sets a GoodHandAdapter over
 * the parsed body.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.GoodHandBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.GoodHandAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 高手榜 (StealCoinActivity, DriveCoinActivity): the whole thief ranking (prc_app_stealranklist, as StealCoinActivity
 * asks for its top 3), shown by GoodHandAdapter.
 */
public class GoodHandListActivity extends BaseActivity {

    /**
     * Set in onCreate and given its adapter later from the network callback.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("高手榜");
        list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        getGoodHandList();
    }

    private void getGoodHandList() {
        new DateUtil().getTimeByNetwork((aLong, s) -> {
            // type=1 is the only parameter; the time value is appended right after it and the
            // whole string is signed.
            String httpString = "methodName=JJApp&prc=prc_app_stealranklist&parms=type=1" + aLong;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + httpString + RandomUtil.setSign(httpString)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failure only shows a toast; nothing retries, so the list stays empty until
                    // the screen is opened again.
                    Toast.makeText(GoodHandListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject res = JSON.parseObject(response);
                    // Only stateinfo 有数据 yields a list; other states leave the RecyclerView
                    // without an adapter.
                    if (TextUtils.equals(res.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // The adapter is created once over the whole body list, with no paging.
                        list.setAdapter(new GoodHandAdapter(GoodHandListActivity.this, JSON.parseArray(res.getString("body"), GoodHandBean.class)));
                    }
                }
            });
        });
    }
}
