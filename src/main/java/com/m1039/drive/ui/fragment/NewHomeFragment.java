/*
 * Drives the app's home screen: once the layout is bound, init builds the fixed widgets and then
 * fires a batch of independent HTTP GET requests. Their callbacks fill the banner carousel, the
 * menu pager, the topic cards, the offers marquee, the study-progress strip, the counters and the
 * nearby-school list. Each request first gets a time value from DateUtil.getTimeByNetwork, appends
 * it to its query and then appends RandomUtil.setSign of that same query. One Handler shows the
 * unread badge, steps the banner every two seconds and reruns the whole load through doupdate,
 * which clears that handler first. EventBus events are handled between the register in
 * onCreateView and the unregister in onDestroyView, and location, city and card flags are written
 * into the shared MjiajiaApplication fields, which outlive this fragment.
 */
package com.m1039.drive.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.ADUrlBean;
import com.m1039.drive.bean.HomeMenuViewPagerBean;
import com.m1039.drive.bean.HomeMessageBean;
import com.m1039.drive.bean.HomePagerBean;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.bean.LocalDynamicsBean;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.bean.StudyCarCourseBean;
import com.m1039.drive.bean.SupermeCardImageBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CheckStudyCar;
import com.m1039.drive.service.CommitClmResult;
import com.m1039.drive.service.JumpFragment;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.service.MessageRed;
import com.m1039.drive.service.SupermeCardOpenResult;
import com.m1039.drive.service.SupermeCardStateChangedResult;
import com.m1039.drive.service.UpdateSelectsf;
import com.m1039.drive.ui.activity.AddattentionActivity;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.CalendarActivity;
import com.m1039.drive.ui.activity.CarCourseActivity;
import com.m1039.drive.ui.activity.ExerciseActivity;
import com.m1039.drive.ui.activity.GouYiGouActivity;
import com.m1039.drive.ui.activity.HomeScanActivity;
import com.m1039.drive.ui.activity.MainActivity;
import com.m1039.drive.ui.activity.MessageActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SelectLoginTypeActivity;
import com.m1039.drive.ui.activity.SeleshenfenActivity;
import com.m1039.drive.ui.activity.SignInActivity;
import com.m1039.drive.ui.activity.StudyCarNewsActivity;
import com.m1039.drive.ui.activity.SupremeCardActivity;
import com.m1039.drive.ui.activity.TrainingCarNumberDeatilsActivity;
import com.m1039.drive.ui.adapter.HomeHotSchoolAdapter;
import com.m1039.drive.ui.adapter.HomeTopicPgaerAdapter;
import com.m1039.drive.ui.adapter.LunBoAdapter;
import com.m1039.drive.ui.adapter.MyGridAdapter;
import com.m1039.drive.ui.adapter.StudyCarCourseAdapter;
import com.m1039.drive.ui.view.ActionItem;
import com.m1039.drive.ui.view.CustomDialog;
import com.m1039.drive.ui.view.HomeMenuViewPager;
import com.m1039.drive.ui.view.NewGridView;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.ui.view.TitlePopup;
import com.m1039.drive.ui.view.VpSwipeRefreshLayout;
import com.m1039.drive.utils.AssetsUtils;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.DeviceUtils;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment is its own listener for three roles: pull-to-refresh (onRefresh reruns doupdate),
 * page changes of the banner pager (onPageSelected keeps currentItem and the dots in step) and
 * taps on the grid (onItemClick dispatches by cell position).
 */
public class NewHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {

