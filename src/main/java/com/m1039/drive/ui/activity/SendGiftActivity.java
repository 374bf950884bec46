/*
 * Lets the user pick a gift and send it to another user. On creation it clears any earlier pick
 * and asks the server for the gift types. Each answer is routed by its procedure name: the type
 * list builds one pager page per type with tabs, while a send either opens the success screen or
 * shows the server's refusal. The gift pages record the pick in shared app fields, and the send
 * button reads them.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.SendGiftBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.SendGiftViewPagerAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 赠送礼物 to the user in the "friendUserAccount" extra ("head", "friendName" shown on top): one
 * pager page per gift type (prc_app_getgifttype), where a gift is picked (LiwulistAdapter puts it
 * on app.liwuid/lwword/lwcoin). 赠送 sends the picked gift over prc_app_dashang (type=gift), which
 * takes its coins, and then shows ZhengsongSuccessActivity.
 */
public class SendGiftActivity extends BaseActivity {

    /**
     * Application singleton holding the user account and the picked gift (liwuid, lwcoin), which
     * it shares with the gift pages.
     */
    private MjiajiaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_gift);
        ActivityManagerUtils.getInstance().addActivity(this);
        app = MjiajiaApplication.getInstance();
        // Clearing the pick first makes the send button refuse until a gift is chosen on this
        // visit. Without it, a gift left from an earlier screen could be sent.
        app.liwuid = "";
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("赠送礼物");
        ((TextView) findViewById(R.id.send_gift_name)).setText("赠送给：" + getIntent().getStringExtra("friendName"));
        Picasso.with(this).load(getIntent().getStringExtra("head")).placeholder(R.drawable.meirenphoto)
                .into((ImageView) findViewById(R.id.send_gift_head));
        findViewById(R.id.send_gift_send).setOnClickListener(v -> {
            // An empty liwuid means nothing is picked yet, and no request is made.
            if (TextUtils.isEmpty(app.liwuid)) {
                ToastUtils.showToast("请选择礼物");
            } else {
                // The coin value is whatever the gift pages stored in lwcoin for the picked gift.
                // For example, tid 12 with lwcoin 5 ends the parms with |tid=12|type=gift|coin=5.
                request("prc_app_dashang", "useraccount=" + app.useraccount + "|talkaccount=" + getIntent().getStringExtra("friendUserAccount")
                        + "|tid=" + app.liwuid + "|type=gift|coin=" + app.lwcoin);
            }
        });
        request("prc_app_getgifttype", "account=" + app.useraccount);
    }

    /**
     * Builds a signed GET for either JJApp procedure. The parms are followed directly by the
     * network time in milliseconds. The same unencoded string is signed and placed in the URL, so
     * parms values are not URL-encoded here.
     */
    private void request(final String prc, String parms) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=" + prc + "&parms=" + parms + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络异常，请重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A head state other than "有数据" ends handling silently, both for the type list
                    // and for a send.
                    if (!"有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        return;
                    }
                    if ("prc_app_getgifttype".equals(prc)) {
                        ViewPager pager = (ViewPager) findViewById(R.id.send_gift_pager);
                        // The parsed list goes to the pager adapter, and setupWithViewPager takes
                        // the tab titles from that adapter.
                        pager.setAdapter(new SendGiftViewPagerAdapter(getFragmentManager(),
                                JSON.parseArray(jsonObject.getString("body"), SendGiftBean.class)));
                        ((TabLayout) findViewById(R.id.send_gift_tabs)).setupWithViewPager(pager);
                        return;
                    }
                    // For a send, body[0].result decides the outcome. "ok" opens the success
                    // screen while this one stays open; any other text is shown as is.
                    String result = jsonObject.getJSONArray("body").getJSONObject(0).getString("result");
                    if ("ok".equals(result)) {
                        startActivity(new Intent(SendGiftActivity.this, ZhengsongSuccessActivity.class));
                    } else {
                        ToastUtils.showToast(result);
                    }
                }
            });
        });
    }
}
