/*
 * Shows the premium card screen for one exam subject and lets the user open the card. The subject
 * comes from the "type" argument, and several signed requests are then fired; each one first
 * fetches network time through DateUtil. Their callbacks fill in the open count, the reason list,
 * the balance and the card state. The state response sets app-wide opened flags and then requests
 * card images, whose response calls setView to choose price, image and button state. Opening
 * either deducts from balance through openForYuE or hands off to PayUtil, and a
 * SupermeCardOpenResult event re-queries the state after three seconds.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.BalanceBean;
import com.m1039.drive.bean.DiscountCouponBean;
import com.m1039.drive.bean.SupermeCardImageBean;
import com.m1039.drive.bean.SupermeReasonBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.SupermeCardOpenResult;
import com.m1039.drive.ui.activity.ApplyForCompensationActivity;
import com.m1039.drive.ui.adapter.SupermeReasonAdapter;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.ui.view.VipPayDialog;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.PayUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most screen state lives in MjiajiaApplication (opened flags, image list, pay_type), so other
 * screens reading those fields see what this fragment last loaded.
 */
public class SupremeCardFragment extends Fragment {
    private Context context;
    private MjiajiaApplication app;
    private List<SupermeReasonBean> reasonBeanList;
    /**
     * Holds "1" or "4" once onCreateView runs; it is sent as the km value to the reason, online
     * payment and balance-opening requests.
     */
    private String type;
    @BindView(R.id.question_webview)
    WebView questionWebview;
    Unbinder unbinder;
    @BindView(R.id.privilege_list)
    RecyclerView privilegeList;
    @BindView(R.id.open_number)
    TextView opendNumber;
    @BindView(R.id.open_price)
    TextView openPrice;
    @BindView(R.id.ck_open)
    Button ckOpen;
    /**
     * Stays null until getBalance gets a response with data; payForSuperme refuses to open the pay
     * dialog while it is null.
     */
    private BalanceBean balanceBean;
    /**
     * Set only by setView, to "50" or "28"; before the state and image responses arrive it is
     * still null.
     */
    private String total_money;
    private ShapeLoadingDialog loadingDialog;
    /**
     * Kept as a field so the pay click lambda can read the chosen voucher and final amount from
     * the same dialog it belongs to.
     */
    private VipPayDialog payDialog;
    @BindView(R.id.ck_apply_compensation)
    Button ckApplyCompensation;
    @BindView(R.id.card_type_image)
    ImageView cardTypeImage;
    @BindView(R.id.opend_icon)
    ImageView opendIcon;

