/*
 * Shows a lesson's details from the extras and the evaluation fetched for that lesson. The header
 * text comes straight from the teacher, ddate, type and t_info extras. prc_app_getpingjia is then
 * asked with the account and the "id" extra as yuyueid, and the returned StudentPingJiaBean rows
 * fill the list.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.StudentPingJiaBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.TeapinglunAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 课程评价: the evaluation given to a lesson that YuYueAdapter's 已评价 hands (id, teacher, ddate, type, t_info), read
 * back with prc_app_getpingjia and shown as a StudentPingJiaBean row (TeapinglunAdapter).
 */
public class ClassPingjiaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_pingjia);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("课程评价");
        ((TextView) findViewById(R.id.pingjia_lesson)).setText(getIntent().getStringExtra("teacher") + "\n"
                + getIntent().getStringExtra("ddate") + " " + getIntent().getStringExtra("type") + " " + getIntent().getStringExtra("t_info"));
        // A local variable that the request lambda captures, so it must be effectively final.
        ListView listView = (ListView) findViewById(R.id.pingjia_list);
        // The request starts in onCreate, so every recreation of the screen fetches the evaluation
        // again.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The "id" extra is sent as yuyueid. A missing extra concatenates as "null".
            String params = "methodName=JJApp&prc=prc_app_getpingjia&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|yuyueid=" + getIntent().getStringExtra("id") + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any state other than "有数据" leaves the list without an adapter.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        listView.setAdapter(new TeapinglunAdapter(ClassPingjiaActivity.this,
                                JSON.parseArray(jsonObject.getString("body"), StudentPingJiaBean.class)));
                    }
                }
            });
        });
    }
}
