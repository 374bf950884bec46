/*
 * Runs the app's home screen: a drawer layout whose content area holds the main fragment and whose
 * side panel shows the user header, a menu list and shortcut rows. On creation it loads stored
 * user info, opens the guide screen after an install or upgrade, builds the views, then starts the
 * banner ad, VIP rewards, the notification check and the push-message receiver. For a logged-in
 * user it records a session start time, logs into the Hyphenate chat server and re-checks the
 * saved credentials with the backend. A main-thread Handler is the shared dispatch point: message
 * 0 handles a forced logout, 1 stores the start time and 2 redraws the drawer header. Online time
 * per account and day is kept in the "myjiajia" preferences under "_st" and "_dif" keys.
 */
package com.m1039.drive.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.m1039.drive.R;
import com.m1039.drive.bean.AvatarDecorationBean;
import com.m1039.drive.bean.GetSignCoinBean;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.im.IMHelper;
import com.m1039.drive.manager.UpdateManager;
import com.m1039.drive.service.CommitClmResult;
import com.m1039.drive.service.DecorationUpdateResult;
import com.m1039.drive.service.JiGuang;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.service.UpdatePhoto;
import com.m1039.drive.ui.adapter.MainLeftAdapter;
import com.m1039.drive.ui.fragment.NewContentFragment;
import com.m1039.drive.ui.view.AlertDialog;
import com.m1039.drive.ui.view.CustomDialog;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.AppMessage;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.LogUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the click listener for every drawer shortcut wired in initView; menu list rows are
 * handled by the adapter's own listener instead.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the state bundle passed to onCreate, which is null on a fresh launch.
     */
    public Bundle bundle;
    private View view;
    private RoundImageView image_over;
    private TextView user_name;
    private TextView user_email;
    public DrawerLayout mDrawerLayout;
    public LinearLayout mNavView;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long firstTime;
    /**
     * Day stamp computed as year * 1000 + day of year, so day 45 of year Y gives Y*1000+45; it is
     * unique per calendar day because day of year never exceeds 366.
     */
    private int dayKey;
    private static final String CONTENT_TAG = "content_tag";
    MjiajiaApplication app;
    SharedPreferences preferences;
    private List<AvatarDecorationBean> avatarDecorations;
    /**
     * Whether today's home popup event was already posted; recomputed from preferences on each
     * window focus gain.
     */
    private boolean homePopupShownToday = false;
    /**
     * Only broadcasts carrying exactly this action are forwarded by MessageReceiver, so the sender
     * must use the same string.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Static and public, so other classes can read it; it is true between onResume and onPause.
     */
    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    private ImageView slide_ad_image;
    private Context context;
    private MainLeftAdapter adapter;
    private FrameLayout bannerContainer;
    private BannerView bv;
    private ImageView decoration;
    /**
     * Written on the network-time callback and read inside the Runnable posted to the UI thread in
     * checkAccumulateTime.
     */
    private int onlineMinutes;
    /**
     * Created and registered with the chat client at most once, in loadIM, and removed in
     * onDestroy.
     */
    private MyConnectionListener connectionListener;

    @Override
    public void onNetChange(boolean connected) {
        // The base class is notified first; a toast appears only when connectivity is lost, never
        // when it returns.
        super.onNetChange(connected);
        if (!connected) {
            ToastUtils.showToast("无法连接到网络，请检查!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = savedInstanceState;
        setContentView(R.layout.content);
        setSwipeBackEnable(false);
        // Registration comes before init so the subscriber methods below already receive events
        // posted by requests that init starts.
        EventBus.getDefault().register(this);
        // Adding the activity to the shared list lets ActivityManagerUtils.exit(), called on a
        // double back press, close it along with the others.
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }

    private void init() {
        context=this;
        app = (MjiajiaApplication) getApplication();
        // This field and the local myjiajia below open the same preferences file.
        preferences = getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
        SharedPreferences myjiajia = getSharedPreferences("myjiajia", Context.MODE_PRIVATE);
        // Stored user info is copied into the application object here; initView and initData read
        // app.useraccount, app.password and related fields from it, so this must run first.
        BasicUtil.setUserInfo(context);
        UserInfoBean infoBean = BasicUtil.getUnserInfoFromSP(context);
        app.setUserInfo(infoBean);
        //判断版本号是否于存储版本号一致
        int app_version = myjiajia.getInt("app_version", 0);
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            // A missing stored version reads as 0, so a first install and any versionCode change
            // both open the guide screen; the main screen is still built underneath it.
            if (app_version == 0||  app_version != packInfo.versionCode ) {
                Intent intent=new Intent();
                intent.putExtra("type", "引导页面");
                intent.putExtra("app_version", packInfo.versionCode);
                intent.setClass(context, BasicActivity.class);
                startActivity(intent);
            }
            // Both setup calls sit inside the try, so they run only after getPackageInfo returns
            // without an exception.
            initView();
            initData();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        slide_ad_image = (ImageView) findViewById(R.id.slide_ad_image);
        slide_ad_image.setOnClickListener(this);
        // The image at index 4 is used, so the list needs at least five entries before the drawer
        // ad image is loaded.
        if (app.supermeCardImageList.size() > 4) {
            Glide.with(this).load(app.supermeCardImageList.get(4).getImageurl()).into(slide_ad_image);
        }
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mNavView = (LinearLayout) findViewById(R.id.nav_view);
        bannerContainer = (FrameLayout) this.findViewById(R.id.bannerContainer);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The order of these labels must match the case numbers in the click switch below, since
        // rows are dispatched by position.
        List<String> list = new ArrayList<>();
        list.add("我的JJ会员");
        list.add("我的学车信息");
        list.add("我的驾币");
        list.add("我的订单");
        list.add("我的账户");
        list.add("我的代金券");
        // The adapter and its click listener are created once; if initView runs again only the
        // existing list is refreshed.
        if (adapter == null) {
            adapter = new MainLeftAdapter(this, list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MainLeftAdapter.onItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent();
                    switch (position) {
                        case 0://我的JJ会员
                            // An empty account opens the login prompt; the break skips starting
                            // the screen, but the drawer still closes after the switch.
                            if("".equals(app.useraccount)){
                                CommonUtil.showLogin(context);
                                break;
                            }
                            intent.setClass(context, VipInfoActivity.class);
                            startActivity(intent);
                            break;
                        case 1://我的学车信息
                            // This row checks login through BasicUtil.isLogin, while the other
                            // guarded rows test app.useraccount directly.
                            if(!BasicUtil.isLogin(context)){
                                CommonUtil.showLogin(context);
                                break;
                            }
                            // The branches are tried in order: platform "否" with an empty jxid
                            // opens identity selection; platform "是" opens the platform info
                            // screen; otherwise an empty or "&nbsp;" jxid opens school selection;
                            // any other jxid opens the bound-school screen. For example, platform
                            // "否" with jxid "&nbsp;" skips the first branch and reaches the school
                            // selection.
                            if ("否".equals(app.platform) && "".equals(app.jxid)) {
                                //平台不是用户
                                Intent intent3 = new Intent();
                                intent3.setClass(context, SeleshenfenActivity.class);
                                startActivity(intent3);
                            } else if ("是".equals(app.platform)) {
                                //平台是用户
                                intent.setClass(context, PlatfromInfoActivity.class);
                                startActivity(intent);
                            } else if ("".equals(app.jxid) || "&nbsp;".equals(app.jxid)) {
                                intent.setClass(context, BasicActivity.class);
                                intent.putExtra("type", "选择驾校");
                                startActivity(intent);
                            } else {
                                intent.setClass(context, BangDingSuccessActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 2://我的驾币
                            if("".equals(app.useraccount)){
                                CommonUtil.showLogin(context);
                                break;
                            }
                            intent.setClass(context, DriveCoinActivity.class);
                            startActivity(intent);
                            break;
                        // Orders and coupons open without any login check.
                        case 3://我的订单
                            intent.setClass(context, LeftOrderActivity.class);
                            startActivity(intent);
                            break;
                        case 4://我的账户
                            if("".equals(app.useraccount)){
                                CommonUtil.showLogin(context);
                                break;
                            }
                            intent.setClass(context, AddMoneyActivity.class);
                            startActivity(intent);
                            break;
                        case 5://我的代金券
                            Intent intent1=new Intent(context,DiscountCouponActivity.class);
                            intent1.putExtra("type",DiscountCouponActivity.NORMAL_NUMBER);
                            startActivity(intent1);
                            break;
                        default:
                            break;
                    }
                    // Runs after every row, including rows that only showed the login prompt.
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        LinearLayout message = (LinearLayout) findViewById(R.id.ll_message);
        LinearLayout star = (LinearLayout) findViewById(R.id.ll_star_enshrine);
        LinearLayout person = (LinearLayout) findViewById(R.id.ll_address_person);
        LinearLayout login_layout = (LinearLayout) findViewById(R.id.ll_login_layout);
        LinearLayout service= (LinearLayout) findViewById(R.id.ck_service_online);
        service.setOnClickListener(this);
        decoration= (ImageView) findViewById(R.id.user_decoration);
        avatarDecorations = BasicUtil.getAvatarDecoration();
        // Draws the frame named by app.txk into the decoration view; daoupdate repeats this call
        // when the header is refreshed.
        CommonUtil.setHeadFrame(context,app.txk,decoration);
        user_name = (TextView) findViewById(R.id.user_name);
        user_email = (TextView) findViewById(R.id.user_email);
        image_over = (RoundImageView) findViewById(R.id.image_over);
        login_layout.setOnClickListener(this);
        message.setOnClickListener(this);
        star.setOnClickListener(this);
        person.setOnClickListener(this);
        LinearLayout ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(this);
        //判断升级
        if (app.diaupdate) {
            UpdateManager update = new UpdateManager(this);
            update.checkUpdate();
            app.diaupdate = false;
        }
        // For a logged-in user the header is not drawn here; it is drawn later by yanzheng's
        // response, userInfoError or a what == 2 message. A logged-out user gets the header at
        // once.
        if (BasicUtil.isLogin(context)) {
            Message msg = new Message();
            msg.what = 1;
            // Message 1 makes the handler fetch network time and store it as today's session start
            // under the account's "_st" key.
            handler.sendMessage(msg);
            //登录环信
            loadIM(chatPassword());
            //验证登录用户名和密码是否正确
            yanzheng(app.useraccount, app.password);
        } else {
            daoupdate();
        }
    }

    private void initData() {
        //设置广告
        initBanner();
        //vip签到
        if (!TextUtils.isEmpty(app.useraccount) && TextUtils.equals("人中龙凤", app.viplevel)) {
            VipSign();
            checkAccumulateTime();
        }
        // Loads the main content fragment, then checks notifications, adjusts the drawer,
        // registers the receiver and loads expressions in the background.
        initFragment();
        getNotifications();
        navViewToTop();
        registerMessageReceiver();
        initExpression();
    }

    /**
     * 自动在线领取驾币
     */
    private void checkAccumulateTime() {
        //获取网络时间
        new DateUtil().getOnlyTimeByNetwork(new DateUtil.DateCallOnlyTimeBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                long end_time = Long.parseLong(millisecond);
                //获取应用开始时间
                long st = preferences.getLong(app.useraccount + date + "_st", 0);
                //计算出在线时长
                long ot = end_time - st;
                //获取之前保存的时间差
                long dif = preferences.getLong(app.useraccount + date + "_dif", 0);
                //拿到最终应用总在线时长
                onlineMinutes = (int) ((ot + dif) / (1000 * 60));
                //如果开始时间等于0 则 最终结果等于0
                if (st == 0) {
                    onlineMinutes = 0;
                }
                //在主线程设置ui
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tiers do not add up: 10 to 29 minutes sends type "2", 30 to 59 sends
                        // "3", 60 or more sends "4", and under 10 sends nothing, so each call
                        // requests at most one tier.
                        if (onlineMinutes >= 10 && onlineMinutes < 30) {
                            signForTime("2");
                        } else if (onlineMinutes >= 30 && onlineMinutes < 60) {
                            signForTime("3");
                        } else if (onlineMinutes >= 60) {
                            signForTime("4");
                        }
                    }
                });
            }
        });
    }

    private void signForTime(final String type) {
        // Fetches network time first because its millisecond string is appended to the request
        // parameters and is covered by the signature.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_qiandao&parms=" +
                        "account=" + app.useraccount + "|type=" + type + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                        .build().execute(new StringCallback() {
                    // Network failures are ignored, so no reward message appears and nothing is
                    // retried.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A reward counts only when head.stateinfo is "有数据" and the first body
                        // entry's result is "ok"; the toast text is then chosen by the requested
                        // type.
                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                            JSONArray body = jsonObject.getJSONArray("body");
                            GetSignCoinBean getSignCoinBean = JSON.parseObject(body.getJSONObject(0).toString(), GetSignCoinBean.class);
                            if (getSignCoinBean.getResult().equals("ok")) {
                                switch (type) {
                                    case "2":
                                        ToastUtils.showToast("已领取10分钟在线时长奖励");
                                        break;
                                    case "3":
                                        ToastUtils.showToast("已领取30分钟在线时长奖励");
                                        break;
                                    case "4":
                                        ToastUtils.showToast("已领取60分钟在线时长奖励");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 检查是否开启了通知权限
     */
    private void getNotifications() {
        // The notification check runs only on SDK levels above KITKAT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            boolean notificationsState = BasicUtil.getNotificationsState(context);
            if (!notificationsState) {
                //获取当前一共运行多少次
                BasicUtil.checkNotifacationTime(context);
                // The dialog appears once the count returned here reaches 3 or more while
                // notifications are still off.
                if (BasicUtil.checkNotifacationTime(context) >= 3) {
                    showNotifaicaitonWindow();
                }
            }
        }
    }

    /**
     * 加载dialog提示框
     */
    private void showNotifaicaitonWindow() {
        AlertDialog dialog = new AlertDialog(context).builder();
        dialog.setTitle("提示");
        dialog.setMsg("你未开启接收推送，可能错过驾校重要提醒信息，强烈建议开启!");
        dialog.setPositiveButton("去开启", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's own details page in system settings, addressed by a "package:"
                // URI built from the package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }).setNegativeButton("忽略", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void requestPermission() {
        // Both branches open the system application settings list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
            Intent intent = new Intent("android.settings.APPLICATION_SETTINGS");
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent("android.settings.APPLICATION_SETTINGS");
            startActivity(intent);
        }
    }

    /**
     * 享由vip自动签到领驾币
     */
    private void VipSign() {
        // Signs the request the same way as signForTime, but with no type value in the parameters.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_qiandao&parms=" + "account=" + app.useraccount + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("lyx", "response=" + response);
                        Log.e("lyx", "自动签到成功");
                        JSONObject object = JSON.parseObject(response);
                        // Only a "有数据" head with result "ok" in the first body entry shows the
                        // toast, which includes the coin amount from the same entry.
                        if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                            Log.e("lyx", "有数据");
                            JSONObject body = object.getJSONArray("body").getJSONObject(0);
                            if (body.getString("result").equals("ok")) {
                                Log.e("lyx", "自动签到ok");
                                ToastUtils.showToast("尊贵的会员，今天已自动签到，获得" + body.getString("coin") + "驾币");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化广告
     */
    private void initBanner() {
        // The banner reloads every 30 seconds; its listener only logs whether an ad arrived or
        // failed.
        bv = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
        bv.setRefresh(30);
        bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(int errorCode) {
                Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        /** 发起广告请求，收到广告数据后会展示数据　**/
        bannerContainer.addView(bv);
        bv.loadAD();
    }

    private void initExpression() {
        // Expression data is read on a new thread, using the application context, so the UI thread
        // is not blocked while it loads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FaceConversionUtil.getInstace().getFileText(getApplication());
            }
        }).start();
    }

    private void navViewToTop() {
        // Only below LOLLIPOP does the drawer fit system windows, with padding clipping turned
        // off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mDrawerLayout.setFitsSystemWindows(true);
            mDrawerLayout.setClipToPadding(false);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: with firstTime 0, a press at 10000 ms shows the hint and records 10000; a press
        // at 11500 ms is within 2000 ms and exits, while one at 12500 ms shows the hint again.
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    firstTime = secondTime;
                    // Returning true without calling super consumes this first press, so the
                    // default back handling does not run.
                    AppMessage.makeAlertText(this, "再点击一次退出程序").show();
                } else {
                    //退出登录
                    EMClient.getInstance().logout(true);
                    ActivityManagerUtils.getInstance().exit();
                    flag = super.onKeyUp(keyCode, event);
                }
                return flag;
            default:
                // Other keys keep their default handling.
                flag = super.onKeyUp(keyCode, event);
                return flag;
        }
    }

    final void loginAgain() {
        // Reached through handler message 0 after the chat server reports the account signed in
        // elsewhere.
        new DateUtil().getOnlyTimeByNetwork(new DateUtil.DateCallOnlyTimeBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                long end_time = Long.parseLong(millisecond);
                long start_time = preferences.getLong(app.useraccount + date + "_st", 0);
                long online_time = end_time - start_time;
                long aLong = preferences.getLong(app.useraccount + date + "_dif", 0);
                SharedPreferences.Editor edit = preferences.edit();
                // Saves today's online time before logging out. Example: start 1,000,000 ms, now
                // 1,600,000 ms and prior diff 300,000 ms store 900,000 ms; with no start recorded,
                // 0 is stored over any earlier diff.
                long total_time = online_time + aLong;
                if (start_time == 0) {
                    total_time = 0;
                }
                edit.putLong(app.useraccount + date + "_dif", total_time);
                edit.apply();
                // Clears the stored user info, then posts LoginSucessResult so subscribers,
                // including this activity, redraw for the logged-out state.
                BasicUtil.reSetUserInfo(context);
                EventBus.getDefault().post(new LoginSucessResult());
                //退出登陆
                EMClient.getInstance().logout(true);
                // Any exception while building or showing the dialog is caught and only logged.
                try {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setMessage("您的帐号已在别的设备上登录");
                    builder.setTitle("提示");
                    builder.setNegativeButton("登录",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // LoginActivity receives the "iszhuxiao" extra set to "yes"
                                    // when opened from this dialog.
                                    intent.putExtra("iszhuxiao", "yes");
                                    intent.setClass(context, LoginActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                    builder.setPositiveButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } catch (Exception e1) {
                    LogUtil.e("您的帐号已在别的设备上登录");
                }
            }
        });
    }

    private void loadIM(final String huanxinpwd) {
        // An empty account or chat password stops here with a toast, and no connection listener is
        // registered.
        if (TextUtils.isEmpty(app.useraccount) || TextUtils.isEmpty(huanxinpwd)) {
            ToastUtils.showToast("聊天登录失败，请确认账号或密码");
            return;
        }else{
            EMClient.getInstance().login(app.useraccount, huanxinpwd, new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Results are applied on the UI thread because the chat client calls back on
                    // its own thread.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Local conversations and groups are loaded only after a successful
                            // login.
                            EMClient.getInstance().chatManager().loadAllConversations();
                            EMClient.getInstance().groupManager().loadAllGroups();

                            //保存我的信息
                            IMHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(app.nickname);
                            IMHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(app.user_photo);
                            IMHelper.getInstance().setCurrentUserName(app.useraccount);
                                Log.e("zz","mainActivity登录聊天服务器成功！用户昵称="+app.nickname+",头像="+app.user_photo+",账号="+app.useraccount);
                                // hxBoolean "true" marks the chat login as done, so
                                // onEventMainThread(LoginSucessResult) does not start another one.
                                app.hxBoolean = "true";
                                Map<String, EaseUser> contactList = IMHelper.getInstance().getContactList();
                                // If the user's own account is in the contact list, its nickname
                                // and avatar are refreshed and saved too.
                                if (contactList.containsKey(app.useraccount)) {
                                    EaseUser user = contactList.get(app.useraccount);
                                    user.setNick(app.nickname);
                                    user.setAvatar(app.user_photo);
                                    IMHelper.getInstance().saveContact(user);
                                }
                        }
                    });

                }
                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, String message) {
                    Log.e("zz", "MainActivity 登录聊天服务器失败！===" + code + "====" + message);
                    // Any error code other than 200 starts deleteIM, which recreates the chat
                    // account and calls loadIM again; code 200 is treated as logged in.
                    if (code != 200) {
                        deleteIM(huanxinpwd);
                    } else {
                        app.hxBoolean = "true";
                    }
                }
            });


            // The listener is registered once per activity instance, after the login request is
            // started, whatever its outcome.
            if (connectionListener == null) {
                connectionListener = new MyConnectionListener();
                EMClient.getInstance().addConnectionListener(connectionListener);
            }
        }
    }

    /**
     * 删除环信帐号
     */
    private void deleteIM(final String pw) {
        // The delete request is signed like the other backend calls, with network time in its
        // parameters.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String parms = "methodName=DeleteIM&userid=" + app.useraccount + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms + RandomUtil.setSign(parms))
                        .build()
                        .execute(new StringCallback() {
                            // If the delete request fails, nothing is recreated and no retry
                            // happens.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response body is not checked; account creation runs on a new
                                // thread because createAccount is a blocking call that can throw
                                // HyphenateException.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            EMClient.getInstance().createAccount(app.useraccount, pw);
                                            // Logs in again with the same password once the
                                            // account has been created; if creation throws, this
                                            // call is skipped.
                                            loadIM(pw);
                                            Log.e("IM", "，删除帐号并重新创建帐号成功");
                                        } catch (HyphenateException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }
                        });
            }
        });
    }

    /**
     * 环信连接监听类
     */
    private class MyConnectionListener implements EMConnectionListener {
        /**
         * Connection recovery needs no action here.
         */
        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Error 206 routes to loginAgain through handler message 0; other disconnect
                    // errors lead to no action in either branch.
                    if (error == 206) {
                        //帐号已在别的设备上登录
                        if (handler != null) {
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        if (NetUtils.hasNetwork(MainActivity.this)) {

                        } else {
                        }
                    }
                }
            });
        }
    }

    /**
     * Built on the main thread, so handleMessage runs on the main looper; the EventBus subscribers
     * and initView post here to run UI work there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    loginAgain();
                    break;
                case 1:
                    new DateUtil().getOnlyTimeByNetwork(new DateUtil.DateCallOnlyTimeBackListener() {
                        @Override
                        public void onSuccess(String millisecond, String date) {
                            // Each what == 1 message overwrites today's start time for the account
                            // with the current network time.
                            long start_time = Long.parseLong(millisecond);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putLong(app.useraccount + date + "_st", start_time);
                            edit.apply();
                        }
                    });
                    break;
                case 2:
                    // what == 2 redraws the drawer header on the main thread.
                    daoupdate();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Without a thread mode the event arrives on the posting thread, so the header refresh goes
     * through the handler instead of being called directly.
     */
    @Subscribe
    public void onEventMainThread(LoginSucessResult event) {
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
        //登录后登录环信
        if (BasicUtil.isLogin(context) && !"true".equals(app.hxBoolean)) {
            loadIM(chatPassword());
        }
    }

    /** the stored chat password, else the login password */
    private String chatPassword() {
        String huanxinpwd = preferences.getString("huanxinpwd", "");
        // For example, a stored "&nbsp;" value returns app.password.
        return !TextUtils.isEmpty(huanxinpwd) && !"&nbsp;".equals(huanxinpwd) ? huanxinpwd : app.password;
    }

    public void daoupdate() {
        // An empty photo URL falls back to the bundled default image. Glide is given the
        // application context, so the load is tied to the application's lifecycle rather than this
        // activity's.
        if (TextUtils.isEmpty(app.user_photo)) {
            Glide.with(getApplicationContext()).load(R.drawable.meirenphoto).into(image_over);
        } else {
            Glide.with(getApplicationContext()).load(app.user_photo).into(image_over);
        }
        // An empty account shows the logged-out texts; otherwise the nickname and signature are
        // shown.
        if ("".equals(app.useraccount)) {
            //显示注册登录
            user_name.setText("未登录");
            user_email.setText("请先登录");
        } else {
            user_name.setText(app.nickname);
            user_email.setText(app.signaturecontent);
        }

        //更新头像框
        CommonUtil.setHeadFrame(context,app.txk,decoration);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Calendar calendar = Calendar.getInstance();
            // Stamp for today, compared with the last day the home popup event was posted for this
            // account.
            dayKey = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
            // A missing value reads as 1, which no real day stamp equals, so the event is posted
            // on the first focus gain.
            int adTime = preferences.getInt(app.useraccount + "adTime", 1);
            if (dayKey == adTime) {
                homePopupShownToday = true;
            } else {
                homePopupShownToday = false;
            }
            Log.e("zz", "初始化完毕checkFirst=" + homePopupShownToday);
            if (!homePopupShownToday) {
                // Posted at most once per account per day; the stamp saved below blocks later
                // focus gains on the same day.
                EventBus.getDefault().post(new CommitClmResult("PushMessage"));
                homePopupShownToday = true;
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt(app.useraccount + "adTime", dayKey);
                edit.apply();
            }
        }
    }

    /**
     * 验证用户密码和账号是否正确
     */
    private void yanzheng(final String phone, final String password) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Two strings are built: the signature is computed over params, with the raw
                // password, while the sent query carries a Uri-encoded password.
                String params = "methodName=UserLogin&UserAccount=" + phone + "&UserPwd=" + password + "&version=" + app.currentVersion + millisecond;
                String query = "methodName=UserLogin&UserAccount=" + phone + "&UserPwd=" + Uri.encode(password) + "&version=" + app.currentVersion + millisecond;
                OkHttpUtils.get()
                        .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // Only a response without a "head" object is acted on: a non-null
                            // Result.result means the stored login is rejected, and a null one
                            // redraws the header. A response with a head changes nothing.
                            if (jsonObject.getJSONObject("head") == null) {
                                if (jsonObject.getJSONObject("Result").getString("result") != null) {
                                    userInfoError();
                                } else {
                                    daoupdate();
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * 登陆获取的数据有误
     */
    private void userInfoError() {
        // Redraws the header, then clears the stored user info and offers to open the login
        // screen.
        daoupdate();
        BasicUtil.reSetUserInfo(context);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("您的登录信息有误，请重新登录");
        builder.setTitle("提示");
        builder.setNegativeButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setClass(context, LoginActivity.class);
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Runs on every onCreate, including recreation, so any fragment already in fl_content is
        // replaced; the tag allows lookup by CONTENT_TAG.
        transaction.replace(R.id.fl_content, new NewContentFragment(), CONTENT_TAG);
        // commit is asynchronous, so the fragment is attached once the transaction executes, not
        // when this line returns.
        transaction.commit();
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_login_layout:
                //点击用户信息区域(登录|未登录)
                MobclickAgent.onEvent(this, "login_layout");
                // An empty account opens the login screen; otherwise the profile screen opens.
                String userid = app.useraccount;
                if ("".equals(userid)) {
                    Log.e("lyx", "2222");
                    intent.setClass(context, LoginActivity.class);
                } else {
                    Log.e("lyx", "33333");
                    intent.setClass(context, MyUserInfoActivity.class);
                }
                // NEW_TASK with CLEAR_TOP clears activities above an existing instance of the
                // target in the task instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mDrawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.ll_message://message消息中心点击事件
                MobclickAgent.onEvent(this, "ic_message2");
                // Messages need a login; the break skips the screen, but the drawer still closes
                // below.
                if(TextUtils.isEmpty(app.useraccount)){
                    CommonUtil.showLogin(context);
                    break;
                }
                intent.setClass(context, MessageActivity.class);
                startActivity(intent);
                mDrawerLayout.closeDrawer(GravityCompat.START);
                break;
            // Collections open without a login check.
            case R.id.ll_star_enshrine://点击事件(收藏)
                MobclickAgent.onEvent(this, "ic_collect");
                intent.setClass(context, CollectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_address_person://点击事件(车友)
                MobclickAgent.onEvent(this, "ic_carfriendd");
                if ("".equals(app.useraccount)) {
                    CommonUtil.showLogin(context);
                } else {
                    intent.setClass(context, DriveFriendActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.slide_ad_image:
                //跳转至最高奖励
                intent.putExtra("type", "科目一");
                intent.setClass(context, SupremeCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_setting:
                //跳转至设置界面
                MobclickAgent.onEvent(context, "setting_layout");
                intent.setClass(context, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_service_online:
                MobclickAgent.onEvent(context, "kefu_layout");
                // The support page URL carries the user's jxid and account as query parameters.
                intent.putExtra("weburl", "http://203.0.113.10:7005/kmjq/zxkf.html?jxid=" + app.jxid + "&uid=" + app.useraccount);
                intent.putExtra("title", "在线客服");
                intent.setClass(context, NetWorkActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Runs for every view, so the drawer closes even when a case already closed it or only
        // showed the login prompt.
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    //for receive customer msg from jpush server
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver is registered at runtime with the highest system priority and is
        // unregistered in onDestroy.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the matching action is forwarded: the message extra goes out as a JiGuang
            // event, and other broadcasts are ignored.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                EventBus.getDefault().post(new JiGuang(messge));
            }
        }
    }

    @Override
    protected void onResume() {
        // Analytics session tracking and the foreground flag are updated before the base class
        // resumes.
        MobclickAgent.onResume(this);
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The flag turns false before the base class pauses.
        MobclickAgent.onPause(this);
        isForeground = false;
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * A photo change redraws the header through message 2.
     */
    @Subscribe
    public void onEventMainThread(UpdatePhoto event) {
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Subscribe
    public void onEventMainThread(DecorationUpdateResult event){
        Log.e("lyx","=======================");
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only if initData ran, hence the null check.
        if (mMessageReceiver != null)
            unregisterReceiver(mMessageReceiver);
        // Pending messages are removed and the handler set to null, which the disconnect listener
        // checks before sending.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        EventBus.getDefault().unregister(this);
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
            connectionListener = null;
        }
        // Logs out of chat after the listener is removed, so this logout produces no callback
        // here.
        EMClient.getInstance().logout(true);
        super.onDestroy();
    }

}