    /**
     * Stores the subject label under the "type" key, which onCreateView reads back and maps to a
     * km code.
     */
    public static SupremeCardFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SupremeCardFragment fragment = new SupremeCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_superme_card, container, false);
        // Views must be bound before init runs in onViewCreated, because initView and initData use
        // the bound RecyclerView and WebView straight away.
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when the view is recreated, and
        // unregistering happens only in onDestroy, so this guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only the exact text "科目一" maps to km "1"; any other label, including a missing one,
        // falls through to "4".
        if (TextUtils.equals(getArguments().getString("type"), "科目一")){
            type = "1";
        }else {
            type = "4";
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * context must be assigned before initView, because the loading dialog and layout manager are
     * built from it and app is derived from it.
     */
    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        initView();
        initData();
    }

    /**
     * The dialog is shown before the state request starts so it covers that request; both its
     * error and response callbacks dismiss it.
     */
    private void initView() {
        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("拼命加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        getSuperCardState();
        privilegeList.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initData() {
        // The random query value, together with LOAD_NO_CACHE below, makes every visit load a
        // fresh copy of the question page.
        questionWebview.loadUrl("http://app.site.example/zzkqa.html?t=" + RandomUtil.getRandom());
        WebSettings mWebSettings = questionWebview.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true); // 支持缩放
        mWebSettings.setBuiltInZoomControls(true); // 设置出现缩放工具
        mWebSettings.setUseWideViewPort(true);//让webview读取网页设置的viewport，pc版网页
        mWebSettings.setLoadWithOverviewMode(true);//缩小比例至合适屏幕宽度
        // These three requests run independently and their responses can arrive in any order; none
        // of them depends on another's result.
        getOpendNum();
        getSupermeReason();
        getBalance();
    }

    /**
     * Called only from the state response, so the opened flags are already set when this response
     * calls setView.
     */
    private void getSupermeCardImage() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            // The network time in milliseconds is appended directly after the account value, and
            // the sign is computed over the whole param string and appended to the URL.
            String param = "methodName=JJApp&prc=prc_app_getzzkimage&parms=account=" + app.useraccount  + millisecond;
            OkHttpUtils.get()
                    .url("http://api.server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The old list is cleared first, so a response without data leaves an
                            // empty list and setView is not called.
                            if (app.supermeCardImageList != null){
                                app.supermeCardImageList.clear();
                            }
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")){
                                // Replaces the shared list with a new one; setView then reads
                                // index 0 for subject 1 and index 1 for subject 4.
                                app.supermeCardImageList = JSON.parseArray(jsonObject.getString("body"), SupermeCardImageBean.class);
                                Log.e("devtag", "supermeCardImageList=" + app.supermeCardImageList.size());
                                setView();
                            }
                        }
                    });
        });
    }

    private void getOpendNum() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp&prc=prc_app_getopennum&parms=account=" + app.useraccount  + millisecond;
            OkHttpUtils.get()
                    .url("http://api.server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")){
                                // Only the first body entry is read; its zzknum text is shown
                                // unchanged as the opened count.
                                String vipnum = jsonObject.getJSONArray("body").getJSONObject(0).getString("zzknum");
                                opendNumber.setText(vipnum);
                            }
                        }
                    });
        });
    }

    /**
     * Any message, whatever its what value, just triggers a state reload; onEventMainThread uses
     * it to delay that reload.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getSuperCardState();
        }
    };
    /**
     * Called both at startup from initView and three seconds after each open-result event, and it
     * refreshes the shared opened flags each time.
     */
    private void getSuperCardState() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp&prc=prc_app_zzkstate&parms=account=" + app.useraccount  + millisecond;
            OkHttpUtils.get()
                    .url("http://api.server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("devtag", "response=" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")){
                                JSONObject body = jsonObject.getJSONArray("body").getJSONObject(0);
                                // A flag becomes true only when the field is exactly "1"; any
                                // other value marks that subject as not opened.
                                app.superme_card_one_opend = body.getString("km1").equals("1");
                                app.superme_card_four_opend = body.getString("km4").equals("1");
                                getSupermeCardImage();
                            }
                            // Dismissed whatever the stateinfo says, so the dialog also closes
                            // when the server reports no data.
                            loadingDialog.dismiss();
                        }
                    });
        });
    }

    /**
     * Responses arrive asynchronously, so the view may already be gone; returning here avoids
     * touching views that no longer exist.
     */
    private void setView() {
        if (getView() == null) {
            return;
        }
        // km "1" uses price 50, image index 0 and the subject-one flag; otherwise it uses 28,
        // index 1 and the subject-four flag. For example, with a single image in the list, subject
        // 4 shows only the placeholder-free view, because the size check fails.
        if (TextUtils.equals(type, "1")){
            total_money = "50";
            openPrice.setText("50元");
            if (app.supermeCardImageList.size() > 0){
                Glide.with(this).load(app.supermeCardImageList.get(0).getImageurl()).placeholder(R.drawable.image_loading).into(cardTypeImage);
            }
            if (app.superme_card_one_opend){
                ckOpen.setText("您已开通");
                // Making it unclickable stops the open flow from starting for a card the user
                // already holds.
                ckOpen.setClickable(false);
                ckOpen.setBackgroundResource(R.drawable.button_d9d9d9_solid_4dp_shape);
            }else {
                ckOpen.setText("我要开通");
                ckOpen.setClickable(true);
                ckOpen.setBackgroundResource(R.drawable.button_4cd964_solid_4dp_shape);
            }
        }else {
            total_money = "28";
            openPrice.setText("28元");
            if (app.supermeCardImageList.size() > 1){
                Glide.with(this).load(app.supermeCardImageList.get(1).getImageurl()).placeholder(R.drawable.image_loading).into(cardTypeImage);
            }
            if (app.superme_card_four_opend){
                ckOpen.setText("您已开通");
                ckOpen.setClickable(false);
                ckOpen.setBackgroundResource(R.drawable.button_d9d9d9_solid_4dp_shape);
            }else {
                ckOpen.setClickable(true);
                ckOpen.setText("我要开通");
                ckOpen.setBackgroundResource(R.drawable.button_4cd964_solid_4dp_shape);
            }
        }
    }

    /**
     * The balance is fetched once, at startup; later opens reuse this balanceBean until the
     * fragment is recreated.
     */
    private void getBalance() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp&prc=prc_app_GetPlatformUserinfo&parms=useraccount=" + app.useraccount + millisecond;
            OkHttpUtils.get()
                    .url("http://api.server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")){
                                // The first body entry is re-serialised and parsed into
                                // BalanceBean, whose yue value goes into the pay dialog and both
                                // pay paths.
                                balanceBean = JSON.parseObject(object.getJSONArray("body").getJSONObject(0).toString(), BalanceBean.class);
                            }
                        }
                    });
        });
    }

    /**
     * Unlike the other requests, this one is keyed by km rather than the user's account, so the
     * list depends only on the subject.
     */
    private void getSupermeReason() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp&prc=prc_app_zzkreason&parms=km=" + type  + millisecond;
            OkHttpUtils.get()
                    .url("http://api.server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")){
                                reasonBeanList = JSON.parseArray(object.getString("body"), SupermeReasonBean.class);
                                // The layout manager was set in initView, and that ran before this
                                // request was started, so the adapter can be attached directly.
                                privilegeList.setAdapter(new SupermeReasonAdapter(context, reasonBeanList));
                            }
                        }
                    });
        });
    }

    /**
     * Each event shows the loading dialog and schedules one state reload 3000 ms later. That
     * reload's callback dismisses the dialog and, through the image request, refreshes the button.
     */
    @Subscribe
    public void onEventMainThread(SupermeCardOpenResult event) {
        loadingDialog.show();
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView; the fragment keeps receiving events while
        // its view is destroyed but the instance lives on.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both buttons need a logged-in user; otherwise the login screen is shown and nothing else
     * happens.
     */
    @OnClick({R.id.ck_open, R.id.ck_apply_compensation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_open:
                if (!BasicUtil.isLogin(context)){
                    CommonUtil.showLogin(context);
                    return;
                }
                // The three vehicle choices map to cx codes "0", "1" and "2", passed on to
                // payForSuperme as carType.
                new ActionSheetDialog(context).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("小车", ActionSheetDialog.SheetItemColor.Blue, (which) -> payForSuperme("0"))
                        .addSheetItem("货车", ActionSheetDialog.SheetItemColor.Blue, (which) -> payForSuperme("1"))
                        .addSheetItem("客车", ActionSheetDialog.SheetItemColor.Blue, (which) -> payForSuperme("2"))
                        .show();
                break;
            case R.id.ck_apply_compensation:
                if (!BasicUtil.isLogin(context)){
                    CommonUtil.showLogin(context);
                    return;
                }
                startActivity(new Intent(context, ApplyForCompensationActivity.class));
                break;
        }
    }

    /**
     * Needs both balanceBean and total_money from the earlier responses; the dialog works out the
     * voucher and the final amount to pay from them.
     */
    private void payForSuperme(String carType) {
        if (balanceBean == null){
            ToastUtils.showToast("未获取到余额信息");
            return;
        }
        payDialog = new VipPayDialog(context);
        payDialog.builder()
                .setTotalMoney(total_money)
                .setYUe(balanceBean.getYue())
                .setPayClick((view) -> {
                    DiscountCouponBean couponBean = payDialog.getVoucher();
                    String finalMoney = payDialog.getFinalMoney();
                    // The text is compared exactly with "0.00", meaning balance and any voucher
                    // cover the whole price, so no online payment is needed.
                    if (TextUtils.equals(finalMoney, "0.00")){
                        if (couponBean == null){
                            //不使用代金券的情况下，不需要支付，直接扣除余额
                            openForYuE(carType, balanceBean.getYue(), "0");
                        }else {
                        //使用代金券的情况下，不需要支付，需要扣除余额
                            String sub = BasicUtil.sub(total_money, couponBean.getMoney(), 2);
                            Log.e("devtag", "使用代金券的情况下，不需要支付，需要扣除余额" + sub);
                            openForYuE(carType, sub, couponBean.getId());
                        }
                    }else {
                        // The amount goes through double and back to text, so for example "12.50"
                        // is passed to PayUtil as "12.5".
                        double current_money = Double.parseDouble(finalMoney);
                        // This JSON is carried through PayUtil as extra info: voucode is "0"
                        // without a voucher, and km, cx and yue describe the card being bought.
                        JSONObject jsonObject = new JSONObject();
                        if (couponBean == null){
                            jsonObject.put("voucode", "0");
                        }else {
                            jsonObject.put("voucode", couponBean.getId());
                        }
                        jsonObject.put("km", type);
                        jsonObject.put("cx", carType);
                        jsonObject.put("yue", balanceBean.getYue());
                        String info = jsonObject.toString();
                        // pay_type is set on the application before the payment starts, so code
                        // that handles the payment result can read which purchase it belongs to.
                        app.pay_type = "购买至尊卡";
                        PayUtil.newInstance(getActivity(),
                                "0",
                                "" + current_money,
                                "购买至尊卡",
                                "" + current_money,
                                info,
                                RandomUtil.getRandom()).startPay(1);
                    }
                    // Runs after either branch, so the dialog closes as soon as the balance
                    // request or the online payment has been started.
                    payDialog.dismiss();
                })
                .show();
    }

    /**
     * Opens the card from balance alone: the fields are pipe-separated in parms, with price fixed
     * at 0, way set to 余额 and a random tradeno. An "ok" result posts SupermeCardOpenResult, which
     * makes every registered instance reload its card state.
     */
    private void openForYuE(String carType, String banlance, String voucode) {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp&prc=prc_app_openzzk&parms=account=" + app.useraccount + "|km=" + type + "|cx=" + carType + "|yue=" + banlance + "|price=0|voucode=" + voucode + "|tradeno=" + RandomUtil.getRandom() + "|way=余额" + millisecond;
            OkHttpUtils.get()
                    .url("http://api.server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")){
                                if (TextUtils.equals(object.getJSONArray("body").getJSONObject(0).getString("result"),"ok")){
                                    ToastUtils.showToast("开通成功");
                                    EventBus.getDefault().post(new SupermeCardOpenResult());
                                }else {
                                    ToastUtils.showToast("开通失败，请稍候再试");
                                }
                            }
                        }
                    });
        });
    }
}
