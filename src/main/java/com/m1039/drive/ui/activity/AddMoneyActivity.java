/*
 * Fills the account screen from three backend requests started in onCreate. ask gets the network
 * time, then signs the procedure call with the user's account and that time. It passes the
 * response body to a callback only when the head reports data. The three callbacks set the balance
 * text, build the recharge tiers and fill the record list. The requests run independently, so the
 * three parts can appear in any order. showTiers pairs the four credited amounts with the four
 * prices and makes an equal-width tap target for each; a tap starts a payment.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.m1039.drive.R;
import com.m1039.drive.bean.BalanceBean;
import com.m1039.drive.bean.MoneyInfobean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.XiaofeiListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.PayUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的账户 (drawer): the balance (prc_app_GetPlatformUserinfo, as VipInfoActivity reads it), the recharge amounts
 * (MoneyInfobean: m1-m4 credited, fy1-fy4 paid; a tap pays through PayUtil) and the 消费记录 (XiaofeiListAdapter).
 */
public class AddMoneyActivity extends BaseActivity {

    private MjiajiaApplication app;
    private TextView balance;
    private LinearLayout tiers;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        // Registered so that ActivityManagerUtils.exit also finishes this screen.
        ActivityManagerUtils.getInstance().addActivity(this);
        // Every request appends app.useraccount, so the user must already be set before this
        // screen opens.
        app = MjiajiaApplication.getInstance();
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的账户");
        balance = (TextView) findViewById(R.id.money_balance);
        tiers = (LinearLayout) findViewById(R.id.money_tiers);
        listView = (ListView) findViewById(R.id.list_view);
        // Only the first row's balance is shown.
        ask("prc_app_GetPlatformUserinfo&parms=useraccount=", body ->
                balance.setText("余额：" + JSON.parseArray(body, BalanceBean.class).get(0).getYue() + "元"));
        ask("prc_app_getmoneyinfo&parms=account=", body -> showTiers(JSON.parseArray(body, MoneyInfobean.class).get(0)));
        // The body is read as a list of string maps, one per record, and handed to the adapter as
        // it is.
        ask("prc_app_getxiaofei&parms=account=", body -> listView.setAdapter(new XiaofeiListAdapter(this,
                JSON.parseObject(body, new TypeReference<List<Map<String, String>>>() {
                }))));
    }

    private void showTiers(MoneyInfobean bean) {
        String[] m = {bean.getM1(), bean.getM2(), bean.getM3(), bean.getM4()};
        String[] fy = {bean.getFy1(), bean.getFy2(), bean.getFy3(), bean.getFy4()};
        // m and fy are indexed together, so tier i shows m[i] and charges fy[i]; for example, m1
        // "100" with fy1 "98" shows "100元" above "¥98".
        for (int i = 0; i < m.length; i++) {
            // Copied into locals for this pass, so each click listener captures its own tier's
            // values.
            final String money = m[i], pay = fy[i];
            TextView tier = new TextView(this);
            tier.setGravity(Gravity.CENTER);
            tier.setPadding(0, 20, 0, 20);
            tier.setText(money + "元\n¥" + pay);
            // The price is the amount charged. The credited amount is passed both as the item
            // value and inside the JSON text {"money": amount}, and each tap takes a fresh
            // RandomUtil.getRandom(10) value.
            tier.setOnClickListener(v -> PayUtil.newInstance(this, app.jxid, pay, "账户充值", money,
                    new JSONObject().fluentPut("money", money).toString(), RandomUtil.getRandom(10)).startPay(1));
            // A width of 0 with weight 1 splits the row equally among the four tiers.
            tiers.addView(tier, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** asks the procedure for the user, and hands the body on when there are rows */
    private void ask(final String prcAndParm, final Rows rows) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Each procedure text ends with its parameter name, so the account and then the time
            // follow it directly; for example, account "u1" and time 99 give "account=u199".
            String params = "methodName=JJApp&prc=" + prcAndParm + app.useraccount + millisecond;
            // The signature covers the same params text that is sent in the query.
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Only a head whose stateinfo is "有数据" passes the body on; any other reply
                    // leaves that part unchanged.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        rows.on(jsonObject.getString("body"));
                    }
                }
            });
        });
    }

    /**
     * One callback per request; it takes the raw body text so each caller can parse it into its
     * own type.
     */
    private interface Rows {
        void on(String body);
    }
}
