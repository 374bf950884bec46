/*
 * Shows the coin store screen. After binding views and setting up the title bar, it asks DateUtil
 * for a time value, and inside that onSuccess callback it sends a signed GET request for the goods
 * types. Each returned typename is appended to typeList, which then feeds a TabViewPagerAdapter
 * whose pages are linked to the TabLayout. Clicks on the back arrow, the order text and the
 * lucky-draw image all go through onViewClicked, which either closes the screen or starts another
 * activity. The context and app fields set in init are read later inside the callbacks, so init
 * must run before any request or click.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.global.MD5;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.TabViewPagerAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 驾币商城界面
 */
public class DriveCoinStoreActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right_con)
    TextView titleRightCon;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.tab_view_pager)
    ViewPager tabViewPager;
    @BindView(R.id.ck_lucky_draw)
    ImageView ckLuckyDraw;
    private Context context;
    private MjiajiaApplication app;
    /**
     * Grows inside onResponse without being cleared first; its size also sets the ViewPager's
     * offscreen page limit.
     */
    private List<String> typeList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_coin_store);
        // Binding must come before init, because initView writes to the bound fields; without it
        // they would still be null.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        // The cast requires MjiajiaApplication to be the running application class; its
        // useraccount and password are read later for the request and the lottery link.
        app = (MjiajiaApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        titleLeft.setImageResource(R.drawable.btn_return);
        titleRightCon.setVisibility(View.VISIBLE);
        titleRightCon.setText("订单");
        titleCenter.setText("驾币商城");
        Glide.with(getApplicationContext()).load(R.drawable.lucky_draw_icon).into(ckLuckyDraw);
    }

    private void initData() {
        getStoreType();
    }

    private void getStoreType() {
        // Fixed query prefix; parms= is left empty and the account pair is appended directly after
        // it.
        final String methodName = "methodName=JJApp&prc=prc_app_getgoodstype&parms=";
        DateUtil dateUtil = new DateUtil();
        // The request is built only inside onSuccess, so nothing loads if this callback is never
        // reached.
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // the sign is computed over the query parameters only
                final String params = methodName + "account=" + app.useraccount
                        + millisecond;
                // The URL is the base, then params, then whatever RandomUtil.setSign returns for
                // params, joined with no separator; for example, account abc and millisecond 1000
                // make params end in account=abc1000.
                OkHttpUtils.get()
                        .url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                                + RandomUtil.setSign(params))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Failure only shows a toast: the tabs stay empty and no retry is
                                // made.
                                Toast.makeText(context, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response must parse to an object with a head object; the
                                // body array is used only when head.stateinfo equals the exact
                                // string checked below, and otherwise nothing changes.
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONObject headObject = jsonObject.getJSONObject("head");
                                if (TextUtils.equals(headObject.getString("stateinfo"), "有数据")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("body");
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        // Tabs keep the order of the body array.
                                        typeList.add(jsonArray.getJSONObject(i).getString("typename"));
                                    }
                                    TabViewPagerAdapter viewPagerAdapter = new TabViewPagerAdapter(getFragmentManager(), typeList, "驾币商城");
                                    tabViewPager.setAdapter(viewPagerAdapter);
                                    // A limit equal to the tab count keeps every page alive once
                                    // it is created; with 5 types, up to 5 pages on each side of
                                    // the current one are retained.
                                    tabViewPager.setOffscreenPageLimit(typeList.size());
                                    // TabLayout builds its tabs from the adapter's page titles, so
                                    // this must follow setAdapter.
                                    tabTitle.setupWithViewPager(tabViewPager);
                                }
                            }
                        });
            }
        });

    }

    @OnClick({R.id.title_left, R.id.title_right_con, R.id.ck_lucky_draw})
    public void onViewClicked(View view) {
        // Shared by both branches that start an activity; the back branch leaves it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_con:
                intent = new Intent(context, MyorderActivity.class);
                startActivity(intent);
                break;

            case R.id.ck_lucky_draw:
                //跳转webview页面
                intent = new Intent();
                // The sign is an MD5 of account, password and a fixed suffix concatenated with no
                // separator; only account and sign travel in the URL.
                String weburl = "http://lottery.example/choujiang/index.html?account=" + app.useraccount + "&sign=" + MD5.MD5sign(app.useraccount + app.password + "YOUR_SIGN_SALT");
                // The receiving activity must read these same keys, weburl and title.
                intent.putExtra("weburl", weburl);
                intent.putExtra("title", "幸运抽奖");
                intent.setClass(context, NetWorkActivity.class);
                startActivity(intent);
                break;
        }
    }
}
