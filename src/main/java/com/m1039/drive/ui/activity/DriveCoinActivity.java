/*
 * Shows the user's driving-coin balance, a wealth title, a national rank and a paged coin history,
 * and links to the coin tasks, games, stealing, VIP and shop screens. Each server call first gets
 * the network time through DateUtil. It then builds a parameter string with the account and that
 * time, appends RandomUtil.setSign of the same string, and sends an OkHttp GET whose callback
 * updates the views. Pull-to-refresh and load-more share the page counter `index` and the list
 * `recordList`, and both go through getDriveCoinNumber, which builds the adapter on the first page
 * that has records. The steal entry asks the server for remaining attempts before it opens
 * StealCoinActivity or a popup.
 */
package com.m1039.drive.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.db.ta.sdk.TMAwView;
import com.db.ta.sdk.TmListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.DriveCoinRecordBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.DriveCoinRecordAdapter;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DriveCoinActivity extends Activity {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until that call and
     * every use in this class comes after it.
     */
    @BindView(R.id.coin_title)
    TextView coinTitle;
    @BindView(R.id.coin_number)
    TextView coinNumber;
    @BindView(R.id.national_ranking)
    TextView nationalRanking;
    @BindView(R.id.ck_coin_task)
    LinearLayout ckCoinTask;
    @BindView(R.id.ck_coin_game)
    LinearLayout ckCoinGame;
    @BindView(R.id.ck_coin_steal)
    LinearLayout ckCoinSteal;
    @BindView(R.id.ck_open_vip)
    TextView ckOpenVip;
    @BindView(R.id.drive_coin_record)
    LRecyclerView driveCoinRecord;

    @BindView(R.id.coin_rules)
    ImageView coinRules;
    @BindView(R.id.ck_dobber_ad)
    TMAwView ckDobberAd;
    @BindView(R.id.ck_rich_list)
    TextView ckRichList;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right_con)
    TextView titleRightCon;



    private ShapeLoadingDialog loadingDialog;
    /**
     * The same list object is handed to the adapter, so rows appended here show up after a notify
     * call. Load-more only appends to it, and only pull-to-refresh clears it.
     */
    private List<DriveCoinRecordBean> recordList = new ArrayList<>();
    /**
     * Both adapters stay null until the first response that has records. The empty-page branch
     * checks mLRecyclerViewAdapter for null to tell "no records at all" apart from "no more
     * pages".
     */
    private DriveCoinRecordAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private Context context;
    /**
     * A 1-based page number sent as the "index" parameter. Load-more raises it before the request.
     * A failed request lowers it again when rows are already shown, so a retry asks for the same
     * page: for example, a failed load of page 3 moves it 2 → 3 → 2.
     */
    private int index = 1;
    private MjiajiaApplication app;
    /**
     * Holds the last DriveCoinSort value from the server. It is null until the first response, and
     * it is passed to RichListActivity as the "mingc" extra.
     */
    private String rank_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_coin);
        ButterKnife.bind(this);
        // init must run after bind because initView configures the bound views.
        init();
    }

    /** 初始化相关 */
    private void init() {
        context = this;
        // The application object holds useraccount, viplevel and coin_number, which other screens
        // share.
        app = (MjiajiaApplication) getApplication();
        initView();
        initData();
    }

    /** 初始化视图 */
    private void initView() {

        // The right-hand title text opens the coin shop through getDuiBaInfo in onViewClicked.
        titleRightCon.setVisibility(View.VISIBLE);
        titleRightCon.setText("驾币商城");

        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("拼命加载中...");
        // Taps outside cannot close the dialog; only the request callbacks and onDestroy dismiss
        // it.
        loadingDialog.setCanceledOnTouchOutside(false);

        titleLeft.setImageResource(R.drawable.btn_return);
        titleCenter.setText("我的驾币");

        ckRichList.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ckRichList.getPaint().setAntiAlias(true);//抗锯齿


        // The list uses a vertical linear layout. The header and footer styles, colours and hint
        // texts are set here, before any data arrives.
        driveCoinRecord.setLayoutManager(new LinearLayoutManager(context));
        driveCoinRecord.setRefreshProgressStyle(23);
        driveCoinRecord.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        driveCoinRecord.setLoadingMoreProgressStyle(22);
        driveCoinRecord.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        driveCoinRecord.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        driveCoinRecord.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        driveCoinRecord.setRefreshing(true);

        // Refresh starts again from page 1. The list is cleared and the adapter notified before
        // the request so old rows do not stay on screen. The null check is needed because the
        // adapter only exists after a page with records has loaded.
        driveCoinRecord.setOnRefreshListener(() -> {
            index=1;
            recordList.clear();
            if (adapter!=null){
                adapter.notifyDataSetChanged();
            }
            getDriveCoinNumber();
        });

        // Load-more keeps the existing rows and asks for the next page, whose records are
        // appended.
        driveCoinRecord.setOnLoadMoreListener(() -> {
            index++;
            getDriveCoinNumber();
        });

        // Every ad callback logs its event name, and a click also reports the view to the server
        // through adclick.
        ckDobberAd.setAdListener(new TmListener(){
            @Override
            public void onReceiveAd() {
                Log.d("========","onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd() {
                Log.d("========","onFailedToReceiveAd");
            }

            @Override
            public void onLoadFailed() {
                Log.d("========","onLoadFailed");
            }

            @Override
            public void onCloseClick() {
                Log.d("========","onCloseClick");
            }

            @Override
            public void onAdClick() {
                Log.d("========","onAdClick");
                adclick();
            }

            @Override
            public void onAdExposure() {
                Log.d("========","onAdExposure");

            }
        });

        // Loads the ad for the given numeric slot; ckDobberAd.destroy in onDestroy releases it.
        ckDobberAd.loadAd(2959);
    }

    /** 广告点击 */
    private void adclick() {
        // Sends the ad-view report once the network time is known. Both callbacks are empty, so
        // the result, including any failure, has no effect on the screen.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The time value follows the adtype value with no separator. The signature is computed
            // over this exact string, so any change to the order or content of the parameters
            // changes the signature too.
            String parameter = "methodName=JJApp&prc=prc_app_viewad&parms=" + "account=" + app.useraccount + "|adtype=2" + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parameter + RandomUtil.setSign(parameter)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                }
            });
        });
    }

    /** 初始数据 */
    private void initData() {
        getDriveCoinNumber();
    }

    /** 获取我的驾币数量 */
    private void getDriveCoinNumber() {
        // The dialog is shown before the asynchronous work starts, and both callbacks dismiss it
        // when they finish.
        loadingDialog.show();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parameter = "methodName=GetDriveCoin" + "&UserAccount=" + app.useraccount + "&index=" + index + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parameter + RandomUtil.setSign(parameter)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Rolls back the load-more increment, as described on the index field. After a
                    // refresh the list is empty, so index stays at 1.
                    if (!recordList.isEmpty()) {
                        index--;
                    }
                    driveCoinRecord.refreshComplete();
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    // The response carries SumDriveCoin (the balance), DriveCoinSort (the rank)
                    // and Info (the records for the requested page).
                    JSONObject object = JSON.parseObject(response);
                    String coin = object.getString("SumDriveCoin");
                    coinNumber.setText(coin);
                    // Caches the balance on the application so other screens can read it.
                    app.coin_number = coin;
                    rank_number = object.getString("DriveCoinSort");
                    // The title is chosen only when a rank came back, using bands 0, below 100,
                    // 100–500, 501–1000 and above 1000. For example, 250 gives the third title,
                    // 1000 the fourth and 1001 the fifth.
                    if (BasicUtil.checkNotNull(rank_number)) {
                        int ncoin = Integer.parseInt(coin);
                        if (ncoin == 0) {
                            coinTitle.setText("一贫如洗");
                        } else if (ncoin < 100) {
                            coinTitle.setText("捉襟见肘");
                        } else if (ncoin <= 500 & ncoin >= 100) {
                            coinTitle.setText("解放前");
                        } else if (ncoin <= 1000 & ncoin > 500) {
                            coinTitle.setText("小财主");
                        } else if (ncoin > 1000) {
                            coinTitle.setText("家财万贯");
                        }
                    }
                    nationalRanking.setText("位列全国" + rank_number + "名");
                    JSONArray array = object.getJSONArray("Info");
                    // Each element of Info is parsed into a DriveCoinRecordBean and appended, so
                    // page 2 adds its rows after page 1.
                    if (array.size() > 0) {
                        int size = array.size();
                        for (int i = 0; i < size; i++) {
                            DriveCoinRecordBean recordBean = JSON.parseObject(array.getJSONObject(i).toString(), DriveCoinRecordBean.class);
                            recordList.add(recordBean);
                        }
                        // The adapters are created once, on the first page with records. Later
                        // pages only notify the wrapper adapter.
                        if (adapter == null) {
                            adapter = new DriveCoinRecordAdapter(context, recordList);
                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                            driveCoinRecord.setAdapter(mLRecyclerViewAdapter);
                        }
                        driveCoinRecord.refreshComplete();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page ends the refresh. If records were loaded earlier, the
                        // footer switches to its no-more state; otherwise a toast says that no
                        // coin records were found.
                        driveCoinRecord.refreshComplete();
                        if (mLRecyclerViewAdapter != null) {
                            driveCoinRecord.setNoMore(true);
                        } else {
                            ToastUtils.showToast("未查询到驾币记录");
                        }

                    }
                    loadingDialog.dismiss();
                }
            });
        });
    }


    /** 打开偷取驾币 */
    private void getStealNum() {
        // Asks the server whether the user may still steal coins, then chooses between the steal
        // screen and the exhausted-attempts popup.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parameter = "methodName=JJApp&prc=prc_app_getstealnum&parms=" + "account=" + app.useraccount + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parameter + RandomUtil.setSign(parameter)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力，请稍后再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    JSONObject headObj = object.getJSONObject("head");
                    // Nothing happens unless head.stateinfo equals "有数据"; only then is the first
                    // element of body read.
                    if (TextUtils.equals(headObj.getString("stateinfo"), "有数据")) {
                        JSONArray array = object.getJSONArray("body");
                        JSONObject jsonObject = array.getJSONObject(0);
                        //偷驾币权限结果 0偷取次数已完
                        String stealResult = jsonObject.getString("result");
                        String coinNumber = jsonObject.getString("info");
                        // A result of "0" shows the popup with the info text; any other value
                        // opens StealCoinActivity.
                        if (TextUtils.equals(stealResult, "0")) {
                            showStealNumberWindow(coinNumber);
                        } else {
                            startActivity(new Intent(context, StealCoinActivity.class));
                        }
                    }

                }
            });
        });
    }

    /** 偷驾币进入的次数已完 */
    private void showStealNumberWindow(String coinNumber) {
        // The popup fills the screen and is focusable, so it takes input until it is closed.
        View root = LayoutInflater.from(context).inflate(R.layout.steal_coin_entrance_layout, null);
        PopupWindow popwindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView close_window = (ImageView) root.findViewById(R.id.ck_close);
        TextView coin_info = (TextView) root.findViewById(R.id.coin_info);
        Button open_vip = (Button) root.findViewById(R.id.ck_open_vip);
        Button exchange = (Button) root.findViewById(R.id.ck_exchange_gift);
        Button good_hand = (Button) root.findViewById(R.id.ck_good_hand_list);

        coin_info.setText(coinNumber);

        // The VIP button is hidden only when viplevel equals "人中龙凤"; any other level shows it.
        if (TextUtils.equals(app.viplevel, "人中龙凤")) {
            open_vip.setVisibility(View.GONE);
        } else {
            open_vip.setVisibility(View.VISIBLE);
        }

        close_window.setOnClickListener(v -> popwindow.dismiss());
        // Opening the VIP screen leaves the popup open, while the good-hand and exchange buttons
        // close it first.
        open_vip.setOnClickListener(v -> startActivity(new Intent(context, VipInfoActivity.class)));
        good_hand.setOnClickListener(v -> {
            popwindow.dismiss();
            startActivity(new Intent(context, GoodHandListActivity.class));
        });

        // Exchange closes the popup and then requests the shop link through getDuiBaInfo.
        exchange.setOnClickListener(v -> {
            if (!app.viplevel.equals("人中龙凤")) {
                open_vip.setVisibility(View.VISIBLE);
            }
            popwindow.dismiss();
            getDuiBaInfo();
        });


        popwindow.setTouchable(true);
        // The interceptor returns false, so touches go through to the popup's own views.
        popwindow.setTouchInterceptor((v, event) -> false);
        popwindow.showAtLocation(root, Gravity.CENTER, 0, 0);
    }


    /**
     * Handles every bound clickable view. The task entry closes this screen after starting the
     * task list, while the other entries keep it on the back stack.
     */
    @OnClick({R.id.coin_rules, R.id.ck_rich_list, R.id.ck_coin_task, R.id.ck_coin_game, R.id.ck_coin_steal, R.id.ck_open_vip, R.id.title_left, R.id.title_right_con})
    public void onViewClicked(View view) {
        // This one Intent is used by the cases that add extras. The task and VIP cases build their
        // own Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.coin_rules:
                intent.putExtra("weburl", "http://api.drive.example:12345/jiabi.html");
                intent.putExtra("title", "驾币说明");
                intent.setClass(context, NetWorkActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_rich_list:
                // Passes the rank from the last coin response; it is null if no response has
                // arrived yet.
                intent.putExtra("mingc",rank_number);
                intent.setClass(context, RichListActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_coin_task:
                startActivity(new Intent(context, TaskListActivity.class));
                finish();
                break;
            case R.id.ck_coin_game:
                intent.putExtra("title", "玩游戏");
                // The game page URL carries the account so that page can identify the user.
                intent.putExtra("weburl", "http://games.example/faxian/huodong.html?account=" + app.useraccount);
                intent.setClass(context, NetWorkActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_coin_steal:
                getStealNum();
                break;
            case R.id.ck_open_vip:
                startActivity(new Intent(context, VipInfoActivity.class));
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_con:
                getDuiBaInfo();
                break;
        }
    }

    /** 打开兑吧 */
    private void getDuiBaInfo() {
        // The parameter holds only the method name and uid, and the signature is computed over
        // that string.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parameter = "methodName=getdburl&uid="+app.useraccount;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/duibaserver.ashx?" + parameter +  RandomUtil.setSign(parameter)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络不给力，请稍后再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    // The response body is used as-is as the web page URL for NetWorkActivity.
                    Intent intent =new Intent();
                    intent.putExtra("title", "驾币商城");
                    intent.putExtra("weburl",response);
                    intent.setClass(context, NetWorkActivity.class);
                    startActivity(intent);
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the ad view and closes the dialog before the activity's window goes away. The
        // null checks cover an activity that is destroyed before these were set.
        if (ckDobberAd != null) {
            ckDobberAd.destroy();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
