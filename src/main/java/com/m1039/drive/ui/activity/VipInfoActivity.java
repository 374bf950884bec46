/*
 * Shows the membership screen. It loads the user's profile, share-voucher state, total member
 * count and account balance from the drive service, sells 30 or 90 days of membership and routes
 * taps on the privilege list. Every request first gets a network time from DateUtil, appends it to
 * a query string and adds RandomUtil.setSign of that string before an OkHttpUtils GET. Startup
 * runs getUserInfo, whose success starts the chain getVoucherInfo, getVipOpendNum, getBalance;
 * each step calls the next on both error and success, and getBalance dismisses the loading dialog
 * that getUserInfo showed. Purchase success comes from openVip directly or as an OpenVipPayResult
 * event over EventBus, and both lead to showSuccessDialog.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.BalanceBean;
import com.m1039.drive.bean.DiscountCouponBean;
import com.m1039.drive.bean.VipPrerogativeBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.DecorationUpdateResult;
import com.m1039.drive.service.OpenVipPayResult;
import com.m1039.drive.ui.adapter.VipPrerogativesAdapter;
import com.m1039.drive.ui.view.ChangeDecorationSuccessDialog;
import com.m1039.drive.ui.view.GradationScrollView;
import com.m1039.drive.ui.view.NoScrollListview;
import com.m1039.drive.ui.view.RoundImageView;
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

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fades the title bar as a scroll listener and handles the privilege list as an item-click
 * listener. ButterKnife fills the bound views in onCreate, so they are null before bind runs.
 */
public class VipInfoActivity extends BaseActivity implements GradationScrollView.ScrollViewListener, AdapterView.OnItemClickListener {


