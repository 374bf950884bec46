/*
 * Runs the daily sign-in page. On opening it shows the stored coin count, then refreshes the
 * coins, today's online minutes and the sign-in streak, each through its own network call. sign
 * uses one procedure for both the daily sign-in and the timed rewards, telling them apart by the
 * type suffix and by whether a reward label is given. claim gates each reward on the minutes that
 * showOnlineTime stored in min.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.SignCountBean;
import com.m1039.drive.bean.SignInBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.fragment.NewHomeFragment;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * Daily sign-in over prc_app_qiandao: the sign-in button signs in for today's coins, and the
 * steps claim the online-time rewards (types 2/3/4 at 10/30/60 minutes, counted as MainActivity
 * counts them). 我的驾币 shows the user's coins, read again after each sign-in. The entries lead to my coins, the task
 * list and the coin store.
 */
public class SignInActivity extends BaseActivity {

    ImageView title_left;
    ImageView iv_sign_in;
    ImageView iv_day3;
    ImageView iv_day7;
    ImageView iv_day15;
    ImageView iv_day28;
    TextView title_center;
    TextView tv_sign_gold;
    TextView step_one;
    TextView step_two;
    TextView step_three;
    TextView step_four;
    TextView current_min;
    TextView sign_in_number;
    TextView tv_sign_in;
    ProgressBar progressBar_one;
    ProgressBar progressBar_two;
    ProgressBar progressBar_three;
    LinearLayout ll_my_gold;
    LinearLayout sign_task;
    LinearLayout sign_shopping;
    WebView ad_webview;
    FrameLayout bannerContainer;

