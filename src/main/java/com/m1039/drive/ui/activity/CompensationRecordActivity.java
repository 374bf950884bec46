/*
 * Shows the logged-in user's compensation claims in a RecyclerView. The adapter shares the list
 * field, so getRecordList refills that list in place and calls notifyDataSetChanged instead of
 * building a new adapter. The screen registers with EventBus in onCreate and unregisters in
 * onDestroy. onCreate makes the first load, and each CancelCompensationResult between those two
 * calls triggers a fresh load.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.CompensationRecordListBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CancelCompensationResult;
import com.m1039.drive.ui.adapter.CompensationRecordAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 赔付记录 (ApplyForCompensationActivity title right): the user's compensation claims (prc_app_zzkapplylist), shown by
 * CompensationRecordAdapter, whose cancel reloads the list.
 */
public class CompensationRecordActivity extends BaseActivity {

    /**
     * Shared with the adapter and only ever cleared and refilled, never replaced, so the adapter
     * always sees the current rows.
     */
    private final List<CompensationRecordListBean> list = new ArrayList<>();
    private CompensationRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("赔付记录");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompensationRecordAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // Paired with the unregister in onDestroy; without that pairing the bus would keep a
        // reference to the closed activity.
        EventBus.getDefault().register(this);
        getRecordList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 取消申请后刷新
     */
    @Subscribe
    public void onEventMainThread(CancelCompensationResult r) {
        // Each event causes a full reload from the server, not a local removal of the cancelled
        // row.
        getRecordList();
    }

    private void getRecordList() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The network time is appended directly after the account value, and
            // RandomUtil.setSign signs this same string.
            String params = "methodName=JJApp&prc=prc_app_zzkapplylist&parms=account=" + app.useraccount + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                // A failure is ignored, so the list keeps whatever it showed before.
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The list is cleared before the state check, so a reply whose state is not
                    // 有数据 leaves the list empty instead of showing old rows.
                    list.clear();
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // body is parsed as a JSON array with one CompensationRecordListBean per
                        // row.
                        list.addAll(JSON.parseArray(jsonObject.getString("body"), CompensationRecordListBean.class));
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        });
    }
}
