/*
 * When created, waits for DateUtil's network time, then asks the server for the platform record of
 * the current account. On success it writes the name, phone, ID number, car type, subject, amount
 * spent and balance as separate lines into one text view. A failed request writes an error message
 * into that view instead.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.PlatfromInfoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的学车信息 of a platform user (drawer): the platform's record of the user (prc_app_GetPlatformUserinfo, as
 * VipInfoActivity asks for the balance) in a PlatfromInfoBean.
 */
public class PlatfromInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的学车信息");
        getPlatformInfo();
    }

    private void getPlatformInfo() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The account is the only parameter, with the network time right after it; the whole
            // string goes to RandomUtil.setSign, and its result is appended to the URL.
            String param = "methodName=JJApp&prc=prc_app_GetPlatformUserinfo&parms=useraccount=" + app.useraccount + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ((TextView) findViewById(R.id.plain_content)).setText("获取学车信息失败，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    // Any stateinfo other than 有数据 leaves the text view as it was laid out, with
                    // no message.
                    if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // Only the first element of body is used; it is turned back into JSON text
                        // and bound to PlatfromInfoBean by field name.
                        PlatfromInfoBean bean = JSON.parseObject(object.getJSONArray("body").getJSONObject(0).toString(), PlatfromInfoBean.class);
                        ((TextView) findViewById(R.id.plain_content)).setText("姓名：" + bean.getStuname()
                                + "\n手机号：" + bean.getStumobile()
                                + "\n身份证号：" + bean.getIdcardno()
                                + "\n车型：" + bean.getCartype()
                                + "\n科目：" + bean.getKemu()
                                + "\n已消费：" + bean.getSpend()
                                + "\n余额：" + bean.getYue());
                    }
                }
            });
        });
    }
}
