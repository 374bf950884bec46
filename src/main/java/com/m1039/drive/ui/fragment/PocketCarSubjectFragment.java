/*
 * Builds one driving-subject page: a grid of six menu tiles, a top picture or ad banner, three
 * bottom pictures, a list of study guides, a video grid for 科目二 and 科目三, and a card panel for 科目一
 * and 科目四. On view creation it fills the screen from LitePal cache tables, then starts network
 * requests that overwrite those tables and redraw the matching section. Each request first gets a
 * time value from DateUtil.getTimeByNetwork, builds a signed query from it and answers
 * asynchronously, so sections may refresh in any order. initView must run first, because it sets
 * type, app, mContext, pattern and the plain views that every later step reads. Pull-to-refresh
 * and a login event rerun the requests, and a card-state event refreshes only the card panel.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.Ivarlist;
import com.m1039.drive.bean.PocketCarBean;
import com.m1039.drive.bean.PocketCarImgBean;
import com.m1039.drive.bean.PocketCarRaidersBean;
import com.m1039.drive.bean.PocketCarVideoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.service.SupermeCardStateChangedResult;
import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.FindSparringActivity;
import com.m1039.drive.ui.activity.HuatiTalkingActivity;
import com.m1039.drive.ui.activity.Ke2XunlianAcitivity;
import com.m1039.drive.ui.activity.LightOperateActivity;
import com.m1039.drive.ui.activity.MoniTishiActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SupremeCardActivity;
import com.m1039.drive.ui.adapter.PocketCarRaidersAdapter;
import com.m1039.drive.ui.adapter.PocketCarVideoAdapter;
import com.m1039.drive.ui.view.SpacesItemDecoration;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.crud.DataSupport;

/**
 * Handles taps on the video and guide headers itself through onClick, and reruns the requests from
 * onRefresh when the user pulls down.
 */
