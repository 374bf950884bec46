/*
 * When created, loads the user's feedback of the type in the intent extra and shows it through a
 * FeedBackAdapter that is set anew on each load. Sending trims the input and posts it with that
 * same type. When the first body element's result is ok, it clears the input and loads the list
 * again, so the new entry shows up after the server has accepted it. Both requests wait for
 * DateUtil's network time.
 */
package com.m1039.drive.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.FeedBackBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.FeedBackAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 意见反馈: the user's feedback of the kind in the "type" extra (vip or app) with its replies
 * (prc_app_getfeedback), shown by FeedBackAdapter; the user sends new feedback of that kind (prc_app_addfeedback),
 * and the list then reloads.
 */
public class SchoolFeedBackActivity extends BaseActivity {

    private RecyclerView list;
    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_feed_back);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("意见反馈");
        list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        content = (EditText) findViewById(R.id.et_feed_back);
        // The type is read from the intent both when sending and when loading, so the two always
        // use the same kind.
        findViewById(R.id.tv_send).setOnClickListener(v -> send(getIntent().getStringExtra("type")));
        getFeedBack(getIntent().getStringExtra("type"));
    }

    private void send(final String type) {
        String text = content.getText().toString().trim();
        // Text that is blank after trimming stops here with a toast and no request.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("请输入反馈内容");
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // params holds the raw text and is what gets signed; query differs only in
            // percent-encoding the text for the URL, so a space is sent as %20 but signed as a
            // space.
            String params = "methodName=JJApp&prc=prc_app_addfeedback&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|qtype=" + type + "|qcontent=" + text + millisecond;
            String query = "methodName=JJApp&prc=prc_app_addfeedback&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|qtype=" + type + "|qcontent=" + Uri.encode(text) + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("反馈发送失败，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Only a reply with stateinfo 有数据 is looked at; otherwise nothing is shown and
                    // the text stays in the box for another try.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        String result = jsonObject.getJSONArray("body").getJSONObject(0).getString("result");
                        // ok clears the box and reloads the list with the same type; any other
                        // result is shown as a toast and the text is kept.
                        if (TextUtils.equals(result, "ok")) {
                            ToastUtils.showToast("反馈成功");
                            content.setText("");
                            getFeedBack(type);
                        } else {
                            ToastUtils.showToast(result);
                        }
                    }
                }
            });
        });
    }

    private void getFeedBack(final String type) {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The account and type are the parameters, with the network time last.
            String params = "methodName=JJApp&prc=prc_app_getfeedback&parms=account=" + app.useraccount + "|qtype=" + type + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A reply without data, or a failed request, leaves any earlier adapter in
                    // place; with data the list gets a new adapter that is also given the type.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        list.setAdapter(new FeedBackAdapter(SchoolFeedBackActivity.this,
                                JSON.parseArray(jsonObject.getString("body"), FeedBackBean.class), type));
                    }
                }
            });
        });
    }
}
