/*
 * Lists the names of the schools tied to the current user's account. onCreate binds the list and
 * calls getMyAgentSchools, which builds the request inside DateUtil's time callback. When the
 * header says 有数据, it turns the body into MyAgentSchoolBean rows and shows one school name per
 * row.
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
import com.m1039.drive.bean.MyAgentSchoolBean;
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
 * 我的代理 (NewSignUpFragment popup): the schools the user is agent for (prc_app_myagent, MyAgentSchoolBean rows),
 * one name a row.
 */
public class MyAgentActivity extends BaseActivity {

    /**
     * Assigned in onCreate before the request is sent, so the callback can use it.
     */
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的代理");
        list = (ListView) findViewById(R.id.list_view);
        getMyAgentSchools();
    }

    private void getMyAgentSchools() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The account is read from the application-wide MjiajiaApplication instance when the
            // callback runs, and the millisecond value is concatenated straight after it before
            // signing.
            String params = "methodName=JJApp&prc=prc_app_myagent&parms=account=" + MjiajiaApplication.getInstance().useraccount + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Without 有数据 no adapter is set and the list stays blank.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        List<String> names = new ArrayList<>();
                        for (MyAgentSchoolBean school : JSON.parseArray(jsonObject.getString("body"), MyAgentSchoolBean.class)) {
                            // Only jxname is kept; the other fields of each bean are not shown.
                            names.add(school.getJxname());
                        }
                        // Each response gets a fresh list and adapter, so a repeated call replaces
                        // the rows instead of adding to them.
                        list.setAdapter(new ArrayAdapter<>(MyAgentActivity.this, android.R.layout.simple_list_item_1, names));
                    }
                }
            });
        });
    }
}