public class PocketCarSubjectFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.bannerContainer)
    FrameLayout bannerContainer;
    @BindView(R.id.superme_card)
    RelativeLayout supermeCard;
    @BindView(R.id.superme_card_state)
    ImageView supermeCardState;
    @BindView(R.id.superme_card_type)
    ImageView supermeCardType;
    /**
     * Application object read for useraccount, jxid, the card image list and the two card-open
     * flags; assigned in initView.
     */
    private MjiajiaApplication app;
    private Context mContext;
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Menu entries whose type is "功能" and whose subject equals type, sorted by sort; the six tiles
     * read indexes 0 to 5.
     */
    private List<PocketCarBean> carBeanList = new ArrayList<>();
    /**
     * Every menu row for all subjects as parsed or loaded; getMenu sets it to null after saving
     * and recreates it on the next response.
     */
    private List<PocketCarBean> carBeanDBList = new ArrayList<>();
    /**
     * Picture rows for this subject only (km equals type); setImg draws from this list.
     */
    private List<PocketCarImgBean> adBeanList = new ArrayList<>();
    /**
     * Videos whose km equals type; shared by reference with videoAdapter, so it is only cleared
     * and refilled, never reassigned after the adapter exists.
     */
    private List<PocketCarVideoBean> videoList = new ArrayList<>();
    /**
     * Every video row for all subjects, kept so the whole set can be saved back to the table.
     */
    private List<PocketCarVideoBean> videoDB = new ArrayList<>();
    /**
     * Guide rows shared by reference with raidersAdapter; it is cleared and refilled in place
     * after the adapter exists.
     */
    private List<PocketCarRaidersBean> raidersList = new ArrayList<>();
    private View view;
    private RecyclerView recyclerViewlVideo;
    private ImageView ivTop;
    private LinearLayout llImg;
    private ImageView ivVideo;
    private ImageView ivImg1;
    private ImageView ivImg2;
    private ImageView ivImg3;
    private RecyclerView recyclerViewRaiders;
    private PocketCarVideoAdapter videoAdapter;
    private RelativeLayout rlRaiders;
    private LinearLayout llVideo;
    private RelativeLayout rlVideo;
    private PocketCarRaidersAdapter raidersAdapter;
    @BindView(R.id.ll_pocket_car_left)
    LinearLayout llPocketCarLeft;
    @BindView(R.id.tv_pocket_car_left)
    TextView tvPocketCarLeft;
    @BindView(R.id.iv_pocket_car_left)
    ImageView ivPocketCarLeft;
    @BindView(R.id.ll_pocket_car_center)
    RelativeLayout llPocketCarCenter;
    @BindView(R.id.tv_pocket_car_center)
    TextView tvPocketCarCenter;
    @BindView(R.id.iv_pocket_car_center)
    ImageView ivPocketCarCenter;
    @BindView(R.id.ll_pocket_car_right)
    LinearLayout llPocketCarRight;
    @BindView(R.id.tv_pocket_car_right)
    TextView tvPocketCarRight;
    @BindView(R.id.iv_pocket_car_right)
    ImageView ivPocketCarRight;
    @BindView(R.id.ll_pocket_car_left_bottom)
    LinearLayout llPocketCarLeftBottom;
    @BindView(R.id.tv_pocket_car_left_bottom)
    TextView tvPocketCarLeftBottom;
    @BindView(R.id.iv_pocket_car_left_bottom)
    ImageView ivPocketCarLeftBottom;
    @BindView(R.id.ll_pocket_car_center_bottom)
    RelativeLayout llPocketCarCenterBottom;
    @BindView(R.id.tv_pocket_car_center_bottom)
    TextView tvPocketCarCenterBottom;
    @BindView(R.id.iv_pocket_car_center_bottom)
    ImageView ivPocketCarCenterBottom;
    @BindView(R.id.ll_pocket_car_right_bottom)
    LinearLayout llPocketCarRightBottom;
    @BindView(R.id.tv_pocket_car_right_bottom)
    TextView tvPocketCarRightBottom;
    @BindView(R.id.iv_pocket_car_right_bottom)
    ImageView ivPocketCarRightBottom;
    /**
     * Subject name taken from the "type" argument in initView; it picks which sections show,
     * filters cached rows and is sent with the guide request.
     */
    private String type;
    /**
     * Set after the first menu request failure, so only that first failure in the fragment's life
     * triggers a retry; later failures just count.
     */
    private boolean error;
    /**
     * Requests finished since the last wrap, counting errors and responses alike; it wraps at 4
     * for 科目二 and 科目三 (menu, pictures, guides, videos) and at 3 for other subjects.
     */
    private int count;
    /**
     * Whether the video list is expanded; it flips on each tap of the video header.
     */
    private boolean isClickVideo;
    /**
     * Compiled in initView and read by the comparator in sort, so it must exist before sort runs.
     */
    private Pattern pattern;
    /**
     * Banner currently in bannerContainer; setImg destroys it before building a replacement.
     */
    private BannerView bannerView;

    //请求完成计数，达到本科目的请求数后归零
    private void countAdd(){
        // Example for 科目一: three calls take count through 1, 2 and back to 0; for 科目二 the fourth
        // call resets it.
        count ++;
        if ("科目二".equals(type)||"科目三".equals(type)) {
            if(count == 4){
                count = 0;
            }
        }else{
            if (count == 3) {
                count = 0;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onViewCreated; the subscription lasts until the fragment
        // itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Keeps the subject in the arguments bundle so it survives when the system recreates the
     * fragment; initView reads it back.
     */
    public static PocketCarSubjectFragment newInstance(String type) {
        PocketCarSubjectFragment fragment = new PocketCarSubjectFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no thread mode given, EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(SupermeCardStateChangedResult result) {
        // Only these two subjects show the card panel, so the others skip the state request.
        if (TextUtils.equals(type, "科目一") || TextUtils.equals(type, "科目四")) {
            getSuperCardState();
        }
    }

    @Subscribe
    public void onEventMainThread(LoginSucessResult result) {
        // Every request carries app.useraccount, so a new login reloads all sections for that
        // account.
        Log.e("devu", "1111111111111111111");
        update();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept so init and unbindDrawables can reach it later.
        view = inflater.inflate(R.layout.fragment_pocket_car_subject, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, because getSuperCard and setImg already touch bound views
        // such as supermeCard and bannerContainer.
        ButterKnife.bind(this, view);
        // The check avoids a second registration when the view is recreated while the fragment,
        // and its subscription, are still alive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters: initView sets type, app, mContext and the views; getSuperCard and setCache
     * then draw cached data at once; the network calls that follow finish later and overwrite it.
     */
    private void init() {
        initView(view);
        getSuperCard();
        setCache();
        getSuperCardState();
        getAD();
        getMenu();
        getRaiders();

        // Videos exist only for these subjects: cached rows whose km matches are shown at once
        // when the table is not empty, and getVideo always runs to fetch fresh ones.
        if ("科目二".equals(type) || "科目三".equals(type)) {
            videoDB = DataSupport.findAll(PocketCarVideoBean.class);
            if (videoDB.size() > 0) {
                for (int i = 0; i < videoDB.size(); i++) {
                    if (videoDB.get(i).getKm().equals(type)) {
                        videoList.add(videoDB.get(i));
                    }
                }
                updateVideo();
            }
            getVideo();
        }
    }

    /**
     * Shows the card panel only for 科目一 and 科目四 and hides it for other subjects. The picture comes
     * from app.supermeCardImageList, index 2 for 科目一 and 3 for 科目四, so the list needs at least
     * three or four entries once it is non-empty. The state marker follows the matching open flag
     * in app.
     */
    private void getSuperCard() {
        if (TextUtils.equals(type, "科目一")) {
            supermeCard.setVisibility(View.VISIBLE);
            if(app.supermeCardImageList.size()>0){
                Glide.with(getActivity().getApplicationContext())
                        .load(app.supermeCardImageList.get(2).getImageurl())
                        .placeholder(R.drawable.image_loading)
                        .into(supermeCardType);
            }
            // The marker is shown while the 科目一 card is open and removed from layout otherwise.
            supermeCardState.setVisibility(app.superme_card_one_opend ? View.VISIBLE : View.GONE);
        } else if (TextUtils.equals(type, "科目四")){
            supermeCard.setVisibility(View.VISIBLE);
            if(app.supermeCardImageList.size()>0){
                Glide.with(getActivity().getApplicationContext())
                        .load(app.supermeCardImageList.get(3).getImageurl())
                        .placeholder(R.drawable.image_loading)
                        .into(supermeCardType);
            }
            supermeCardState.setVisibility(app.superme_card_four_opend ? View.VISIBLE : View.GONE);
        } else {
            supermeCard.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server which cards are open and stores the flags in app, then calls getSuperCard to
     * redraw. Errors are ignored and the flags keep their last values.
     */
    private void getSuperCardState() {
        DateUtil dateUtil=new DateUtil();
        dateUtil.getTimeByNetwork((millisecond,date)->{
            // The network time is appended right after the account inside parms, and
            // RandomUtil.setSign computes a value over the same param string that is appended to
            // the query; every request here builds its URL this way.
            String param = "methodName=JJApp&prc=prc_app_zzkstate&parms=account=" + app.useraccount + millisecond;
        String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject responseJO = JSON.parseObject(response);
                        String retCode = responseJO.getJSONObject("head").getString("stateinfo");
                        // Only a head.stateinfo equal to "有数据" updates the flags; the first body
                        // row gives km1 and km4, and the string "1" means open.
                        if(TextUtils.equals(retCode,"有数据")) {
                            JSONObject body = responseJO.getJSONArray("body").getJSONObject(0);
                            app.superme_card_one_opend = body.getString("km1").equals("1");
                            app.superme_card_four_opend = body.getString("km4").equals("1");
                            getSuperCard();
                        }
                    }
                });
        });
    }

    /**
     * Fills menu, pictures and guides from local tables so the page has content before any
     * response arrives. Menu rows are filtered by type "功能" and by subject; pictures are queried
     * by km; guides are read whole, with no subject filter.
     */
    private void setCache() {
        carBeanDBList = DataSupport.findAll(PocketCarBean.class);

        adBeanList = DataSupport.where("km = ?", type).find(PocketCarImgBean.class);
        raidersList = DataSupport.findAll(PocketCarRaidersBean.class);

        if (carBeanDBList.size() > 0) {
            for (PocketCarBean bean : carBeanDBList) {
                // carBeanList starts empty on this path, so it holds only cached entries for this
                // subject.
                if (bean.getType().equals("功能") && bean.getSubject().equals(type)) {
                    carBeanList.add(bean);
                }
            }
            // sort also calls updateMenu, which draws the cached tiles.
            sort();
        }

        if (adBeanList.size() > 0) {
            setImg();
        }

        // The guide section is shown here only when the cache has rows; the guide response shows
        // it whatever it holds.
        if (raidersList.size() > 0) {
            rlRaiders.setVisibility(View.VISIBLE);
            updateRaiders();
        }
    }

    //获取学车攻略
    private void getRaiders() {
        // Fetches study guides for this subject, sending km=type inside parms after a "|"
        // separator, and replaces the guide table with the result.
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=JJApp&prc=prc_app_getgonglue&parms=account=" + app.useraccount + "|km=" + type + millisecond;
                String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e("zz", "获取学车攻略onError,e=" + e.toString());
                                // Same counting rule as countAdd, written out inline.
                                count++;
                                if ("科目二".equals(type) || "科目三".equals(type)) {
                                    if (count == 4) {
                                        count = 0;
                                    }
                                } else {
                                    if (count == 3) {
                                        count = 0;
                                    }
                                }
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                Log.e("zz", "获取学车攻略=type=" + type + response);
                                count++;
                                if ("科目二".equals(type) || "科目三".equals(type)) {
                                    if (count == 4) {
                                        count = 0;
                                    }
                                } else {
                                    if (count == 3) {
                                        count = 0;
                                    }
                                }
                                // The list is emptied and the section shown before parsing, so a
                                // response without issuccess "true" leaves the list empty and
                                // skips the save and redraw.
                                raidersList.clear();
                                rlRaiders.setVisibility(View.VISIBLE);

                                JSONObject jsonObject = JSON.parseObject(response);
                                String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                if ("true".equals(issuccess)) {
                                    JSONArray body = jsonObject.getJSONArray("body");
                                    for (Object ob : body) {
                                        JSONObject jb = (JSONObject) ob;
                                        PocketCarRaidersBean bean = JSON.parseObject(jb.toJSONString(), PocketCarRaidersBean.class);
                                        raidersList.add(bean);
                                    }
                                    // The whole guide table is replaced, not only this subject's
                                    // rows, and setCache reads all of it back on the next start.
                                    DataSupport.deleteAll(PocketCarRaidersBean.class);
                                    DataSupport.saveAll(raidersList);
                                    updateRaiders();
                                }
                            } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }

    /**
     * The first call creates the adapter over the raidersList object and attaches the click
     * handler; later calls only notify, which works because responses refill that same list
     * object. Reassigning raidersList after this point would leave the adapter showing the old
     * list.
     */
    private void updateRaiders() {
        if (raidersAdapter == null) {
            raidersAdapter = new PocketCarRaidersAdapter(mContext, raidersList);
            recyclerViewRaiders.setAdapter(raidersAdapter);
            raidersAdapter.setOnItemClickListener(new PocketCarRaidersAdapter.onItemClickListener() {
                @Override

                public void onItemClick(View view, int position) {
                    // Only links containing "http" open the in-app web page; taps on other rows do
                    // nothing.
                    if (raidersList.get(position).getLink().contains("http")) {
                        MobclickAgent.onEvent(mContext, "clickPocketCarUrl");
                        Intent intent = new Intent();
                        intent.putExtra("title", "学车攻略");
                        intent.putExtra("weburl", raidersList.get(position).getLink());
                        intent.setClass(mContext, NetWorkActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            raidersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches videos; the request carries no subject, so the response holds every subject's
     * videos. All of them are saved, and only those whose km equals type are shown.
     */
    private void getVideo() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=JJApp&prc=prc_app_getvideo&parms=account=" + app.useraccount + millisecond;
                String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e("zz", "获取视频onError,e=" + e.toString());
                                countAdd();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                Log.e("zz", "获取视频=type=" + type + response);
                                countAdd();

                                videoList.clear();
                                videoDB.clear();
                                // The video header is made visible; updateVideo later decides
                                // whether the whole block stays visible.
                                rlVideo.setVisibility(View.VISIBLE);

                                JSONObject jsonObject = JSON.parseObject(response);
                                String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                                if ("true".equals(issuccess)) {
                                    JSONArray body = jsonObject.getJSONArray("body");
                                    for (Object ob : body) {
                                        JSONObject jb = (JSONObject) ob;
                                        PocketCarVideoBean bean = JSON.parseObject(jb.toJSONString(), PocketCarVideoBean.class);
                                        videoDB.add(bean);
                                        // Example: on the 科目三 page a row with km 科目二 goes into
                                        // videoDB for saving but not into videoList.
                                        if (bean.getKm().equals(type)) {
                                            videoList.add(bean);
                                        }
                                    }
                                    // The table is cleared and refilled with every subject's
                                    // videos, so both subject pages can read their rows back from
                                    // the same cache.
                                    DataSupport.deleteAll(PocketCarVideoBean.class);
                                    DataSupport.saveAll(videoDB);

                                    updateVideo();
                                }
                            } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

        });
    }

    /**
     * Creates the adapter once over videoList and afterwards only notifies it, on the same
     * shared-list rule as updateRaiders. The outer block is hidden when the list is empty, for
     * example when no row in the response has km equal to type.
     */
    private void updateVideo() {
        if (videoAdapter == null) {
            Log.e("zz", "获取视频videoAdapter == null");
            videoAdapter = new PocketCarVideoAdapter(mContext, videoList);
            recyclerViewlVideo.setAdapter(videoAdapter);

            videoAdapter.setOnItemClickListener(new PocketCarVideoAdapter.onItemClickListener() {
                @Override

                public void onItemClick(View view, int position) {
                    if (videoList.get(position).getLink().contains("http")) {
                        MobclickAgent.onEvent(mContext, "clickPocketCarUrl");
                        Intent intent = new Intent();
                        intent.putExtra("title", "JJ学车");
                        intent.putExtra("weburl", videoList.get(position).getLink());
                        intent.setClass(mContext, NetWorkActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            Log.e("zz", "获取视频videoAdapter != null");
            videoAdapter.notifyDataSetChanged();
        }
        if (videoList.size() == 0) {
            llVideo.setVisibility(View.GONE);
        } else {
            llVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the menu for all subjects, saves every row and keeps this subject's "功能" rows for
     * the tiles. On failure it retries once; after that, failures only count. Beans are built
     * field by field so the nested ivarlist can be read for TalkList entries.
     */
    private void getMenu() {
        DateUtil dateUtil=new DateUtil();
        dateUtil.getTimeByNetwork((millisecond,date)-> {
        String param = "methodName=JJApp&prc=prc_app_xcmenu&parms=useraccount=" + app.useraccount + millisecond;
        String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zz", "获取菜单onError,e=" + e.toString());
                        // First failure: request again and mark it, so a second failure goes to
                        // countAdd instead of looping.
                        if (!error) {
                            getMenu();
                            error = true;
                        } else {
                            countAdd();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        Log.e("zz", "获取菜单=" + response);
                        countAdd();
                        Log.e("devu", "carBeanList=" + carBeanList.toString());
                        // carBeanDBList is set to null after every successful save below, so it
                        // has to be recreated before use.
                        if (carBeanList == null) {
                            carBeanList = new ArrayList<>();
                        }
                        if (carBeanDBList == null) {
                            carBeanDBList = new ArrayList<>();
                        }
                        // Both lists are emptied before parsing; when issuccess is not "true"
                        // nothing refills them and the tiles keep their old text.
                        carBeanList.clear();
                        carBeanDBList.clear();

                        JSONObject jsonObject = JSON.parseObject(response);
                        String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                        if ("true".equals(issuccess)) {
                            JSONArray body = jsonObject.getJSONArray("body");
                            for (Object ob : body) {
                                JSONObject jb = (JSONObject) ob;
                                PocketCarBean bean = new PocketCarBean();
                                bean.setImg(jb.getString("img"));
                                bean.setMenuname(jb.getString("menuname"));
                                bean.setOpenfunction(jb.getString("openfunction"));
                                bean.setRemark(jb.getString("remark"));
                                bean.setSort(jb.getString("sort"));
                                bean.setSubject(jb.getString("subject"));
                                bean.setType(jb.getString("type"));

                                String openfunction = jb.getString("openfunction");
                                // Only TalkList entries carry an ivarlist object with talkID and
                                // title; openMenuTileIfLoggedIn reads getIvarlist only for these
                                // entries.
                                if ("TalkList".equals(openfunction)) {
                                    JSONObject jsonObject1 = jb.getJSONObject("ivarlist");
                                    Ivarlist ivarlist1 = new Ivarlist();
                                    ivarlist1.setTalkID(jsonObject1.getString("talkID"));
                                    ivarlist1.setTitle(jsonObject1.getString("title"));
                                    bean.setIvarlist(ivarlist1);

                                }
                                carBeanDBList.add(bean);

                                // Same filter as in setCache, so the cache path and the network
                                // path give the same tiles.
                                if (bean.getType().equals("功能") && bean.getSubject().equals(type)) {
                                    carBeanList.add(bean);
                                }
                            }
                            // The whole menu table is replaced with every subject's rows.
                            DataSupport.deleteAll(PocketCarBean.class);
                            DataSupport.saveAll(carBeanDBList);
                            carBeanDBList.clear();
                            // Released after saving; the null checks above recreate the list on
                            // the next response.
                            carBeanDBList = null;
                            // With no matching rows, sort and updateMenu are skipped and the tiles
                            // keep what they showed.
                            if (carBeanList.size() > 0) {
                                sort();
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The refresh spinner stops after any response, even when parsing threw;
                        // the error path does not reach this line.
                        mSwipeLayout.setRefreshing(false);
                    }
                });
        });
    }

    /**
     * Orders carBeanList by the numeric value of sort and then redraws the tiles. Collections.sort
     * is stable, so entries the comparator calls equal keep their server order.
     */
    private void sort() {
        //进行排序
        Collections.sort(carBeanList, new Comparator<PocketCarBean>() {
            @Override
            public int compare(PocketCarBean lhs, PocketCarBean rhs) {
                int ret = 0;

                //根据正则表达式来判断获取到的sort是否正确。
                //sort是以对应的index来显示排列顺序。
                if(pattern.matcher(lhs.getSort()).matches() &&
                        pattern.matcher(rhs.getSort()).matches()){
                    // Comparing parsed integers orders "2" before "10" (-1), where comparing the
                    // strings would put "10" first.
                    int lsort = Integer.parseInt(lhs.getSort());
                    int rsort = Integer.parseInt(rhs.getSort());

                    if (lsort > rsort) {
                        ret = 1;
                    } else if (lsort == rsort) {
                        ret = 0;
                    } else {
                        ret = -1;
                    }
                }

                return ret;
            }
        });

        // Both the cache path and the network path reach updateMenu through here, so the tiles
        // always show sorted entries.
        updateMenu();
    }

    /**
     * Fills the six tiles from carBeanList indexes 0 to 5 and loads icons for the left and right
     * tiles of each row only. With fewer than six entries the first missing index throws and the
     * catch stops the fill there; example with four entries: index 4 throws, so the bottom-left
     * text is set but its icon is not loaded, and the later tiles keep their old content.
     */
    private void updateMenu() {
        try {
            tvPocketCarLeft.setText(carBeanList.get(0).getMenuname());
            tvPocketCarCenter.setText(carBeanList.get(1).getMenuname());
            tvPocketCarRight.setText(carBeanList.get(2).getMenuname());
            // Icons are loaded resized to 50 by 50 and center-cropped, with a placeholder shown
            // while loading.
            Picasso.with(mContext).load(carBeanList.get(0).getImg())
                    .resize(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.image_loading).into(ivPocketCarLeft);
            Picasso.with(mContext).load(carBeanList.get(2).getImg())
                    .resize(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.image_loading).into(ivPocketCarRight);

            tvPocketCarLeftBottom.setText(carBeanList.get(3).getMenuname());
            tvPocketCarCenterBottom.setText(carBeanList.get(4).getMenuname());
            tvPocketCarRightBottom.setText(carBeanList.get(5).getMenuname());
            Picasso.with(mContext).load(carBeanList.get(3).getImg())
                    .resize(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.image_loading).into(ivPocketCarLeftBottom);
            Picasso.with(mContext).load(carBeanList.get(5).getImg())
                    .resize(50, 50)
                    .centerCrop()
                    .placeholder(R.drawable.image_loading).into(ivPocketCarRightBottom);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the page pictures; the response covers all subjects and only rows whose km equals
     * type are kept. Only this subject's rows are deleted before saving, so other subjects' cached
     * pictures stay in the table.
     */
    private void getAD() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String param = "methodName=JJApp&prc=prc_app_getxcimage&parms=account=" + app.useraccount + millisecond;
                String url = "http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zz", "掌上学车图片onError,e=" + e.toString());
                        countAdd();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        countAdd();
                        Log.e("zz", "掌上学车图片=" + response);

                        // When issuccess is not "true" the list stays empty, this subject's cached
                        // rows are still deleted and an empty list is saved, so setImg has nothing
                        // to draw.
                        adBeanList.clear();
                        JSONObject jsonObject = JSON.parseObject(response);
                        String issuccess = jsonObject.getJSONObject("head").getString("issuccess");
                        if ("true".equals(issuccess)) {
                            JSONArray body = jsonObject.getJSONArray("body");
                            for (Object ob : body) {
                                JSONObject jb = (JSONObject) ob;
                                PocketCarImgBean bean = JSON.parseObject(jb.toJSONString(), PocketCarImgBean.class);
                                if (bean.getKm().equals(type)) {
                                    adBeanList.add(bean);
                                }
                            }
                        }
                        DataSupport.deleteAll(PocketCarImgBean.class, "km = ?", type);
                        DataSupport.saveAll(adBeanList);
                        setImg();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
            }
        });
    }

    /**
     * Draws each picture row by its code: "top1" is the top slot, "bottom1" to "bottom3" the three
     * pictures below; other codes are ignored. An imageurl of "&nbsp;" means no picture, and for
     * "top1" a link of "AD" means an ad banner replaces the picture.
     */
    private void setImg() {
        for (PocketCarImgBean bean : adBeanList) {
            switch (bean.getCode()) {
                case "top1":
                    // With no top picture, both the picture and the banner container are removed
                    // from layout.
                    if ("&nbsp;".equals(bean.getImageurl())) {
                        ivTop.setVisibility(View.GONE);
                        bannerContainer.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.equals(bean.getLink(), "AD")) {
                            bannerContainer.setVisibility(View.VISIBLE);
                            ivTop.setVisibility(View.GONE);
                            // The old banner is destroyed and the container emptied, so repeated
                            // picture responses leave one banner rather than stacking them.
                            if (bannerView != null) {
                                bannerView.destroy();
                            }
                            bannerContainer.removeAllViews();
                            BannerView bv = new BannerView(getActivity(), ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
                            bv.setRefresh(30);
                            // The listener only logs when no ad arrives or one is received; the
                            // layout is not changed in either case.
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
                            // The banner is added to the container and stored before loadAD, so
                            // the next setImg can find and destroy it.
                            bannerContainer.addView(bv);
                            bannerView = bv;
                            bv.loadAD();
                        } else {
                            ivTop.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                            Picasso.with(mContext).load(bean.getImageurl())
                                    .resize(400, 400)
                                    .placeholder(R.drawable.image_loading).into(ivTop);
                            // The link is copied to a final local for the click handler; unlike
                            // the guide and video rows, it is not checked for "http" before
                            // opening.
                            final String url = bean.getLink();
                            ivTop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext, "clickPocketCarTop");
                                    Intent intent = new Intent();
                                    intent.putExtra("weburl", url);
                                    intent.putExtra("title", "JJ学车");
                                    intent.setClass(mContext, NetWorkActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    break;
                case "bottom1":
                    if ("&nbsp;".equals(bean.getImageurl())) {
                        // With no picture only the placeholder is shown; a click handler set by an
                        // earlier response stays attached.
                        ivImg1.setImageResource(R.drawable.image_loading);
                    } else {
                        Picasso.with(mContext).load(bean.getImageurl())
                                .resize(200, 200)
                                .placeholder(R.drawable.image_loading).into(ivImg1);
                        // The bottom pictures open the web page without a title extra, unlike the
                        // top picture.
                        final String url = bean.getLink();
                        ivImg1.setOnClickListener(v -> {
                                MobclickAgent.onEvent(mContext, "clickPocketCarImg1");
                                Intent intent = new Intent();
                                intent.putExtra("weburl", url);
                                intent.setClass(mContext, NetWorkActivity.class);
                                startActivity(intent);
                        });
                    }
                    break;
                case "bottom2":
                    if ("&nbsp;".equals(bean.getImageurl())) {
                        ivImg2.setImageResource(R.drawable.image_loading);
                    } else {
                        Picasso.with(mContext).load(bean.getImageurl())
                                .resize(200, 200)
                                .placeholder(R.drawable.image_loading).into(ivImg2);
                        final String url = bean.getLink();
                        ivImg2.setOnClickListener(v -> {
                                MobclickAgent.onEvent(mContext, "clickPocketCarImg2");
                                Intent intent = new Intent();
                                intent.putExtra("weburl", url);
                                intent.setClass(mContext, NetWorkActivity.class);
                                startActivity(intent);
                        });
                    }
                    break;
                case "bottom3":
                    if ("&nbsp;".equals(bean.getImageurl())) {
                        ivImg3.setImageResource(R.drawable.image_loading);
                    } else {
                        Picasso.with(mContext).load(bean.getImageurl())
                                .resize(200, 200)
                                .placeholder(R.drawable.image_loading).into(ivImg3);
                        final String url = bean.getLink();
                        ivImg3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(mContext, "clickPocketCarImg3");
                                Intent intent = new Intent();
                                intent.putExtra("weburl", url);
                                intent.setClass(mContext, NetWorkActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Sets the top picture height to the screen width divided by 4.5; example: a width of 1080
     * gives 240 and 720 gives 160, with the int cast dropping any fraction. Failures are printed
     * and the layout height is left unchanged.
     */
    private void initBanner() {
        try {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int window_width = point.x;
            int banner_height = (int) (window_width / 4.5);
            ViewGroup.LayoutParams layoutParams = ivTop.getLayoutParams();
            layoutParams.height = banner_height;
            ivTop.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the subject argument and the application, finds the plain views and sets up layouts,
     * lists and the refresh control. It must run before any other setup step because they all read
     * what it assigns.
     */
    private void initView(View view) {
        mContext = getActivity();

        //创建一个Pattern实例
        pattern = Pattern.compile("^[-+]?[0-9]+$");

        mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_mSwipeLayout);
        mSwipeLayout.setColorSchemeResources(R.color.bg_tab_pressed2,
                R.color.slidingtab_yellow,
                R.color.green,
                R.color.text_red);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeLayout.setOnRefreshListener(this);
        // The spinner scales as it appears and stops 100 pixels from the top.
        mSwipeLayout.setProgressViewEndTarget(true, 100);
        type = getArguments().getString("type");
        app = (MjiajiaApplication) mContext.getApplicationContext();

        recyclerViewlVideo = (RecyclerView) view.findViewById(R.id.recyclerview_pocket_car_video);
        // Videos are shown in two columns, spaced by SpacesItemDecoration(40).
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 2);
        recyclerViewlVideo.addItemDecoration(new SpacesItemDecoration(40));
        recyclerViewlVideo.setLayoutManager(layoutManager2);
        // Nested scrolling is turned off so both lists scroll with the page instead of on their
        // own.
        recyclerViewlVideo.setNestedScrollingEnabled(false);

        ivTop = (ImageView) view.findViewById(R.id.iv_pocket_car_top);

        initBanner();

        llImg = (LinearLayout) view.findViewById(R.id.ll_pocket_car_img);
        ivImg1 = (ImageView) view.findViewById(R.id.iv_pocket_car_img1);
        ivImg2 = (ImageView) view.findViewById(R.id.iv_pocket_car_img2);
        ivImg3 = (ImageView) view.findViewById(R.id.iv_pocket_car_img3);

        // Once ivImg1 has been measured, the row of bottom pictures is made as tall as ivImg1 is
        // wide; the listener removes itself so this runs only after the first layout.
        ViewTreeObserver vto = ivImg1.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivImg1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = llImg.getLayoutParams();
                layoutParams.height = ivImg1.getWidth();
                llImg.setLayoutParams(layoutParams);
            }
        });

        llVideo = (LinearLayout) view.findViewById(R.id.ll_pocket_car_video);
        // Video sections exist only for 科目二 and 科目三, and init never fetches videos for the other
        // subjects.
        if (type.equals("科目一") || type.equals("科目四")) {
            llVideo.setVisibility(View.GONE);
        }

        recyclerViewRaiders = (RecyclerView) view.findViewById(R.id.recyclerview_pocket_car_raiders);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRaiders.setLayoutManager(layoutManager3);
        recyclerViewRaiders.setNestedScrollingEnabled(false);

        rlVideo = (RelativeLayout) view.findViewById(R.id.rl_pocket_car_video);
        ivVideo = (ImageView) view.findViewById(R.id.iv_pocket_car_video);
        // Both headers route to onClick: the video header expands or collapses the grid, and the
        // guide header opens the guides page.
        rlVideo.setOnClickListener(this);

        rlRaiders = (RelativeLayout) view.findViewById(R.id.rl_pocket_car_raiders);
        rlRaiders.setOnClickListener(this);
    }


    /**
     * Before the view is released, drawable callbacks are cleared and views removed through
     * unbindDrawables.
     */
    @Override
    public void onDestroyView() {
        Log.e("zz", "onDestroyView");
        unbindDrawables(view);
        super.onDestroyView();
    }

    /**
     * Walks the view tree depth-first, clearing each background's callback and then removing each
     * group's children. AdapterView subclasses are skipped because their removeAllViews throws
     * UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * The video header is a no-op until videoAdapter exists; the guide header opens the morelink
     * of the first guide row only when rows are loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pocket_car_video:
                if (videoAdapter == null) {
                    break;
                }
                // Example: the first tap sets the flag true, shows the extra videos and points the
                // arrow up; the next tap reverses both.
                isClickVideo = !isClickVideo;
                if (isClickVideo) {
                    videoAdapter.setVisibility(true);
                    ivVideo.setImageResource(R.drawable.arrow_gray_up);
                } else {
                    videoAdapter.setVisibility(false);
                    ivVideo.setImageResource(R.drawable.arrow_gray_down);
                }
                break;
            case R.id.rl_pocket_car_raiders:
                if (raidersList.size() > 0) {
                    MobclickAgent.onEvent(mContext, "clickPocketCarUrl");
                    Intent intent = new Intent();
                    intent.putExtra("title", "学车攻略");
                    intent.putExtra("weburl", raidersList.get(0).getMorelink());
                    intent.setClass(mContext, NetWorkActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }


    }

    /**
     * The spinner is stopped at once; the reloads answer later, and getMenu stops it again on
     * response.
     */
    @Override
    public void onRefresh() {
        update();
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Reruns every network request for the current account and subject without reading the cache
     * again; videos are requested only for 科目二 and 科目三.
     */
    private void update() {
        getMenu();
        getAD();
        getRaiders();
        getSuperCardState();
        if ("科目二".equals(type) || "科目三".equals(type)) {
            getVideo();
        }
    }

    /**
     * ButterKnife routes taps on the card panel and the six tiles here.
     */
    @OnClick({R.id.superme_card, R.id.ll_pocket_car_left, R.id.ll_pocket_car_center, R.id.ll_pocket_car_right,
            R.id.ll_pocket_car_left_bottom, R.id.ll_pocket_car_center_bottom, R.id.ll_pocket_car_right_bottom})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // The panel is shown only for 科目一 and 科目四, so any subject other than 科目一 is sent
                // as 科目四.
                case R.id.superme_card:
                    Intent intent = new Intent();
                    if (TextUtils.equals(type, "科目一")) {
                        intent.putExtra("type", "科目一");
                    } else {
                        intent.putExtra("type", "科目四");
                    }
                    intent.setClass(mContext, SupremeCardActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_pocket_car_left:
                    Log.e("devuser", "ll_pocket_car_left");
                    // Tile positions match the carBeanList indexes that updateMenu uses for each
                    // tile.
                    openMenuTileIfLoggedIn(0);
                    break;
                case R.id.ll_pocket_car_center:
                    openMenuTileIfLoggedIn(1);
                    break;
                case R.id.ll_pocket_car_right:
                    openMenuTileIfLoggedIn(2);
                    break;
                case R.id.ll_pocket_car_left_bottom:
                    openMenuTileIfLoggedIn(3);
                    break;
                case R.id.ll_pocket_car_center_bottom:
                    openMenuTileIfLoggedIn(4);
                    break;
                case R.id.ll_pocket_car_right_bottom:
                    openMenuTileIfLoggedIn(5);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to log in when BasicUtil.isLogin is false; otherwise passes the tile's
     * openfunction, subject and menu name to setClick, adding the talkID only for TalkList
     * entries, the only ones that carry an ivarlist.
     */
    private void openMenuTileIfLoggedIn(int position) {
        Log.e("devuser", "isAddTalkId");
        if (!BasicUtil.isLogin(mContext)) {
            Log.e("devuser", "未登录");
            CommonUtil.showLogin(mContext);
        } else {
            boolean isAddTalkId = "TalkList".equals(carBeanList.get(position).getOpenfunction());
            Log.e("devuser", "登录");
            if (isAddTalkId) {
                Log.e("devuser", "openfunction1=");
                setClick(carBeanList.get(position).getOpenfunction(),
                        carBeanList.get(position).getSubject(),
                        carBeanList.get(position).getMenuname(),
                        carBeanList.get(position).getIvarlist().getTalkID());
            } else {
                Log.e("devuser", "openfunction2=");
                setClick(carBeanList.get(position).getOpenfunction(),
                        carBeanList.get(position).getSubject(),
                        carBeanList.get(position).getMenuname(),
                        null);
            }
        }
    }

    /**
     * An openfunction containing "http" opens that address in the web page with the menu name as
     * title; otherwise the known keys below each open their own screen and any other key does
     * nothing. When BasicUtil.checkNotNull rejects the function, a toast asks for a refresh.
     */
    private void setClick(String function, String subject, String menuname, String talkID) {
        Log.e("devuser", function + "===" + subject + "===" + menuname + "==" + talkID);
        Intent intent = new Intent();
        if (BasicUtil.checkNotNull(function)) {
            if (function.contains("http")) {
                intent.putExtra("title", menuname);
                intent.putExtra("weburl", function);
                intent.setClass(mContext, NetWorkActivity.class);
                startActivity(intent);
            } else {
                switch (function) {
                    case "lightvoice"://轻声语音
                        intent.setClass(mContext, LightOperateActivity.class);
                        startActivity(intent);
                        break;
                    case "TalkList": //看话题
                        intent.putExtra("circlename", menuname);
                        intent.putExtra("circleid", talkID);
                        intent.setClass(mContext, HuatiTalkingActivity.class);
                        startActivity(intent);
                        break;
                    case "JWSimulationTestVC"://快速模拟考试
                        // Either branch puts the subject under "kemu" and opens ExerciseActivity.
                        if (TextUtils.equals(subject, "科目一")) {
                            intent.putExtra("kemu", subject);
                            intent.setClass(mContext, ExerciseActivity.class);
                            startActivity(intent);
                        } else {
                            intent.putExtra("kemu", subject);
                            intent.setClass(mContext, ExerciseActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "JWPerInfoVC"://模拟考试提示
                        intent.putExtra("kemu", subject);
                        intent.setClass(mContext, MoniTishiActivity.class);
                        startActivity(intent);
                        break;
                    case "training": //约车
                        // Booking needs an account and a school id that is neither empty nor "0";
                        // otherwise a toast explains which is missing.
                        if (TextUtils.isEmpty(app.useraccount)) {
                            ToastUtils.showToast("登录之后才能约车");
                            return;
                        }
                        if (!"0".equals(app.jxid) && !TextUtils.isEmpty(app.jxid)) {
                            intent.setClass(mContext, Ke2XunlianAcitivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("绑定驾校之后才能约车");
                        }
                        break;
                    case "peilian"://找陪练
                        intent.setClass(mContext, FindSparringActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        } else {
            ToastUtils.showToast("未获取到菜单数据，请刷新后重试");
        }
    }
}
