/*
 * Lists the topics tied to the current account, using GetTalkProcessInfo with Condition=1 and
 * index 1, and hands them to MyTalkHuiFuAdapter. The request is built inside DateUtil's time
 * callback. A failed request shows a toast, and a response without a userTalk array leaves the
 * list empty.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.m1039.drive.R;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.MyTalkHuiFuAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的足迹: the topics the user wrote or answered, asked as the 与我相关 tab asks them (GetTalkProcessInfo,
 * Condition=1), shown by MyTalkHuiFuAdapter, whose rows open ShuoContentActivity.
 */
public class MyTalkingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的足迹");
        // Kept as a final local so the callbacks can set its adapter; no field holds it.
        final ListView list = (ListView) findViewById(R.id.list_view);
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Unlike the JJApp calls, this one names the method directly and passes Condition,
            // index and account as plain query parameters, with the millisecond appended right
            // after the account.
            String param = "methodName=GetTalkProcessInfo&Condition=1&index=1&account=" + MjiajiaApplication.getInstance().useraccount + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MyTalkingActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // userTalk is read straight from the top-level object, with no head or
                    // stateinfo check.
                    JSONArray array = JSON.parseObject(response).getJSONArray("userTalk");
                    if (array != null) {
                        // toJavaList maps each element to a JiaoYouBean before the adapter sees
                        // it.
                        list.setAdapter(new MyTalkHuiFuAdapter(MyTalkingActivity.this, array.toJavaList(JiaoYouBean.class)));
                    }
                }
            });
        });
    }
}
