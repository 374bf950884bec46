/*
 * Lists the user's vouchers. onCreate reads the type extra, defaulting to NORMAL_NUMBER.
 * getCoupons waits for the network time, then sends one signed request for vouchers with iscan=1.
 * On a reply with data, it sets a new DiscountCouponAdapter built from the parsed body and the
 * type. A network failure shows a toast, and a reply without data leaves the list blank.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.DiscountCouponBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.DiscountCouponAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 我的代金券: the user's usable vouchers (prc_app_availableVouchers, as VipPayDialog asks for them),
 * shown by DiscountCouponAdapter in the style of the "type" extra.
 */
public class DiscountCouponActivity extends BaseActivity {

    /**
     * The display type used when the caller passes no type extra.
     */
    public static final int NORMAL_NUMBER = 1;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的代金券");
        listView = (ListView) findViewById(R.id.list_view);
        // The type is only passed on to the adapter; this screen never branches on it.
        getCoupons(getIntent().getIntExtra("type", NORMAL_NUMBER));
    }

    private void getCoupons(final int type) {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // iscan=1 is sent as a fixed value in the parms segment. The network time follows it,
            // and both are covered by the signature.
            String params = "methodName=JJApp&prc=prc_app_availableVouchers&parms=useraccount=" + app.useraccount + "|iscan=1" + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(DiscountCouponActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // A new adapter is set on every reply, so no list has to be kept between
                        // loads.
                        listView.setAdapter(new DiscountCouponAdapter(type, DiscountCouponActivity.this,
                                JSON.parseArray(jsonObject.getString("body"), DiscountCouponBean.class)));
                    }
                }
            });
        });
    }
}