    @BindView(R.id.ck_close_activity)
    ImageView ckCloseActivity;
    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.ck_open_one_month)
    Button ckOpenOneMonth;
    @BindView(R.id.ck_open_three_month)
    Button ckOpenThreeMonth;
    @BindView(R.id.vip_expire)
    TextView vipExpire;
    @BindView(R.id.vip_prerogative_list)
    NoScrollListview vipPrerogativeList;
    @BindView(R.id.user_avatar)
    RoundImageView userAvatar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.vip_head_info)
    LinearLayout head_info;
    @BindView(R.id.scroll_view)
    GradationScrollView scroll_view;
    @BindView(R.id.ck_voucher)
    ImageView ckVoucher;
    @BindView(R.id.opend_number)
    TextView opendNumber;
    @BindView(R.id.avatar_frame)
    ImageView avatarFrame;
    @BindView(R.id.vip_crown)
    ImageView vipCrown;
    @BindView(R.id.not_vip)
    LinearLayout notVip;
    @BindView(R.id.is_vip)
    LinearLayout isVip;

    private Context context;
    private ShapeLoadingDialog shapeLoadingDialog;
    private VipPayDialog payDialog;

    /**
     * Voucher state from the last getVoucherInfo response that carried data. share_id and
     * vou_price go into the share link and the giveVoucher request, and vou_num decides whether
     * the voucher button shows. All three stay null until such a response arrives.
     */
    private String share_id;
    private String vou_num;
    private String vou_price;
    /**
     * Raw values from the user info response. A viplevel equal to the member level string sets
     * is_Vip, and vipinfo is shown as the expiry text.
     */
    private String vipinfo;
    private String viplevel;

    /**
     * Measured header height in pixels, read once after the first layout. It is the scroll
     * distance over which the title bar fades in.
     */
    private int height;

    private MjiajiaApplication app;

    /**
     * True only after getUserInfo has seen the member level string. onItemClick uses it to choose
     * between opening a feature directly and opening the details screen.
     */
    private boolean is_Vip;
    /**
     * Null until getBalance parses a response that carries data. Both purchase buttons refuse to
     * open the pay dialog while it is null.
     */
    private BalanceBean balanceBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because the platform rejects window
        // feature requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers receive
        // events only while this screen exists.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();

        // initView must run first: it creates shapeLoadingDialog, which getUserInfo (called from
        // initData) shows at once.
        initView();
        initListeners();
        initData();

    }

    /**
     * 初始化UI
     */
    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(context);
        shapeLoadingDialog.setLoadingText("拼命加载中...");
        shapeLoadingDialog.setCanceledOnTouchOutside(false);

        // Giving the header focus keeps initial focus off the list inside the scroll view, so the
        // screen opens at the header.
        head_info.setFocusable(true);
        head_info.setFocusableInTouchMode(true);
        head_info.requestFocus();

        userName.setText(app.nickname);
        Glide.with(this).load(R.drawable.vip_voucher).into(ckVoucher);


        // When no photo URL is set, the bundled default image is loaded instead; the same image is
        // the placeholder while a URL loads.
        if (BasicUtil.checkNotNull(app.user_photo)) {
            Glide.with(this).load(app.user_photo).placeholder(R.drawable.meirenphoto).into(userAvatar);
        } else {
            Glide.with(this).load(R.drawable.meirenphoto).placeholder(R.drawable.meirenphoto).into(userAvatar);
        }


    }

    /**
     * Asks for the user's shareable voucher (price, share id, remaining count), then continues the
     * startup chain with getVipOpendNum on both success and failure.
     */
    private void getVoucherInfo() {

        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The parms value packs procedure arguments, and the network time is appended directly
            // after the account. The sign is computed over the whole string, time included.
            String param = "methodName=JJApp" + "&prc=prc_app_getsharenum" + "&parms=account=" + app.useraccount + millisecond;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/service.ashx?" + param + RandomUtil.setSign(param);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the voucher button is hidden only if no earlier call produced a
                    // share id, so a failed refresh keeps an already known voucher visible.
                    if (share_id == null) {
                        ckVoucher.setVisibility(View.GONE);
                    }
                    getVipOpendNum();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("vipinfo_log", "response=" + response);
                    // Called before parsing, so the member count and balance loads still run if
                    // this body cannot be parsed.
                    getVipOpendNum();
                    JSONObject object = JSON.parseObject(response);
                    String info = object.getJSONObject("head").getString("stateinfo");
                    // Only a head.stateinfo equal to this marker is followed by reading the body.
                    // Any other value leaves the previous voucher fields and the button state
                    // untouched.
                    if (TextUtils.equals(info, "有数据")) {
                        JSONObject jsonObject = object.getJSONArray("body").getJSONObject(0);
                        vou_price = jsonObject.getString("price");
                        share_id = jsonObject.getString("shareid");
                        vou_num = jsonObject.getString("num");
                        // A remaining count of "0" hides the voucher button; any other count shows
                        // it.
                        if (vou_num.equals("0")) {
                            ckVoucher.setVisibility(View.GONE);
                        } else {
                            ckVoucher.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        });
    }

    /**
     * Builds a full-screen, focusable popup that shows the voucher amount, for example "5元" for a
     * price of "5". It is rebuilt on every tap of the voucher button and reads vou_price and
     * share_id as they stand at that moment.
     */
    private void initPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.vip_voucher_share, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ImageView close =  contentView.findViewById(R.id.ck_close);
        RelativeLayout share =  contentView.findViewById(R.id.ck_share);
        TextView money = contentView.findViewById(R.id.money);

        money.setText(vou_price + "元");

        close.setOnClickListener(v -> popupWindow.dismiss());

        // Closes the popup, then opens a share fixed to the Wechat platform. Its title link and
        // target link both carry share_id and the user account.
        share.setOnClickListener(v -> {
            popupWindow.dismiss();
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();
            // title标题
            oks.setTitle("获得一张驾考助手代金券");
            // 标题链接
            oks.setTitleUrl("http://api.example:12345/voucher/index.html?shareid=" + share_id + "&from=" + app.useraccount);

            // 分享文本
            oks.setText("我获得一张驾考助手代金券，快来领取");
            // 分享网络图片
            oks.setImageUrl("http://api.example:12345/images/share.jpg");
            // 分享此内容的网站名称
            oks.setSite("驾考助手");
            // 分享此内容的网站地址
            oks.setSiteUrl("http://link.example/share");

            oks.setUrl("http://api.example:12345/voucher/index.html?shareid=" + share_id + "&from=" + app.useraccount);

            // 分享成功后赠送代金券
            oks.setCallback(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    giveVoucher();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });

            oks.setPlatform(Wechat.NAME);
            // 启动分享GUI
            oks.show(context);

        });

        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            return false;
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });

        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

    }

    /**
     * 当用户分享后，要添加一张优惠卷给用户
     */
    private void giveVoucher() {
        // Sends the voucher amount and share id from the last getVoucherInfo result to the
        // add-voucher procedure. Arguments inside parms are joined with '|', and the network time
        // follows the last one.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp" + "&prc=prc_app_addvoucher" + "&parms=account=" + app.useraccount + "|money=" + vou_price + "|type=分享|id=" + share_id + millisecond;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/service.ashx?" + param + RandomUtil.setSign(param);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("领取代金券失败，请稍候再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    String info = object.getJSONObject("head").getString("stateinfo");
                    // A result other than "ok" is shown to the user as it is. In both cases
                    // getVoucherInfo runs again, which through its chain also refreshes the member
                    // count and the balance.
                    if (TextUtils.equals(info, "有数据")) {
                        String result = object.getJSONArray("body").getJSONObject(0).getString("result");
                        if (TextUtils.equals(result, "ok")) {
                            ToastUtils.showToast("恭喜你，获得代金券一张");
                        } else {
                            ToastUtils.showToast(result);
                        }
                        getVoucherInfo();
                    }
                }
            });
        });
    }


    /**
     * Shows the loading dialog and fetches the user record. The dialog stays up through the whole
     * chain and is dismissed by getBalance, or here on error, which ends the chain.
     */
    private void getUserInfo() {
        shapeLoadingDialog.show();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=SearchUserInfo&UserAccount=" + app.useraccount + millisecond;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/service.ashx?" + param + RandomUtil.setSign(param);

            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast("获取用户信息失败，请稍候再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    // Starts the voucher, member count and balance chain before the user fields
                    // are parsed.
                    getVoucherInfo();
                    JSONObject object = JSON.parseObject(response);
                    // Reads the first element of the UserInfo array directly; unlike the other
                    // responses, no head.stateinfo check is made here.
                    JSONObject userInfo = object.getJSONArray("UserInfo").getJSONObject(0);
                    viplevel = userInfo.getString("viplevel");
                    vipinfo = userInfo.getString("vipinfo");

                    // Only this exact level string counts as a member. The member panel and expiry
                    // text are shown, both buttons read as renew, and the level is copied to
                    // app.viplevel.
                    if (TextUtils.equals(viplevel, "人中龙凤")) {
                        is_Vip = true;
                        isVip.setVisibility(View.VISIBLE);
                        notVip.setVisibility(View.GONE);
                        vipCrown.setImageResource(R.drawable.crown_is_vip);
                        vipExpire.setText(vipinfo);
                        ckOpenOneMonth.setText("续费");
                        ckOpenThreeMonth.setText("续费");
                        app.viplevel = "人中龙凤";

                    } else {
                        // Any other level, null included, shows the non-member panel and the open
                        // labels; app.viplevel is not changed on this path.
                        is_Vip = false;
                        notVip.setVisibility(View.VISIBLE);
                        vipCrown.setImageResource(R.drawable.crown_not_vip);
                        ckOpenOneMonth.setText("开通");
                        ckOpenThreeMonth.setText("开通");
                    }


                }
            });
        });
    }

    /**
     * Fills the list from BasicUtil's privilege list, whose positions are what onItemClick
     * switches on. It then sets the avatar frame from app.txk and starts the network loads.
     */
    private void initData() {
        List<VipPrerogativeBean> list = BasicUtil.getVipPrerogative();

        VipPrerogativesAdapter adapter = new VipPrerogativesAdapter(context, list);
        vipPrerogativeList.setAdapter(adapter);
        vipPrerogativeList.setOnItemClickListener(this);

        CommonUtil.setHeadFrame(context, app.txk, avatarFrame);

        getUserInfo();

    }

    /**
     * 获取VIP开通的总人数
     */
    private void getVipOpendNum() {
        // Fetches the total number of members and shows it. getBalance is called on both error and
        // success, so the balance load never waits on this count succeeding.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp" + "&prc=prc_app_getopennum" + "&parms=account=" + app.useraccount + millisecond;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/service.ashx?" + param + RandomUtil.setSign(param);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    getBalance();
                }

                @Override
                public void onResponse(String response, int id) {
                    getBalance();
                    JSONObject jsonObject = JSON.parseObject(response);
                    String info = jsonObject.getJSONObject("head").getString("stateinfo");
                    if (TextUtils.equals(info, "有数据")) {
                        String vipnum = jsonObject.getJSONArray("body").getJSONObject(0).getString("vipnum");
                        opendNumber.setText(vipnum);
                    }

                }
            });
        });

    }

    /**
     * Waits for the first global layout to read the header's measured height and removes the
     * listener so it runs once. Only then is the scroll listener attached, so onScrollChanged
     * never works with the unmeasured height of 0.
     */
    private void initListeners() {
        ViewTreeObserver vto2 = head_info.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                title_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = head_info.getHeight();
                scroll_view.setScrollViewListener(VipInfoActivity.this);
            }
        });
    }


    /**
     * Fades the title bar colour (0, 188, 212) from transparent to opaque over the header height.
     * Example: with height 400, y 100 gives scale 0.25 and alpha 63.75, cast to 63; y 500 gives
     * full 255, and y 0 or less gives 0.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        //这里的y就是此时滑动的距离
        if (y <= 0) {   //设置标题的背景颜色
            title_bar.setBackgroundColor(Color.argb(0, 0, 188, 212));
        } else if (y > 0 && y <= height) { //滑动距离小于头部高度时，背景透明度渐变
            float scale = (float) y / height;
            float alpha = (255 * scale);
            title_bar.setBackgroundColor(Color.argb((int) alpha, 0, 188, 212));
        } else {    //滑动超过头部时设置不透明颜色
            title_bar.setBackgroundColor(Color.argb(255, 0, 188, 212));
        }
    }

    @OnClick({R.id.ck_close_activity, R.id.ck_open_one_month, R.id.ck_open_three_month, R.id.ck_voucher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_close_activity:
                finish();
                break;

            case R.id.ck_voucher:
                initPopup();
                break;

            case R.id.ck_open_one_month:
                // balanceBean is set by getBalance at the end of the startup chain. Until then, or
                // when that call failed, no purchase dialog opens.
                if (balanceBean == null) {
                    ToastUtils.showToast("未获取到余额信息");
                    return;
                }
                payDialog = new VipPayDialog(context);
                // The one-month plan costs 10 and grants 30 days. The dialog receives the current
                // balance and supplies the chosen voucher and the amount still due.
                payDialog.builder()
                        .setTotalMoney("10")
                        .setYUe(balanceBean.getYue())
                        .setPayClick(v -> {
                            final DiscountCouponBean couponBean = payDialog.getVoucher();
                            String finalMoney = payDialog.getFinalMoney();
                            // A due amount of exactly "0.00" means nothing is left to pay
                            // externally, so openVip is called with price 0 and the server charges
                            // the balance.
                            if (TextUtils.equals(finalMoney, "0.00")) {
                                if (couponBean == null) {
                                    // With no voucher, the full price of 10 is taken from the
                                    // balance and the voucher code is "0".
                                    openVip(30, "10", "0");
                                } else {
                                    //使用代金卷支付的时候，扣除余额
                                    String sub = BasicUtil.sub("10", couponBean.getMoney(), 2);
                                    Log.e("vipinfo_log", "使用代金券的情况下，不需要支付，需要扣除余额" + sub);
                                    // With a voucher, the balance is charged 10 minus the voucher
                                    // money (scale 2), for example 7 for a voucher of 3, and the
                                    // voucher id is sent with it.
                                    openVip(30, sub, couponBean.getId());
                                }
                            } else {
                                // Otherwise the due amount is paid through PayUtil. The JSON info
                                // carries the voucher id (or "0"), the days and the current
                                // balance, and app.pay_type labels the payment. openVip is not
                                // called on this path; success is handled by the OpenVipPayResult
                                // handler.
                                double current_money = Double.parseDouble(finalMoney);
                                JSONObject jsonObject = new JSONObject();
                                if (couponBean == null) {
                                    jsonObject.put("voucode", "0");
                                } else {
                                    jsonObject.put("voucode", couponBean.getId());
                                }
                                jsonObject.put("days", "30");
                                jsonObject.put("yue", balanceBean.getYue());

                                String info = jsonObject.toString();
                                app.pay_type = "开通会员";
                                PayUtil.newInstance(this, "0", current_money + "", "开通会员", current_money + "", info, RandomUtil.getRandom()).startPay(1);
                            }

                            // Runs after either path has started, on every pay click.
                            payDialog.dismiss();
                        })
                        .show();

                break;
            // Same flow as the one-month case, with price 30 and 90 days. For example, a voucher
            // of 5 with a zero due amount charges the balance 30 minus 5.
            case R.id.ck_open_three_month:

                if (balanceBean == null) {
                    ToastUtils.showToast("未获取到余额信息");
                    return;
                }

                payDialog = new VipPayDialog(context);
                payDialog.builder()
                        .setTotalMoney("30")
                        .setYUe(balanceBean.getYue())
                        .setPayClick(v -> {
                            final DiscountCouponBean couponBean = payDialog.getVoucher();
                            String finalMoney = payDialog.getFinalMoney();
                            if (TextUtils.equals(finalMoney, "0.00")) {
                                if (couponBean == null) {
                                    openVip(90, "30", "0");
                                } else {
                                    //使用代金卷支付的时候，扣除余额
                                    String sub = BasicUtil.sub("30", couponBean.getMoney(), 2);
                                    Log.e("vipinfo_log", "使用代金券的情况下，不需要支付，需要扣除余额" + sub);
                                    openVip(90, sub, couponBean.getId());
                                }
                            } else {
                                double current_money = Double.parseDouble(finalMoney);
                                JSONObject jsonObject = new JSONObject();
                                if (couponBean == null) {
                                    jsonObject.put("voucode", "0");
                                } else {
                                    jsonObject.put("voucode", couponBean.getId());
                                }
                                jsonObject.put("days", "90");
                                jsonObject.put("yue", balanceBean.getYue());

                                String info = jsonObject.toString();

                                app.pay_type = "开通会员";
                                PayUtil.newInstance(this, "0", current_money + "", "开通会员", current_money + "", info, RandomUtil.getRandom()).startPay(1);
                            }

                            payDialog.dismiss();
                        })
                        .show();

                break;
        }
    }

    /**
     * 头像框更改后，刷新头像框
     */
    @Subscribe
    public void onEventMainThread(DecorationUpdateResult event) {
        // Reads app.txk again, so whatever posts this event must have updated that field first.
        CommonUtil.setHeadFrame(context, app.txk, avatarFrame);
    }

    /**
     * Asks the server to open membership for the given days with price 0. It charges banlance to
     * the account balance, redeems voucode ("0" for none) and makes a fresh random order code on
     * every call.
     */
    private void openVip(int days, String banlance, String voucode) {
        shapeLoadingDialog.show();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {

            String param = "methodName=JJApp" + "&prc=prc_app_openvip" + "&parms=account=" + app.useraccount + "|days=" + days
                    + "|price=0" + "|yue=" + banlance + "|ordercode=" + RandomUtil.getRandom() + "|voucode=" + voucode
                    + millisecond;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/service.ashx?" + param + RandomUtil.setSign(param);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    shapeLoadingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    shapeLoadingDialog.dismiss();
                    JSONObject object = JSON.parseObject(response);
                    String info = object.getJSONObject("head").getString("stateinfo");
                    // A result other than "ok" shows a generic failure. A response without the
                    // data marker only closes the loading dialog.
                    if (TextUtils.equals(info, "有数据")) {
                        String result = object.getJSONArray("body").getJSONObject(0).getString("result");
                        if (TextUtils.equals(result, "ok")) {
                            showSuccessDialog();
                        } else {
                            ToastUtils.showToast("开通失败，请稍候再试");
                        }
                    }
                }
            });
        });
    }

    /**
     * 会员开通成功时弹窗提示
     */
    private void showSuccessDialog() {
        // Refreshes the voucher, member count and balance through the getVoucherInfo chain, since
        // the purchase may have spent balance or a voucher.
        getVoucherInfo();
        ChangeDecorationSuccessDialog successDialog = new ChangeDecorationSuccessDialog(context);
        successDialog.hideCheck();
        successDialog.setTitle("恭喜您开通会员成功");
        // Pressing OK reloads the user info, which switches the panels and button labels to the
        // member state.
        successDialog.setOnOkListener(v -> {
            getUserInfo();
            successDialog.dismiss();
        });
        successDialog.show();

        // Set locally at once; getUserInfo sets the same value again when the server reports the
        // member level.
        app.viplevel = "人中龙凤";
    }


    /**
     * 获取余额信息
     */
    private void getBalance() {
        // Last step of the chain: parses the first body element into balanceBean and dismisses the
        // loading dialog on any response. A response without the data marker keeps the previous
        // balanceBean.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=JJApp" + "&prc=prc_app_GetPlatformUserinfo" + "&parms=useraccount=" + app.useraccount + millisecond;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/service.ashx?" + param + RandomUtil.setSign(param);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast("未获取到余额信息");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    String info = object.getJSONObject("head").getString("stateinfo");
                    if (TextUtils.equals(info, "有数据")) {
                        //获取可用的余额信息
                        String string = object.getJSONArray("body").getJSONObject(0).toString();
                        balanceBean = JSON.parseObject(string, BalanceBean.class);
                    }

                    shapeLoadingDialog.dismiss();
                }
            });
        });
    }

    /**
     * Members get the feature behind each position directly. Positions 1 and 6 both call
     * getDuiBaInfo, and 5 or any position past 8 falls to the details screen. Non-members always
     * get the details screen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();

        if (is_Vip) {
            switch (position) {
                // 免费抽奖
                case 0:
                    intent.putExtra("weburl", "http://app.example/faxian/huodong.html?account=" + app.useraccount);
                    intent.putExtra("title", "免费抽奖");
                    intent.setClass(context, NetWorkActivity.class);
                    startActivity(intent);

                    break;

                case 1:
                    // 驾币商城
                    getDuiBaInfo();
                    break;

                case 2:
                    // 速成题库
                    intent.putExtra("title", "速成题库");
                    intent.putExtra("weburl", "tiku.example");
                    intent.setClass(context, NetWorkActivity.class);
                    startActivity(intent);

                    break;

                case 3:
                    // 个性装扮
                    startActivity(new Intent(context, ChangeDecorationActivity.class));
                    break;

                case 4:
                    // 抢时段
                    startActivity(new Intent(context, QiangshiduanActivity.class));
                    break;

                case 6:
                    // 驾币商城
                    getDuiBaInfo();
                    break;

                case 7:
                    // 签到
                    startActivity(new Intent(context, SignInActivity.class));
                    break;

                case 8:
                    // 会员反馈
                    intent.putExtra("type","vip");
                    intent.setClass(context,SchoolFeedBackActivity.class);
                    startActivity(intent);
                    break;

                default:
                    startDetails(position);
                    break;

            }
        } else {
            startDetails(position);
        }


    }


    /**
     * 获取兑吧的链接
     */
    private void getDuiBaInfo() {
        // Requests the mall link for this user and opens the whole response body as the page URL.
        // The parameter string holds only the method and the user id, and a failed request does
        // nothing.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String param = "methodName=getdburl" + "&uid=" + app.useraccount;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/duibaserver.ashx?" + param + RandomUtil.setSign(param);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Intent intent = new Intent();
                    intent.putExtra("title", "驾币商城");
                    intent.putExtra("weburl", response);
                    intent.setClass(context, NetWorkActivity.class);
                    startActivity(intent);
                }
            });
        });

    }


    @Subscribe
    public void onEventMainThread(OpenVipPayResult event) {
        // On an OpenVipPayResult event, shows the same dialog and runs the same refresh as a
        // direct openVip success.
        showSuccessDialog();

    }


    /**
     * Opens the privilege details screen at the tapped position with request code 1;
     * onActivityResult then scrolls back to the top.
     */
    private void startDetails(int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.setClass(context, VipPrerogativeDetailsActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, returning the scroll view to the top.
        scroll_view.scrollTo(0, 0);
    }
}