    private MjiajiaApplication app;
    /**
     * Today's online minutes as last computed by showOnlineTime. It stays 0 until the network time
     * arrives, or when no start time is stored, so claim refuses every reward until then.
     */
    private int min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sign_in);
        ButterKnife.bind(this);
        ActivityManagerUtils.getInstance().addActivity(this);
        app = MjiajiaApplication.getInstance();
        title_left.setOnClickListener(v -> finish());
        title_center.setText("每日签到");
        // Shows the coin count the app already holds; showCoin then replaces it with the server's
        // figure.
        tv_sign_gold.setText("我的驾币：" + app.coin_number);
        showCoin();
        // Both sign-in controls call sign with no type and a null reward, which is what marks a
        // daily sign-in.
        iv_sign_in.setOnClickListener(v -> sign("", null));
        tv_sign_in.setOnClickListener(v -> sign("", null));
        // Each step pairs its minute threshold with the reward type the server expects: 10 with 2,
        // 30 with 3 and 60 with 4.
        step_two.setOnClickListener(v -> claim(10, "2"));
        step_three.setOnClickListener(v -> claim(30, "3"));
        step_four.setOnClickListener(v -> claim(60, "4"));
        ll_my_gold.setOnClickListener(v -> startActivity(new Intent(this, DriveCoinActivity.class)));
        sign_task.setOnClickListener(v -> startActivity(new Intent(this, TaskListActivity.class)));
        sign_shopping.setOnClickListener(v -> startActivity(new Intent(this, DriveCoinStoreActivity.class)));
        showOnlineTime();
        showSignCount();
        // Only the first ad of the home page's list is loaded, and an empty list hides the web
        // view. Setting a WebViewClient keeps link navigation inside the view.
        if (NewHomeFragment.adList.isEmpty()) {
            ad_webview.setVisibility(View.GONE);
        } else {
            ad_webview.setWebViewClient(new WebViewClient());
            ad_webview.loadUrl(NewHomeFragment.adList.get(0).getUrl());
        }
        BannerView bv = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
        bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(int code) {
            }

            @Override
            public void onADReceiv() {
            }
        });
        bannerContainer.addView(bv);
        bv.loadAD();
    }

    /**
     * Skipped without an account, since the stored times are keyed by it.
     */
    private void showOnlineTime() {
        if (TextUtils.isEmpty(app.useraccount)) {
            return;
        }
        new DateUtil().getOnlyTimeByNetwork((millisecond, date) -> {
            // The start time and the earlier accumulated time are kept per account and per date,
            // under keys ending in _st and _dif, so a new date starts from zero.
            long st = preferences.getLong(app.useraccount + date + "_st", 0);
            long dif = preferences.getLong(app.useraccount + date + "_dif", 0);
            // Minutes are (now − start + accumulated) / 60000, truncated to whole minutes. A start
            // 5 minutes ago plus 7 accumulated minutes gives 12. With no start stored the result
            // is 0.
            min = st == 0 ? 0 : (int) ((Long.parseLong(millisecond) - st + dif) / (1000 * 60));
            // The views are changed through runOnUiThread rather than directly in the time
            // callback.
            runOnUiThread(() -> {
                current_min.setText("今日在线" + min + "分钟");
                // The three bars split the hour into 0–10, 10–30 and 30–60 minutes, each showing a
                // percentage of its own span. At 25 minutes they read 100, (25−10)·100/20 = 75,
                // and 0.
                progressBar_one.setProgress(Math.min(min, 10) * 100 / 10);
                progressBar_two.setProgress(Math.max(0, Math.min(min, 30) - 10) * 100 / 20);
                progressBar_three.setProgress(Math.max(0, Math.min(min, 60) - 30) * 100 / 30);
            });
        });
    }

    /** the user's coins as 我的驾币 reads them (GetDriveCoin's SumDriveCoin) */
    private void showCoin() {
        if (TextUtils.isEmpty(app.useraccount)) {
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parameter = "methodName=GetDriveCoin" + "&UserAccount=" + app.useraccount + "&index=1" + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parameter + RandomUtil.setSign(parameter)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // Stored on the app so other screens that read coin_number see the new figure.
                    app.coin_number = JSON.parseObject(response).getString("SumDriveCoin");
                    tv_sign_gold.setText("我的驾币：" + app.coin_number);
                }
            });
        });
    }

    /**
     * The days signed in a row (body[0] of prc_app_getsigncount is a SignCountBean), and the day-3/7/15/28 rewards
     * that many days reach.
     */
    private void showSignCount() {
        if (TextUtils.isEmpty(app.useraccount)) {
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_getsigncount&parms=account=" + app.useraccount + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any state other than "有数据" leaves the streak text and icons as they were.
                    if (!TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        return;
                    }
                    SignCountBean bean = JSON.parseObject(jsonObject.getJSONArray("body").getJSONObject(0).toString(), SignCountBean.class);
                    int days = Integer.parseInt(bean.getDays());
                    sign_in_number.setText("已连续签到" + days + "天");
                    // Only a todaysign of "1" changes the button; otherwise its text is left
                    // alone.
                    if ("1".equals(bean.getTodaysign())) {
                        tv_sign_in.setText("已签到");
                    }
                    // The four icons match the thresholds by position. A streak of 8 lights days 3
                    // and 7 and leaves 15 and 28 off.
                    ImageView[] icons = {iv_day3, iv_day7, iv_day15, iv_day28};
                    int[] reach = {3, 7, 15, 28};
                    for (int i = 0; i < icons.length; i++) {
                        icons[i].setImageResource(days >= reach[i] ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
                    }
                }
            });
        });
    }

    private void claim(int minutes, String type) {
        // Compared against min, so a claim made before showOnlineTime has answered is refused.
        if (min < minutes) {
            ToastUtils.showToast("在线满" + minutes + "分钟才能领取");
        } else {
            // The type goes after the account in parms, so claim(30, "3") sends account=…|type=3.
            // The non-null reward label marks the call as a claim.
            sign("|type=" + type, minutes + "分钟在线时长奖励");
        }
    }

    /**
     * Signs in (no type) or claims an online-time reward; the answer's body[0] is a SignInBean.
     */
    private void sign(final String type, final String reward) {
        // Without an account, the login prompt is shown instead of sending a request.
        if (TextUtils.isEmpty(app.useraccount)) {
            CommonUtil.showLogin(this);
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // type is empty for a daily sign-in, so parms is just account= followed by the time
            // digits.
            String params = "methodName=JJApp&prc=prc_app_qiandao&parms=account=" + app.useraccount + type + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络异常，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (!TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        return;
                    }
                    SignInBean bean = JSON.parseObject(jsonObject.getJSONArray("body").getJSONObject(0).toString(), SignInBean.class);
                    // A refusal shows info when present, otherwise the result text itself.
                    if (!"ok".equals(bean.getResult())) {
                        ToastUtils.showToast(TextUtils.isEmpty(bean.getInfo()) ? bean.getResult() : bean.getInfo());
                        return;
                    }
                    // Coins are read again after every successful sign-in or claim.
                    showCoin();
                    // A null reward means the daily sign-in: the button is marked, the coins won
                    // are shown and the streak is read again. A claim only confirms its label.
                    if (reward == null) {
                        tv_sign_in.setText("已签到");
                        ToastUtils.showToast("签到成功，获得" + bean.getCoin() + "驾币");
                        showSignCount();
                    } else {
                        ToastUtils.showToast("已领取" + reward);
                    }
                }
            });
        });
    }
}
