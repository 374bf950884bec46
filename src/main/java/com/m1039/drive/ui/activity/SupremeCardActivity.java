/*
 * Shows a two-tab card screen in which a radio group switches between two SupremeCardFragment
 * instances that share one container, and it also manages a voucher the user can share. On
 * creation it binds the views, registers with EventBus, picks the starting tab from the "type"
 * intent extra and fetches voucher data. Each SupermeCardOpenResult event fetches the voucher data
 * again. Voucher fetches and grants first obtain a network time and then send a signed GET, and a
 * reply that carries data updates vou_price, share_id, vou_num and whether the voucher icon is
 * visible. Tapping the icon opens a full-screen popup whose share button opens a WeChat share, and
 * a completed share sends the grant request.
 */
package com.m1039.drive.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.SupermeCardOpenResult;
import com.m1039.drive.ui.fragment.SupremeCardFragment;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:至尊卡
 */

public class SupremeCardActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.subject_one)
    RadioButton subjectOne;
    @BindView(R.id.subject_four)
    RadioButton subjectFour;
    @BindView(R.id.rgMenu)
    RadioGroup rgMenu;
    @BindView(R.id.card_type)
    FrameLayout cardType;
    @BindView(R.id.ck_voucher)
    ImageView ckVoucher;

    /**
     * Created on the first selection of its tab and afterwards only shown or hidden, so each tab
     * keeps a single fragment instance.
     */
    private SupremeCardFragment card_one;
    private SupremeCardFragment card_four;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Context context;
    private MjiajiaApplication app;
    /**
     * These three fields are filled from the first body entry of a voucher query reply and stay
     * null until such a reply arrives. The popup text and share links use whatever values were
     * stored last.
     */
    private String vou_price;
    private String share_id;
    private String vou_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supreme_card);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without this registration onEventMainThread
        // would receive no SupermeCardOpenResult events.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        initView();
        initData();
    }


    private void initView() {
        fragmentManager = getFragmentManager();
        // Runs before the listener below is attached, so this check fires no onCheckedChanged and
        // adds no fragment.
        subjectOne.setChecked(true);
        rgMenu.setOnCheckedChangeListener(this);
        Glide.with(this).load(R.drawable.vip_voucher).into(ckVoucher);
    }

    private void initData() {
        getVoucherInfo();
        // When the extra is "科目一", subject one is already checked, so setChecked fires no change
        // event and the explicit setFragment(1) adds the fragment. Otherwise, checking subject
        // four fires onCheckedChanged, which adds card_four, and the following setFragment(4)
        // finds card_four non-null and only shows it.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "科目一")) {
            subjectOne.setChecked(true);
            setFragment(1);
        } else {
            subjectFour.setChecked(true);
            setFragment(4);
        }
    }

    /**
     * Called by EventBus; it queries the voucher data again so the icon reflects the latest count.
     */
    @Subscribe
    public void onEventMainThread(SupermeCardOpenResult event) {
        Log.e("chenming", "刷新至尊卡状态");
        getVoucherInfo();
    }


    /**
     * Hides every existing tab fragment, then adds or shows the fragment for index 1 or 4 in the
     * card_type container. Any other index commits a transaction that only hides.
     */
    private void setFragment(int index) {
        transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (card_one == null) {
                    card_one = SupremeCardFragment.newInstance("科目一");
                    transaction.add(R.id.card_type, card_one);
                } else {
                    transaction.show(card_one);
                }
                break;
            case 4:
                if (card_four == null) {
                    card_four = SupremeCardFragment.newInstance("科目四");
                    transaction.add(R.id.card_type, card_four);
                } else {
                    transaction.show(card_four);
                }
                break;
            default:
                break;
        }
        // Allowing state loss lets the switch apply even after the activity state has been saved,
        // but then the change is not kept in that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks skip tabs whose fragment has not been created yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (card_one != null) {
            transaction.hide(card_one);
        }
        if (card_four != null) {
            transaction.hide(card_four);
        }
    }


    @OnClick({R.id.title_left, R.id.ck_voucher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ck_voucher:
                //查看代金卷并分享
                initPopup();
                break;
        }
    }

    //获取代金卷信息
    private void getVoucherInfo() {
        // A time is obtained from DateUtil first, and its millisecond value is appended to the
        // parms string, so it becomes part of the signed query.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parms = "methodName=JJApp&prc=prc_app_getsharenum&parms=account=" + app.useraccount + millisecond;
            // The output of RandomUtil.setSign, computed from the same parms string, is appended
            // right after it in the URL.
            String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms + RandomUtil.setSign(parms);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the icon is hidden only if no voucher data has ever been
                            // loaded; after an earlier successful load the current visibility
                            // stays as it is.
                            if (share_id == null) {
                                ckVoucher.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("chenming", "response=" + response);
                            JSONObject object = JSON.parseObject(response);
                            // Only a head stateinfo of "有数据" updates the fields; any other reply
                            // leaves the previous values and visibility as they were.
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONObject body = object.getJSONArray("body").getJSONObject(0);
                                vou_price = body.getString("price");
                                share_id = body.getString("shareid");
                                vou_num = body.getString("num");
                                // A count of "0" hides the voucher icon and any other count shows
                                // it; for example, "2" makes it visible.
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

    //分享代金卷操作
    private void initPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.vip_voucher_share, null);
        // The popup fills the screen and is focusable because the last argument is true.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView close = (ImageView) contentView.findViewById(R.id.ck_close);
        RelativeLayout share = (RelativeLayout) contentView.findViewById(R.id.ck_share);
        TextView money = (TextView) contentView.findViewById(R.id.money);
        // The price comes from the last voucher query and is not fetched again when the popup
        // opens.
        money.setText(vou_price + "元");
        close.setOnClickListener(v -> popupWindow.dismiss());

        // The popup is dismissed before the share sheet opens. Both the title link and the share
        // URL carry share_id and the user's account.
        share.setOnClickListener(v -> {
            popupWindow.dismiss();

            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            oks.setTitle("获得一张JJ学车代金券");
            oks.setTitleUrl("http://service.example:12345/voucher/index.html?shareid=" + share_id + "&from=" + app.useraccount);
            oks.setText("我获得一张JJ学车代金券，快来领取");
            oks.setSite("JJ学车");
            oks.setSiteUrl("http://short.example/app");
            oks.setUrl("http://service.example:12345/voucher/index.html?shareid=" + share_id + "&from=" + app.useraccount);
            // Only a completed share leads to giveVoucher; errors and cancellations do nothing.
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
            // Restricts the share to the WeChat friends platform, so that platform is opened
            // directly.
            oks.setPlatform(Wechat.NAME);
            oks.show(context);
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            return false;
        });
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    //给代金卷接口
    private void giveVoucher() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The grant parameters are joined with "|": account, money from vou_price, type, and
            // id from share_id, with the network time appended directly after the id. For example,
            // account a, price 10 and id 7 give "account=a|money=10|type=分享|id=7" followed by the
            // milliseconds.
            String parms = "methodName=JJApp&prc=prc_app_addvoucher&parms=account=" + app.useraccount + "|money=" + vou_price
                    + "|type=分享|id=" + share_id + millisecond;
            String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms + RandomUtil.setSign(parms);
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure only shows a toast and does not fetch the voucher data
                            // again.
                            ToastUtils.showToast("网络异常，代金券领取失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONObject body = object.getJSONArray("body").getJSONObject(0);
                                String result = body.getString("result");
                                // A result of "ok" shows the success toast; any other result
                                // string is shown to the user as it is.
                                if (TextUtils.equals(result, "ok")) {
                                    ToastUtils.showToast("恭喜你，获得代金券一张");
                                } else {
                                    ToastUtils.showToast(result);
                                }
                                // Voucher data is fetched again after any reply with data, so the
                                // count and icon visibility reflect the grant.
                                getVoucherInfo();
                            }
                        }
                    });
        });
    }


    /**
     * Maps the checked radio id to a tab index; ids other than the two subject buttons are
     * ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.subject_one:
                setFragment(1);
                break;
            case R.id.subject_four:
                setFragment(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the subscriber registered in onCreate, so EventBus stops delivering events to
        // the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
