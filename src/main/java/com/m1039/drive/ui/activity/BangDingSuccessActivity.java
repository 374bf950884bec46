/*
 * Shows a bound student's training progress and training logs. It sends two independent, signed
 * requests with the same account and ID card. The prc name captured by each request decides which
 * view its reply fills: logs go to the RecyclerView through TrainLogListAdapter, and progress goes
 * to the ListView through InfoProgressAdapter. The two replies may arrive in either order.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.InfoProgressBean;
import com.m1039.drive.bean.TrainLogListBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.InfoProgressAdapter;
import com.m1039.drive.ui.adapter.TrainLogListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的学车信息 once a school is bound (drawer): the student's training hours and audit state per part
 * (prc_app_gettrainprogress, InfoProgressAdapter) and training logs (prc_app_gettrainlog, TrainLogListAdapter), whose
 * rows open TrainLogDetailsActivity.
 */
public class BangDingSuccessActivity extends BaseActivity {

    /**
     * Read inside the request lambda, so it must be set before getTrainInfo is called.
     */
    private MjiajiaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bangding_success);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的学车信息");
        app = MjiajiaApplication.getInstance();
        RecyclerView logs = (RecyclerView) findViewById(R.id.recyclerview);
        // A RecyclerView without a layout manager lays out nothing, so this is set before any
        // adapter arrives.
        logs.setLayoutManager(new LinearLayoutManager(this));
        // The two calls do not wait for each other. Each reply sets only its own view.
        getTrainInfo("prc_app_gettrainprogress");
        getTrainInfo("prc_app_gettrainlog");
    }

    private void getTrainInfo(String prc) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The prc name and the student's account and idcard fill the parms, and the network
            // time is appended last. The signature covers this exact string.
            String params = "methodName=JJApp&prc=" + prc + "&parms=account=" + app.useraccount + "|cardno=" + app.idcard + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A reply without "有数据" leaves its own view empty and does not affect the
                    // other request.
                    if (!TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        return;
                    }
                    String body = jsonObject.getString("body");
                    // Only prc_app_gettrainlog fills the log list. Any other prc value is parsed
                    // as progress rows for the ListView.
                    if ("prc_app_gettrainlog".equals(prc)) {
                        ((RecyclerView) findViewById(R.id.recyclerview)).setAdapter(new TrainLogListAdapter(BangDingSuccessActivity.this,
                                JSON.parseArray(body, TrainLogListBean.class)));
                    } else {
                        ((ListView) findViewById(R.id.list_view)).setAdapter(new InfoProgressAdapter(BangDingSuccessActivity.this,
                                JSON.parseArray(body, InfoProgressBean.class)));
                    }
                }
            });
        });
    }
}