    /**
     * This is a holder layout, not a pager: setMenu removes its children and adds a freshly built
     * HomeMenuViewPager each time the menu list arrives.
     */
    @BindView(R.id.menu_viewpager)
    LinearLayout menuViewpager;
    /**
     * ivMenuDot1 and ivMenuDot2 form the two-dot indicator for the menu pager; getMenu hides dot 2
     * when the server returns exactly three entries, and onPageScrolled marks dot 1 for page 0 and
     * dot 2 for any later page.
     */
    @BindView(R.id.iv_menu_dot1)
    ImageView ivMenuDot1;
    @BindView(R.id.iv_menu_dot2)
    ImageView ivMenuDot2;
    @BindView(R.id.rv_hot_school_list)
    RecyclerView rvHotSchoolList;
    /**
     * Banner carousel; getAD fills its pages, adBeanList and banner_dots index by index, so
     * position i in one list matches position i in the others.
     */
    @BindView(R.id.vp)
    ViewPager adViewPager;
    @BindView(R.id.gridview)
    NewGridView gridview;
    @BindView(R.id.tvhuati)
    TextView tvhuati;
    /**
     * Same view that initView looks up again by id into mViewPager; the topic code works through
     * mViewPager.
     */
    @BindView(R.id.topic_viewpager)
    ViewPager topicViewpager;
    @BindView(R.id.iv_refresh_topic)
    ImageView ivRefreshTopic;
    @BindView(R.id.rv_study_car_course)
    RecyclerView study_car_course;
    /**
     * A pull on this layout calls onRefresh, which reloads the page through doupdate.
     */
    @BindView(R.id.srl_mSwipeLayout)
    VpSwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.title_right_chat)
    ImageView titleRightChat;
    @BindView(R.id.title_right)
    ImageView titleRight;
    /**
     * Unread badge, shown by handler message 0 after a MessageRed event and hidden again when a
     * signed-in user taps the chat icon.
     */
    @BindView(R.id.title_red)
    ImageView titleRed;
    @BindView(R.id.riv_home_head)
    RoundImageView homeimg;
    //话题
    ViewPager mViewPager;
    @BindView(R.id.ck_superme_four)
    ImageView ckSupermeFour;
    /**
     * supermeOneOpend and supermeFourOpend are badges that getSuperCardState shows or hides from
     * the server's km1 and km4 flags; the ck images beside them show card backgrounds from
     * app.supermeCardImageList.
     */
    @BindView(R.id.superme_four_opend)
    ImageView supermeFourOpend;
    @BindView(R.id.ck_superme_one)
    ImageView ckSupermeOne;
    @BindView(R.id.superme_one_opend)
    ImageView supermeOneOpend;
    @BindView(R.id.ck_superme_card_more)
    TextView ckSupermeCardMore;
    /**
     * Hidden when the stored ID number is neither 15 nor 18 characters long, because
     * getxuecheliucheng is then not called and the block would have nothing to show.
     */
    @BindView(R.id.my_drive_study)
    LinearLayout my_drive_study;
    /**
     * Exactly one of llNoSchool and llAlreadySchool is made visible: llNoSchool for signed-out
     * users or users with an empty jxid, llAlreadySchool otherwise.
     */
    @BindView(R.id.ll_no_school)
    LinearLayout llNoSchool;
    @BindView(R.id.tv_training_number)
    TextView tvTrainingNumber;
    @BindView(R.id.tv_home_student_number)
    TextView tvHomeStudentNumber;
    @BindView(R.id.tv_home_teacher_number)
    TextView tvHomeTeacherNumber;
    @BindView(R.id.tv_home_worker_number)
    TextView tvHomeWorkerNumber;
    @BindView(R.id.ll_already_school)
    LinearLayout llAlreadySchool;
    /**
     * initBanner gives this image the same height as fl_banner.
     */
    @BindView(R.id.iv_center_banner)
    ImageView center_banner;
    @BindView(R.id.tv_look_all_school)
    TextView tvLookAllSchool;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;

    /**
     * Holds the ButterKnife binding created in onCreateView.
     */
    Unbinder unbinder;
    //菜单
    private List<HomeMenuViewPagerBean> vpList = new ArrayList<HomeMenuViewPagerBean>();
    /**
     * Values shown in the student, teacher and worker count labels, kept from the last
     * getPersonNumber reply that had data; they are null until such a reply arrives.
     */
    private String xyrs, jlrs, gzrs;
    //推荐的话题的bean
    private JiaoYouBean bean;
    @BindView(R.id.dongtaiimg)
    ImageView dongtaiimg;
    @BindView(R.id.tv_my_class)
    TextView tvMyClass;
    //轮播
    @BindView(R.id.fl_banner)
    FrameLayout fl_banner;
    @BindView(R.id.youhuilistrela)
    LinearLayout youhuilistrela;
    //全局
    private MjiajiaApplication app;
    // 上下文
    private Context mContext;
    //经度纬度
    private String lon, lat,mtime;
    /**
     * Same object as mContext, kept as an Activity for calls that need one, such as the address
     * picker and getLayoutInflater.
     */
    private Activity activity;
    //标题
    private TitlePopup titlePopup;
    //菜单
    private List<HomePagerBean> menuList = new ArrayList<>();
    //话题
    private List<JiaoYouBean> tuijianlist = new ArrayList<>();
    /**
     * homeTopicPgaerAdapter is created once and keeps references to topicViewList and tuijianlist,
     * so later topic loads change those lists in place and set the same adapter again.
     */
    private HomeTopicPgaerAdapter homeTopicPgaerAdapter;
    private MyGridAdapter adapter;
    /**
     * Becomes true once getTopic falls back to hot topics; from then on the refresh icon pages
     * through hot topics instead of friends' topics.
     */
    private boolean hot = false;
    /**
     * Page numbers for the two topic sources; every full load resets both to 1 and each tap on the
     * refresh icon raises the active one by one.
     */
    private int hot_index = 1, topic_index = 1;
    private LunBoAdapter lunBoAdapter;
    /**
     * adBeanList, imageViews and banner_dots are parallel lists that getAD clears and rebuilds
     * together, one entry per banner item.
     */
    private List<HomePagerBean> adBeanList = new ArrayList<HomePagerBean>();
    private List<ImageView> imageViews = new ArrayList<ImageView>();
    private List<ImageView> banner_dots = new ArrayList<>();
    /**
     * Root view inflated in onCreateView, kept so initView can look up views by id.
     */
    private View view;

    @BindView(R.id.ll_banner_dot)
    LinearLayout banner_dot;
    /**
     * Banner page that the next handler tick will show; onPageSelected overwrites it with the page
     * actually on screen.
     */
    private int currentItem = 0;
    /**
     * Offer entries from getyouhui; each parse replaces the list object rather than refilling it.
     */
    private List<LocalDynamicsBean> yhlist = new ArrayList<>();
    //优惠信息
    @BindView(R.id.dongtaitie)
    MarqueeView dongtaitie;
    /**
     * Titles fed to the marquee, one per yhlist entry and in the same order.
     */
    private List<String> sList = new ArrayList<String>();
    /**
     * Index of the offer whose image is in dongtaiimg; the rotation runnable in getyouhui advances
     * it every 3 seconds and wraps it back to 0.
     */
    private int indexNotice = 0;
    //viewpager
    @BindView(R.id.viewPagerContainer)
    RelativeLayout mViewPagerContainer;
    //九宫格
    private List<String> content_text = new ArrayList<>();
    /**
     * Fixed captions for the grid cells, in the order onItemClick's cases expect: sign-up,
     * question bank, news, buy a car.
     */
    private List<String> img_text = new ArrayList<String>();
    @BindView(R.id.xueche_share)
    TextView xuecheShare;
    @BindView(R.id.xueche_time)
    TextView xuecheTime;
    @BindView(R.id.jiange)
    LinearLayout jiange;

    //学车流程
    private StudyCarCourseAdapter studyCarCourseAdapter;
    /**
     * Refilled in place by getxuecheliucheng so the single StudyCarCourseAdapter built over it
     * sees the new steps.
     */
    private List<StudyCarCourseBean> studyCarCourseList = new ArrayList<>();

    @BindView(R.id.ll_training_car)
    LinearLayout llTrainingCar;

    /**
     * Replaced by a new list on each getHotSchool reply; a new adapter and click listener are made
     * at the same time, so both read the list that is current.
     */
    private List<RecommendSchoolBean> homeHotSchoolBeanList = new ArrayList<>();
    private HomeHotSchoolAdapter homeHotSchoolAdapter;

    /**
     * At most one client is kept: getLocation destroys the previous one before creating another,
     * and onDestroy releases the last.
     */
    public AMapLocationClient mLocationClient = null;

    @Override
    public void onDestroy() {
        // Drops every pending banner tick, offer-image rotation and queued reload before the
        // handler reference is cleared; the LoginSucessResult handler checks for null because of
        // this.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_* attributes on the layout's root are not
        // resolved against the container.
        view = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events are handled only while the bound
        // views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreateView so that the views bound there are ready for
        // every step of init.
        init();
    }

    private void init() {
        // mContext, activity and app are set before initView and initData, which all read them.
        mContext = getActivity();
        activity = getActivity();
        app = (MjiajiaApplication) mContext.getApplicationContext();
        img_text.add("报名学车");
        img_text.add("题库练习");
        img_text.add("学车资讯");
        img_text.add("买车上一猫");
        // initView must run before initData: it attaches the layout managers, listeners and
        // mViewPager that the data callbacks use.
        initView();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Looked up by hand from the root view; it is the same view as the bound topicViewpager
        // field.
        mViewPager = view.findViewById(R.id.topic_viewpager);
        mSwipeLayout.setColorSchemeResources(R.color.bg_tab_pressed2,
                R.color.slidingtab_yellow, R.color.green, R.color.text_red);
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeLayout.setOnRefreshListener(this);
        // The first argument lets the spinner scale as it is pulled, and the second sets its
        // resting offset to 100 px.
        mSwipeLayout.setProgressViewEndTarget(true, 100);
        adViewPager.addOnPageChangeListener(this);
        gridview.setOnItemClickListener(this);
        // The study-progress steps scroll sideways in a horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        study_car_course.setLayoutManager(linearLayoutManager);
        // Returning false from canScrollVertically keeps the school list from scrolling vertically
        // on its own.
        rvHotSchoolList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        initBanner();

        // Uses whatever card images app.supermeCardImageList holds at this moment: entry 0 goes to
        // the first card and entry 1 to the fourth. getSupermeCardImage, started later in
        // initData, only replaces that list, so its result is used the next time initView runs.
        if (app.supermeCardImageList.size() > 0) {
            Glide.with(mContext).load(app.supermeCardImageList.get(0).getImageurl()).placeholder(R.drawable.image_loading).into(ckSupermeOne);
            if (app.supermeCardImageList.size() > 1) {
                Glide.with(mContext).load(app.supermeCardImageList.get(1).getImageurl()).placeholder(R.drawable.image_loading).into(ckSupermeFour);
            }
        }
    }

    //服务器返回至尊卡权限事件
    @Subscribe
    public void onEventMainThread(SupermeCardOpenResult event) {
        // Any card-permission event simply re-reads the card state from the server, which
        // refreshes both badges and the shared flags.
        getSuperCardState();
    }

    //初始化广告栏
    private void initBanner() {
        try {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = wm.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int window_width = point.x;
            Log.e("lyx", "window_width=" + window_width);
            // Banner height follows screen width: width / 4.5 for signed-out users or users
            // without a jxid, width / 3 otherwise. On a 1080 px wide screen that gives 240 or 360
            // px, and the centre banner below gets the same height.
            int banner_height;
            if (!BasicUtil.isLogin(mContext) || TextUtils.isEmpty(app.jxid)) {
                banner_height = (int) (window_width / 4.5);
            } else {
                banner_height = window_width / 3;
            }
            ViewGroup.LayoutParams layoutParams = fl_banner.getLayoutParams();
            layoutParams.height = banner_height;
            fl_banner.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams center_banner_params = center_banner.getLayoutParams();
            center_banner_params.height = banner_height;
            center_banner.setLayoutParams(center_banner_params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Signed-out users are sent to the login choice screen, but the method does not return, so
        // the home page still loads behind it.
        if (!BasicUtil.isLogin(mContext)) {
            Intent intent = new Intent();
            intent.setClass(mContext, SelectLoginTypeActivity.class);
            startActivity(intent);
        }
        // Without a stored photo a bundled picture is cropped to 100x100; otherwise Glide loads
        // the photo URL through the application context.
        if (TextUtils.isEmpty(app.user_photo)) {
            Picasso.with(mContext)
                    .load(R.drawable.meirenphoto)
                    .resize(100, 100)
                    .centerCrop()
                    .into(homeimg);
        } else {
            Glide.with(mContext.getApplicationContext()).load(app.user_photo).into(homeimg);
        }
        if (!BasicUtil.isLogin(mContext) || TextUtils.isEmpty(app.jxid)) {
            llAlreadySchool.setVisibility(View.GONE);
            llNoSchool.setVisibility(View.VISIBLE);
        } else {
            llAlreadySchool.setVisibility(View.VISIBLE);
            llNoSchool.setVisibility(View.GONE);
            // The progress request sends app.idcard, so it is made only for IDs of length 15 or
            // 18; any other length hides the progress block instead.
            if (app.idcard.length() == 15 || app.idcard.length() == 18) {
                getxuecheliucheng();
            } else {
                my_drive_study.setVisibility(View.GONE);
            }
            // Training count and online counts are fetched only for users bound to a school.
            getTrainingNumber();
            getPersonNumber();
        }
        //标题
        setPopup();
        //话题
        initViewPager();
        //获取定位
        getLocation();
        //获取超级卡权限
        getSuperCardState();
        //获取超级卡图片
        getSupermeCardImage();
        //广告
        getAD();
        //获取首页列表
        getMenu();
        // Both topic page numbers restart at 1 on every full load before the first topic page is
        // requested.
        hot_index = 1;
        topic_index = 1;
        getTopic(topic_index);
        //优惠信息
        getyouhui();
    }

    //获取至尊卡背景
    private void getSupermeCardImage() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The time value is appended last, and RandomUtil.setSign receives exactly the
                // string being sent, so the query and the signed text match; every request in this
                // class follows the same pattern.
                String params = "methodName=JJApp&prc=prc_app_getzzkimage&parms=account=" + app.useraccount + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The shared list is emptied before the reply is checked, so a reply
                        // without data leaves it empty rather than holding old images.
                        if (null != app.supermeCardImageList) {
                            app.supermeCardImageList.clear();
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A head.stateinfo equal to "有数据" ("has data") is the success marker the
                        // JJApp replies are checked against; any other value leaves the body
                        // unread.
                        if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                            // The parsed list replaces the application's list object rather than
                            // filling the one that was just cleared.
                            app.supermeCardImageList = JSON.parseArray(jsonObject.getString("body"), SupermeCardImageBean.class);
                            Log.e("liyanxu", "supermeCardImageList=" + app.supermeCardImageList.size());
                        }
                    }
                });
            }
        });


    }

    //获取至尊卡状态
    private void getSuperCardState() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Card state is asked for by account only; the server reply carries one row with a
                // flag per card.
                String beforereg = "methodName=JJApp&prc=prc_app_zzkstate&parms=account=" + app.useraccount + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + beforereg + RandomUtil.setSign(beforereg)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("body");
                            // Only the first body row is read; its km1 and km4 values equal to "1"
                            // mark the matching card as opened, and any other value marks it as
                            // closed.
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            app.superme_card_one_opend = jsonObject1.getString("km1").equals("1");
                            app.superme_card_four_opend = jsonObject1.getString("km4").equals("1");
                            Log.e("liyanxu", "app.superme_card_one_opend=" + app.superme_card_one_opend);
                            Log.e("liyanxu", "app.superme_card_four_opend=" + app.superme_card_four_opend);
                            supermeOneOpend.setVisibility(app.superme_card_one_opend ? View.VISIBLE : View.GONE);
                            supermeFourOpend.setVisibility(app.superme_card_four_opend ? View.VISIBLE : View.GONE);
                            // Posted after the application flags are written, so subscribers that
                            // read them see the new state.
                            EventBus.getDefault().post(new SupermeCardStateChangedResult());
                        }
                    }
                });
            }
        });
    }

    //购买成功或者取消订单的通知
    @Subscribe
    public void onEventMainThread(CommitClmResult event) {
        // Only messages tagged "PushMessage" fetch and show the home popup; any other
        // CommitClmResult is ignored here.
        if (event.msg.equals("PushMessage")) {
            getPushMessage();
        }
    }

    @Subscribe
    public void onEventMainThread(MessageRed event) {
        // The badge is shown through the handler, whose message 0 makes titleRed visible.
        handler.sendEmptyMessage(0);
    }

    //登录成功的通知
    @Subscribe
    public void onEventMainThread(LoginSucessResult event) {
        // isupdate is cleared, then message 2 is queued so doupdate runs on the main thread after
        // this event returns.
        app.isupdate = false;
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    //选择身份的通知
    @Subscribe
    public void onEventMainThread(UpdateSelectsf event) {
        askToCompleteIdentity();
    }

    //首页信息更新
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 shows the unread badge, 1 steps the banner carousel, and 2 reruns the
            // whole page load.
            switch (msg.what) {
                case 0:
                    titleRed.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // Shows currentItem, advances it modulo the image count and queues the next
                    // tick 2 s later, so the loop runs until the handler is cleared. With 3 images
                    // and startAd's first step, the pages go 1, 2, 0, 1 and so on; a change of
                    // page here also fires onPageSelected, which writes the same index back.
                    adViewPager.setCurrentItem(currentItem);
                    lunBoAdapter.notifyDataSetChanged();
                    currentItem = (currentItem + 1) % imageViews.size();
                    handler.sendEmptyMessageDelayed(1, 2000);
                    break;
                case 2:
                    doupdate();
                    break;
            }
        }
    };

    /**
     * Repeats the full load of initData after a login or a pull-to-refresh, with these
     * differences: there is no login redirect, the avatar is loaded through Picasso at 100x100 in
     * both branches, and the web-ad list from getUrlAD is also fetched.
     */
    private void doupdate() {
        // Cancels the banner ticks and the offer-image rotation first; getAD and getyouhui below
        // start them again, so without this each reload would add another loop.
        handler.removeCallbacksAndMessages(null);
        Log.e("lyx", app.user_photo);
        Log.e("lyx", "homeimg=" + homeimg);
        if (!BasicUtil.isLogin(mContext) || TextUtils.isEmpty(app.jxid)) {
            llAlreadySchool.setVisibility(View.GONE);
            llNoSchool.setVisibility(View.VISIBLE);
        } else {
            llAlreadySchool.setVisibility(View.VISIBLE);
            llNoSchool.setVisibility(View.GONE);
            getTrainingNumber();
            getPersonNumber();
            if (app.idcard.length() == 15 || app.idcard.length() == 18) {
                getxuecheliucheng();
            } else {
                my_drive_study.setVisibility(View.GONE);
            }
        }
        //轮播
        initBanner();
        initViewPager();
        if (TextUtils.isEmpty(app.user_photo)) {
            Picasso.with(mContext)
                    .load(R.drawable.meirenphoto)
                    .resize(100, 100)
                    .centerCrop()
                    .into(homeimg);
        } else {
            Picasso.with(mContext)
                    .load(app.user_photo)
                    .resize(100, 100)
                    .centerCrop()
                    .placeholder(R.drawable.meirenphoto)
                    .into(homeimg);
        }
        // A new single fix also reloads the nearby-school list and the grid captions through
        // getHotSchool.
        getLocation();
        //广告
        getAD();
        getMenu();
        getSuperCardState();
        getSupermeCardImage();
        hot_index = 1;
        topic_index = 1;
        getTopic(topic_index);
        getyouhui();
        getUrlAD();
    }

    /**
     * Sends the coordinates and city to the server, shows the returned schools in the list, and
     * rebuilds the grid captions from the same reply.
     */
    private void getHotSchool(final String lon, final String lat, final String city) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Inside parms the values are separated by "|", unlike the top-level parameters,
                // which use "&".
                String params = "methodName=JJApp&prc=prc_app_getNearjx&parms=useraccount=" + app.useraccount + "|jingdu=" + lon + "|weidu=" + lat + "|city=" + city + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both lists are cleared before the data check, so a reply without data
                        // leaves the grid captions empty.
                        content_text.clear();
                        homeHotSchoolBeanList.clear();
                        Log.e("lyx", "response=" + response);
                        JSONObject object_main = JSON.parseObject(response);
                        JSONObject head = object_main.getJSONObject("head");
                        String result = head.getString("stateinfo");
                        if (result.equals("有数据")) {
                            String body = object_main.getString("body");
                            homeHotSchoolBeanList = JSON.parseArray(body, RecommendSchoolBean.class);
                            // A new adapter is made for each reply; the click listener below reads
                            // homeHotSchoolBeanList, which now refers to this reply's list.
                            homeHotSchoolAdapter = new HomeHotSchoolAdapter(mContext, homeHotSchoolBeanList);
                            rvHotSchoolList.setAdapter(homeHotSchoolAdapter);
                            homeHotSchoolAdapter.setOnItemClickLitener(new HomeHotSchoolAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    Intent intent = new Intent();
                                    RecommendSchoolBean recommendSchoolBean = homeHotSchoolBeanList.get(position);
                                    intent.putExtra("type", "驾校详情");
                                    // The tapped school's bean goes to BasicActivity with the type
                                    // "驾校详情" ("school details").
                                    intent.putExtra("info", recommendSchoolBean);
                                    intent.setClass(mContext, BasicActivity.class);
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }
                            });
                            // Captions line up with the grid cells: entry 0 is the nearest
                            // school's name and entries 1 to 3 are fixed text. Entry 4 is the
                            // first school's name again for users with an account and a jxid that
                            // is neither "0" nor empty; otherwise it reads "附近有N所驾校", e.g. 附近有6所驾校
                            // for six schools.
                            content_text.add(homeHotSchoolBeanList.get(0).getJxname());
                            content_text.add("2017年最新题库");
                            content_text.add("最新学车资讯");
                            content_text.add("便宜买车 有里又有面儿");
                            if (!"".equals(app.useraccount) && !"0".equals(app.jxid) && !TextUtils.isEmpty(app.jxid)) {
                                content_text.add(homeHotSchoolBeanList.get(0).getJxname());//替换空白位置
                            } else {
                                content_text.add("附近有" + homeHotSchoolBeanList.size() + "所驾校");//替换空白位置
                            }

                            // The grid adapter is made once over content_text and img_text; later
                            // replies refill content_text in place and only notify it.
                            if (null == adapter) {
                                adapter = new MyGridAdapter(mContext, img_text, content_text);
                                gridview.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }


                    }
                });
            }
        });
    }

    /**
     * Static, so a single list is shared by every instance and outlives the fragment; getUrlAD
     * clears it as soon as it is called, and it stays empty until a reply is parsed.
     */
    public static List<ADUrlBean> adList = new ArrayList<>();

    private void getUrlAD() {
        adList.clear();
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_getadweb&parms=account=" + app.useraccount + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("zz", "getUrlAD,,response=" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject head = jsonObject.getJSONObject("head");
                            // Each body row is turned back into text and parsed into an ADUrlBean,
                            // then appended to the shared list in reply order.
                            if (head.get("stateinfo").equals("有数据")) {
                                JSONArray body = jsonObject.getJSONArray("body");
                                for (int i = 0; i < body.size(); i++) {
                                    JSONObject jsonObject1 = body.getJSONObject(i);
                                    ADUrlBean bean1 = JSON.parseObject(jsonObject1.toString(), ADUrlBean.class);
                                    adList.add(bean1);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //弹出询问
    private void askToCompleteIdentity() {
        // The prompt appears only when app.isregister is set; otherwise the event does nothing.
        if (app.isregister) {
            //在这里写是否完善身份
            final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            builder.setMessage("您还没有完善学车信息，完善后才能约车，是否去完善？");
            builder.setTitle("提示");
            // The "确定" (OK) label is attached through setNegativeButton and opens the identity
            // screen; the "取消" (Cancel) label is attached through setPositiveButton and shows the
            // follow-up hint.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SeleshenfenActivity.class);
                    mContext.startActivity(intent);
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialogtishi();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    //取消后的弹窗
    private void dialogtishi() {

        // Tells the user the details can be completed later from the side menu; its only button
        // closes it.
        final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("您可以随时在左侧菜单中的【我的学车信息】中进行修改完善");
        builder.setTitle("提示");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //获取首页推送消息
    private void getPushMessage() {
        // getPushMessage runs only for CommitClmResult events tagged "PushMessage".
        Log.e("zz", "显示首页弹窗1");
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_homemsg&parms=account=" + app.useraccount + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zz", "显示首页弹窗失败 e=" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("zz", "显示首页弹窗2");
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject head = jsonObject.getJSONObject("head");
                            String stateinfo = head.getString("stateinfo");
                            if (TextUtils.equals(stateinfo, "有数据")) {
                                Log.e("zz", "显示首页弹窗3");
                                JSONArray body = jsonObject.getJSONArray("body");
                                // Only the first body entry is shown, even when the reply holds
                                // several messages.
                                HomeMessageBean messageBean = JSON.parseObject(body.get(0).toString(), HomeMessageBean.class);
                                showHomeMessage(messageBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    //显示首页弹窗
    private void showHomeMessage(HomeMessageBean messageBean) {
        // The popup fills the whole window and is built from its own layout each time a message is
        // shown.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.home_push_message_pop_window, null);
        // The fourth argument makes the window focusable, so it takes focus and key events such as
        // back while it is open.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView home_message_title = contentView.findViewById(R.id.tv_home_message_title);
        TextView home_message_info = contentView.findViewById(R.id.tv_home_message_info);
        TextView home_message_detail = contentView.findViewById(R.id.tv_home_message_details);
        ImageView home_message_close = contentView.findViewById(R.id.iv_home_message_close);
        ImageView message_info = contentView.findViewById(R.id.message_info);

        // An image URL selects image mode: the picture itself opens the message's web page and the
        // text button is hidden. Without one, the title, body and a text button are shown instead.
        if (BasicUtil.checkNotNull(messageBean.getImageurl())) {
            Glide.with(this).load(messageBean.getImageurl()).into(message_info);
            home_message_detail.setVisibility(View.GONE);
            message_info.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("weburl", messageBean.getUrl());
                intent.putExtra("title", messageBean.getTitle());
                intent.setClass(mContext, NetWorkActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            });
        } else {
            message_info.setBackgroundResource(R.drawable.home_push_message_bg);
            home_message_title.setText(messageBean.getTitle());
            home_message_info.setText(messageBean.getContent());
            // Only the button label depends on the URL ("朕知道了" when empty, "查看详情" otherwise); the
            // tap handler below opens the web screen in both cases.
            if (TextUtils.isEmpty(messageBean.getUrl())) {
                home_message_detail.setText("朕知道了");
            } else {
                home_message_detail.setText("查看详情");
            }
            home_message_detail.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("weburl", messageBean.getUrl());
                intent.putExtra("title", messageBean.getTitle());
                intent.setClass(mContext, NetWorkActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            });
        }
        // The close icon dismisses the popup in both modes.
        home_message_close.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup's views as usual.
        popupWindow.setTouchInterceptor((v, event) -> false);
        //设置好参数之后再show
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * The banner reply has a different shape from the JJApp calls: a top-level "Result" array and
     * no head to check.
     */
    private void getAD() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String query = "methodName=GetTopImgInfo&useraccount=" + app.useraccount + "&ImgType=HomePage&city=" + app.city + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(query)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("lyx", "lunbo=" + response);
                        // Lists and dots are emptied before the null check, so a reply without
                        // "Result" leaves the carousel data empty and starts no ticker.
                        adBeanList.clear();
                        banner_dots.clear();
                        imageViews.clear();
                        banner_dot.removeAllViews();

                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray result = jsonObject.getJSONArray("Result");
                        if (result == null) {
                            return;
                        } else {
                            if (result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {

                                    JSONObject jsonObject1 = result.getJSONObject(i);
                                    HomePagerBean bean = JSON.parseObject(jsonObject1.toString(), HomePagerBean.class);
                                    adBeanList.add(bean);

                                    ImageView imageView = new ImageView(mContext);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Picasso.with(mContext).load(adBeanList.get(i).getImgurl()).into(imageView);
                                    imageViews.add(imageView);
                                    ImageView dot = new ImageView(mContext);
                                    // Each dot is 10x10 px with 5 px margins on both sides, and
                                    // every dot starts unselected until onPageSelected marks one.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
                                    params.setMargins(5, 0, 5, 0);
                                    dot.setLayoutParams(params);
                                    dot.setImageResource(R.drawable.dot_unselected);
                                    banner_dots.add(dot);
                                    banner_dot.addView(dot);
                                }
                            }
                            // The adapter is rebuilt even for an empty result; startAd then skips
                            // the ticker because there are no images.
                            lunBoAdapter = new LunBoAdapter(adBeanList, imageViews, mContext);
                            adViewPager.setAdapter(lunBoAdapter);
                            lunBoAdapter.notifyDataSetChanged();
                            startAd();
                        }
                    }
                });
            }
        });

    }

    private void getMenu() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_gethomemenu&parms=useraccount=" + app.useraccount + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // menuList is cleared first and, for a data reply, replaced by the parsed
                        // list.
                        menuList.clear();
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("head");
                        if (jsonObject1.get("stateinfo").equals("有数据")) {
                            String body = jsonObject.getString("body");
                            menuList = JSON.parseArray(body, HomePagerBean.class);
                            // Three entries fit on one menu page, so the second dot is hidden; any
                            // other count shows it.
                            if (menuList.size() == 3) {
                                ivMenuDot2.setVisibility(View.GONE);
                            } else {
                                ivMenuDot2.setVisibility(View.VISIBLE);
                            }
                            // setMenu reads menuList, so it runs only after the list has been
                            // replaced.
                            setMenu();
                        }
                    }
                });
            }
        });

    }

    /**
     * Copies groupid, name, image and openfunction from each menu entry into a
     * HomeMenuViewPagerBean, then builds a fresh HomeMenuViewPager; removing the holder's children
     * first keeps a single pager in it.
     */
    private void setMenu() {
        vpList.clear();
        for (int j = 0; j < menuList.size(); j++) {
            HomeMenuViewPagerBean homeMenuViewPagerBean = new HomeMenuViewPagerBean();
            homeMenuViewPagerBean.groupid = menuList.get(j).groupid;
            homeMenuViewPagerBean.menuTitle = menuList.get(j).menuname;
            homeMenuViewPagerBean.menuImage = menuList.get(j).menuimage;
            homeMenuViewPagerBean.menuopenfunction = menuList.get(j).openfunction;
            vpList.add(homeMenuViewPagerBean);
        }
        HomeMenuViewPager menuViewPager = new HomeMenuViewPager(mContext, vpList);
        menuViewpager.removeAllViews();
        menuViewpager.addView(menuViewPager);
        menuViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The dots follow the scrolled position: page 0 highlights dot 1 and any later
                // page highlights dot 2.
                if (position == 0) {
                    ivMenuDot1.setImageResource(R.drawable.dot_selected);
                    ivMenuDot2.setImageResource(R.drawable.dot_unselected);
                } else {
                    ivMenuDot2.setImageResource(R.drawable.dot_selected);
                    ivMenuDot1.setImageResource(R.drawable.dot_unselected);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }


    /**
     * currentItem is advanced before the first tick because the carousel already shows that page,
     * so the first tick moves to the next one. The size check avoids a modulo by zero when there
     * are no images.
     */
    private void startAd() {
        try {
            if (imageViews.size() > 0) {
                currentItem = (currentItem + 1) % imageViews.size();
                handler.sendEmptyMessageDelayed(1, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getxuecheliucheng() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The progress request sends the account, ID number, jxid and school name,
                // followed by the time value.
                String params = "methodName=GetUserProcessInfo&User_Account=" + app.useraccount + "&Per_IdCardNo=" + app.idcard + "&jxid=" + app.jxid + "&jxname=" + app.sch_name + millisecond;
                OkHttpUtils.get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            String result = jsonObject.getString("Result");
                            List<StudyCarCourseBean> courseList = JSON.parseArray(result, StudyCarCourseBean.class);
                            // The list is refilled in place so the adapter, created only once over
                            // it, sees the new steps.
                            studyCarCourseList.clear();
                            studyCarCourseList.addAll(courseList);

                            if (studyCarCourseAdapter == null) {
                                studyCarCourseAdapter = new StudyCarCourseAdapter(mContext, studyCarCourseList);
                            }
                            study_car_course.setAdapter(studyCarCourseAdapter);
                            // The first step's date decides the header: "未开始" (not started) shows
                            // "尚未开始", any other value is taken as a start date.
                            mtime = studyCarCourseList.get(0).getProcessdate();
                            //显示已学车天数
                            if (mtime.equals("未开始")){
                                xuecheTime.setText("尚未开始");
                            }else{
                                int dayDist = DateKit.dayDist(mtime);
                                xuecheTime.setText(Html.fromHtml("<font color='#666666'>我已学车</font><font color='#00bcd4'>" + dayDist + "</font><font color='#666666'>天</font>"));
                            }
                            //流程的点击事件
                            studyCarCourseAdapter.setOnItemClickLitener(new StudyCarCourseAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // A tap on any step posts CheckStudyCar(2), whatever the
                                    // step's position.
                                    EventBus.getDefault().post(new CheckStudyCar(2));
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the ticker in step after a manual swipe: the next tick shows this page again and
        // only then moves on.
        currentItem = position;
        // All dots are reset before the current one is marked, so exactly one dot is marked as
        // selected.
        for (int i = 0; i < banner_dots.size(); i++) {
            banner_dots.get(i).setImageResource(R.drawable.dot_unselected);
        }
        banner_dots.get(currentItem).setImageResource(R.drawable.dot_selected);
        lunBoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //点击九宫格的方法
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions match img_text: 0 signs up through the school tab, 1 opens practice for "科目一",
        // 2 opens the news list, and 3 opens a car-buying web page.
        switch (position) {
            case 0:
                //报名新学车
                openSchoolInfo();
                break;
            case 1:
                Intent intent2 = new Intent(mContext, ExerciseActivity.class);
                intent2.putExtra("kemu", "科目一");
                startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(mContext, StudyCarNewsActivity.class);
                intent3.putExtra("title", "学车资讯");
                startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent();
                intent4.putExtra("weburl", "http://mall.m.emao.com/city/beijing/?utm_source=jjx&utm_medium=bd");
                intent4.putExtra("title", "买车上一猫");
                intent4.setClass(mContext, NetWorkActivity.class);
                mContext.startActivity(intent4);
                break;
        }
    }

    //在这个地方进行切换fragment
    private void openSchoolInfo() {
        // The switch to the school tab is left to whichever subscriber handles JumpFragment; the
        // event carries an empty string.
        EventBus.getDefault().post(new JumpFragment(""));
    }

    private void getTrainingNumber() {
        // Without a jxid or an account the training row is hidden and no request is made.
        if (TextUtils.isEmpty(app.jxid) || TextUtils.isEmpty(app.useraccount)){
            llTrainingCar.setVisibility(View.GONE);
            return;
        }
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The student id sent here is app.train_learnid, not the account.
                String params = "methodName=self&jxid=" + app.jxid + "&prc=prc_app_gettrainingcount&parms=stuid=" + app.train_learnid + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The row is shown on any reply, but the count text is replaced only when
                        // the reply has data.
                        llTrainingCar.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("head");
                        if (jsonObject1.get("stateinfo").equals("有数据")) {
                            JSONArray body = jsonObject.getJSONArray("body");
                            JSONObject jsonObject2 = body.getJSONObject(0);
                            String trainingCount = jsonObject2.getString("result");
                            tvTrainingNumber.setText(trainingCount);
                        }
                    }
                });
            }
        });

    }

    private void getyouhui() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Offers are requested for the first page only, filtered by the current city.
                String params = "methodName=GetFavourableInfo&index=1&useraccount=" + app.useraccount + "&city=" + app.city + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both lists are emptied before parsing, so an unexpected reply leaves the
                        // marquee data empty.
                        yhlist.clear();
                        sList.clear();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject head = jsonObject.getJSONObject("head");
                            // The offers reply is read only when it has no head; its entries then
                            // come from the top-level "Result" array.
                            if (head == null) {
                                String Result = jsonObject.getString("Result");
                                //bean  LocationDynamicBean ["title"]["img"]
                                yhlist = JSON.parseArray(Result, LocalDynamicsBean.class);
                                for (int i = 0; i < yhlist.size(); i++) {
                                    sList.add(yhlist.get(i).title);
                                }
                                // The marquee scrolls through all offer titles; the image beside
                                // it is rotated separately below.
                                dongtaitie.startWithList(sList);

                                //更换图片url
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The index is advanced before the image is shown and
                                        // wraps at the list size; with 3 offers, starting from 0,
                                        // the images go 1, 2, 0, 1 and so on.
                                        indexNotice = indexNotice + 1;
                                        if (indexNotice >= yhlist.size()) {
                                            indexNotice = 0;
                                        }
                                        if (yhlist.size() > 0) {
                                            // An empty image URL or the literal "&nbsp;" falls
                                            // back to the bundled logo.
                                            if (TextUtils.isEmpty(yhlist.get(indexNotice).img) || "&nbsp;".equals(yhlist.get(indexNotice).img)) {
                                                dongtaiimg.setBackgroundResource(R.drawable.jjlogo);
                                            } else {
                                                Picasso.with(mContext).load(yhlist.get(indexNotice).img).resize(100, 100).centerCrop().placeholder(R.drawable.image_loading).into(dongtaiimg);
                                            }
                                            // It reschedules only while there are offers, so an
                                            // empty list stops the rotation after one run.
                                            handler.postDelayed(this, 3000);
                                        }
                                    }
                                });

                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void getPersonNumber() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Online counts are requested by account; the single body row carries the three
                // counts.
                String params = "methodName=JJApp&prc=prc_app_onlinepeople&parms=useraccount=" + app.useraccount + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("head");
                        if (jsonObject1.getString("stateinfo").equals("有数据")) {
                            JSONArray body = jsonObject.getJSONArray("body");
                            JSONObject jsonObject2 = body.getJSONObject(0);
                            xyrs = jsonObject2.getString("xyrs");
                            jlrs = jsonObject2.getString("jlrs");
                            gzrs = jsonObject2.getString("gzrs");
                        }
                        // The labels are set after every reply, so a reply without data shows the
                        // counts kept from the previous reply.
                        tvHomeStudentNumber.setText(xyrs);
                        tvHomeTeacherNumber.setText(jlrs);
                        tvHomeWorkerNumber.setText(gzrs);
                    }
                });
            }
        });
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Options for a single high-accuracy fix that also accepts mock locations.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setOnceLocation(true);//设置是否为单次定位

        mOption.setMockEnable(true);//可选，设置是否允许模拟位置,默认为false，不允许模拟位置
        return mOption;
    }



    //拿到定位信息
    private void getLocation() {
        // The previous client is destroyed before a new one is created, so repeated reloads do not
        // leave extra clients running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位参数
        mLocationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                Log.e("lyx", "定位成功amapLocation=" + amapLocation);
                // Only a result with error code 0 is used; any other code is logged and nothing is
                // updated.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        app.weidu = amapLocation.getLatitude();
                        app.jingdu = amapLocation.getLongitude();
                        app.city = amapLocation.getCity();
                        app.street = amapLocation.getStreet();
                        app.streetNum = amapLocation.getStreetNum();
                        // The detected city also becomes the preset city for sign-up, which the
                        // city picker can later override.
                        app.sign_up_select_city = app.city;
                        Log.e("lyx", amapLocation.getLatitude() + "==" + amapLocation.getLongitude());
                        lon = amapLocation.getLongitude() + "";
                        lat = amapLocation.getLatitude() + "";
                        Log.e("lyx", "定位成功lon=" + lon + ",lat=" + lat);

                        // The fix is reported to the server, shown as the current city and used to
                        // load the nearby schools.
                        updateLocation(lon, lat, app.city);

                        tvSelectLocation.setText(app.city);
                        getHotSchool(lon, lat, app.city);

                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Reports the user's coordinates and city to the server; the reply is ignored, and so are
     * failures.
     */
    private void updateLocation(final String lon, final String lat, final String city) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=SetUserGPSInfo&account=" + app.useraccount + "&GPSLong=" + lon + "&GPSLat=" + lat + "&GPSCity=" + city + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
            }
        });
    }

    /**
     * 初始化话题轮播
     */
    private void initViewPager() {
        // The topic pager takes 7/10 of the screen width (756 px on a 1080 px screen), leaving
        // room on each side for the neighbouring cards.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtils.getWindowWidth(mContext) * 7 / 10, ViewGroup.LayoutParams.MATCH_PARENT);
        // Turning off clipping on the pager and its container lets neighbouring pages draw outside
        // the pager's bounds.
        mViewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        mViewPager.setLayoutParams(params);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Two pages on each side are kept alive so the visible neighbouring cards stay laid out.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(10);
        // Touches on the container are passed to the pager, so drags on the visible side cards
        // also swipe it.
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * 初始化标题
     */
    private void setPopup() {
        // The popup behind the title's right icon gets four actions, and their order sets the
        // positions used by the listener below.
        titlePopup = new TitlePopup(mContext, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titlePopup.addAction(new ActionItem(mContext, "勾一勾", R.drawable.shouyegou));
        titlePopup.addAction(new ActionItem(mContext, "扫一扫", R.drawable.shouyeshao));
        titlePopup.addAction(new ActionItem(mContext, "加关注", R.drawable.updateaddfrident));
        // 每日签到
        titlePopup.addAction(new ActionItem(mContext, "每日签到",R.drawable.sign_in));

        /*
         * 监听
         */
        titlePopup.setItemOnClickListener((item, position) -> {
                    Intent intent = new Intent();
                    // Positions follow the order of addAction: 0 needs an account and otherwise
                    // asks the user to log in, while 1 to 3 open their screens directly.
                    switch (position) {
                        case 0:
                            if (!"".equals(app.useraccount)) {
                                intent.setClass(mContext, GouYiGouActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                CommonUtil.showLogin(mContext);
                            }
                            break;
                        case 1:
                            intent.setClass(mContext, HomeScanActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            intent.setClass(mContext, AddattentionActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 3:
                            //跳转至签到页面
                            intent.setClass(mContext, SignInActivity.class);
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
        );
    }

    /**
     * 更多话题
     */
    private List<View> topicViewList = new ArrayList<>();

    private void getTopic(final int index) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // tuijianlist is emptied as soon as the time value arrives, before the request is
                // sent.
                tuijianlist.clear();
                String params = "methodName=SearchMyFriendsTalkInfo&UserAccount=" + app.useraccount + "&index=" + index + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("GoodFriends"));
                            // At least ten friends' topics are needed to show them; fewer, or
                            // none, switches to the hot-topic source and loads its current page.
                            if (jsonArray != null && jsonArray.size() >= 10) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    bean = new JiaoYouBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    bean = JSON.parseObject(jsonObject1.toString(), JiaoYouBean.class);
                                    tuijianlist.add(bean);
                                }
                                for (int i = 0; i < tuijianlist.size(); i++) {
                                    // One card view is inflated per topic and appended to
                                    // topicViewList.
                                    View card = activity.getLayoutInflater().inflate(R.layout.card_item, null);
                                    topicViewList.add(card);
                                }
                                // The adapter is built once over topicViewList and tuijianlist;
                                // later loads change those lists and set the same adapter again.
                                if (homeTopicPgaerAdapter == null) {
                                    homeTopicPgaerAdapter = new HomeTopicPgaerAdapter(mContext, topicViewList, tuijianlist);
                                }
                                mViewPager.setAdapter(homeTopicPgaerAdapter);
                                // Starts well into the list, at size * 5 + 5 (55 for 10 topics);
                                // ViewPager clamps the index if the adapter reports fewer pages.
                                mViewPager.setCurrentItem(tuijianlist.size() * 5 + 5);
                            } else {
                                hot = true;
                                getHotTopic(hot_index);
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
     * Loads one page of hot topics and appends them to tuijianlist without clearing it first, then
     * shows them through the same adapter and starting position as getTopic.
     */
    private void getHotTopic(final int hotindex) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=GetTalkProcessInfo&account=" + app.useraccount + "&Condition=hot&index=" + hotindex + millisecond;
                OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("userTalk"));
                            // A missing "userTalk" array leaves the pager unchanged.
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    bean = new JiaoYouBean();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    bean = JSON.parseObject(jsonObject1.toString(), JiaoYouBean.class);
                                    tuijianlist.add(bean);
                                }
                                for (int i = 0; i < tuijianlist.size(); i++) {
                                    View card = activity.getLayoutInflater().inflate(R.layout.card_item, null);
                                    topicViewList.add(card);
                                }
                                if (homeTopicPgaerAdapter == null) {
                                    homeTopicPgaerAdapter = new HomeTopicPgaerAdapter(mContext, topicViewList, tuijianlist);
                                }
                                mViewPager.setAdapter(homeTopicPgaerAdapter);
                                mViewPager.setCurrentItem(tuijianlist.size() * 5 + 5);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Unregistering here pairs with onCreateView, and clearing the handler stops the banner
        // and offer loops that touch views of this layout.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Scales topic cards by their distance from the centre, so the centred card is enlarged and
     * its neighbours shrink.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MAX_SCALE = 1.1f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {    // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                view.setScaleX(scaleFactor);
                if (position > 0) {
                    // Side pages are nudged towards the centre by twice the scale factor in
                    // pixels, e.g. about 1.95 px at position 0.5.
                    view.setTranslationX(-(scaleFactor * 2));
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);
            } else {    // (1,+Infinity]
                // Pages more than one page away stay at the minimum scale.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    /**
     * One handler for every clickable view in the header, school, card, topic and offer areas,
     * dispatched by view id.
     */
    @OnClick({R.id.title_right, R.id.title_right_chat, R.id.riv_home_head, R.id.tv_select_location, R.id.tv_look_all_school, R.id.ll_training_car, R.id.xueche_share,
            R.id.tv_my_class, R.id.ck_superme_card_more, R.id.ck_superme_one, R.id.ck_superme_four, R.id.iv_refresh_topic, R.id.jiange, R.id.youhuilistrela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                titlePopup.show(view);
                break;
            case R.id.title_right_chat:
                // Opening messages needs an account; the unread badge is hidden before the message
                // list opens.
                if (!"".equals(app.useraccount)) {

                    titleRed.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setClass(mContext, MessageActivity.class);
                    startActivity(intent);
                } else {
                    CommonUtil.showLogin(mContext);
                }

                break;
            case R.id.riv_home_head:
                // Assumes the host activity is MainActivity and opens its drawer from the start
                // edge.
                MainActivity mainUI = (MainActivity) mContext;
                mainUI.mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.tv_select_location:
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                // Provinces come from the bundled city.json asset, and the picker opens with
                // Beijing preselected.
                String json = AssetsUtils.readText(mContext, "city.json");
                data.addAll(JSON.parseArray(json, AddressPicker.Province.class));
                AddressPicker picker = new AddressPicker(activity, data);
                picker.setSelectedItem("北京", "北京", "东城");
                // A picked city replaces the shown city and the sign-up city, then schools are
                // reloaded with the last coordinates and the picked city.
                picker.setOnAddressPickListener((province, city, county) -> {
                    tvSelectLocation.setText(city);
                    app.sign_up_select_city = city;
                    getHotSchool(lon, lat, city);
                });
                picker.show();
                break;
            case R.id.tv_look_all_school:
                Intent intent = new Intent();
                intent.putExtra("type", "全部驾校");
                intent.setClass(mContext, BasicActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_training_car:
                Intent intent5 = new Intent();
                intent5.setClass(mContext, TrainingCarNumberDeatilsActivity.class);
                mContext.startActivity(intent5);
                break;
            case R.id.xueche_share:
                if (!BasicUtil.isLogin(mContext)) {
                    CommonUtil.showLogin(mContext);
                } else {
                    // Opening the course screen needs a login and a jxid that is neither "0" nor
                    // empty; a bound-school hint is shown otherwise.
                    if(!"0".equals(app.jxid)&&!TextUtils.isEmpty(app.jxid)){
                        startActivity(new Intent(mContext, CarCourseActivity.class));
                    }else{
                        ToastUtils.showToast("请先绑定驾校。");
                    }
                }
                break;
            case R.id.tv_my_class:
                Intent intent6 = new Intent();
                intent6.setClass(mContext, CalendarActivity.class);
                // The calendar gets the school id and ID number straight from the application
                // fields.
                intent6.putExtra("jxid", app.jxid);
                intent6.putExtra("idcard", app.idcard);
                startActivity(intent6);
                break;
            case R.id.ck_superme_card_more:
                intent = new Intent();
                intent.putExtra("type", "科目一");
                intent.setClass(mContext, SupremeCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_superme_one:
                intent = new Intent();
                intent.putExtra("type", "科目一");
                intent.setClass(mContext, SupremeCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ck_superme_four:
                intent = new Intent();
                intent.putExtra("type", "科目四");
                intent.setClass(mContext, SupremeCardActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_refresh_topic:
                // The refresh icon turns a full circle over 800 ms; the repeat count is set after
                // start.
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivRefreshTopic, "rotation", new float[]{0.0F, 360.0F}).setDuration(800L);
                animator.start();
                animator.setRepeatCount(2);
                // The refresh loads the next page of whichever source is active, hot topics or
                // friends' topics.
                if (hot) {
                    hot_index++;
                    getHotTopic(hot_index);
                } else {
                    topic_index++;
                    getTopic(topic_index);
                }
                break;
            case R.id.jiange:
                intent = new Intent();
                intent.setClass(mContext, StudyCarNewsActivity.class);
                intent.putExtra("title", "本地动态");
                startActivity(intent);
                break;
            case R.id.youhuilistrela:
                // 没有优惠信息时不跳转
                if (yhlist == null || yhlist.isEmpty()) {
                    break;
                }
                // indexNotice is first clamped into the list, then the entry before it is used,
                // floored at 0; with 4 offers and indexNotice 2 the tap opens entry 1.
                if (indexNotice >= yhlist.size()){
                    indexNotice = yhlist.size()-1;
                }
                int index= indexNotice-1;
                if (index<0){
                    index=0;
                }
                // Entries without an open URL ignore the tap.
                if (!TextUtils.isEmpty(yhlist.get(index).openurl)) {
                    intent = new Intent();
                    intent.putExtra("weburl", yhlist.get(index).openurl);
                    intent.putExtra("title", "JJ学车");
                    intent.setClass(mContext, NetWorkActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // doupdate only starts the requests, so the spinner is stopped at once instead of waiting
        // for their replies.
        doupdate();
        mSwipeLayout.setRefreshing(false);
    }
}
