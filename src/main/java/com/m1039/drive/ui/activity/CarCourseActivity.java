/*
 * Fetches what the user shares through prc_app_shareinfo and shows it on a plain screen. The first
 * element of the reply body is bound to ShareHomeLiChengBean, and its title, content and link are
 * shown one per line.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.ShareHomeLiChengBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 学车分享 (home): what the user shares (prc_app_shareinfo, as TaskListActivity asks for it), read into a
 * ShareHomeLiChengBean and shown as its title, text and link.
 */
public class CarCourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("学车分享");
        // Runs after the layout is set, because the callback writes into plain_content.
        getShareInfo();
    }

    private void getShareInfo() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The account is followed directly by the network time, and the signature covers this
            // whole string.
            String params = "methodName=JJApp&prc=prc_app_shareinfo&parms=account=" + MjiajiaApplication.getInstance().useraccount + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The view is written only when stateinfo is "有数据"; otherwise the plain text
                    // stays as the layout left it.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // Only the first object of the body array is used. It is serialised back
                        // to a string so fastjson can bind it to the bean class.
                        ShareHomeLiChengBean bean = JSON.parseObject(jsonObject.getJSONArray("body").getJSONObject(0).toJSONString(), ShareHomeLiChengBean.class);
                        ((TextView) findViewById(R.id.plain_content)).setText(bean.getTitle() + "\n" + bean.getContent() + "\n" + bean.getLinkurl());
                    }
                }
            });
        });
    }
}
