/*
 * Shows the signed-in user's task list under a rotating banner header, loading both from the same
 * web endpoint. Each request first gets a time value from DateUtil.getTimeByNetwork and appends it
 * to a query string. It then appends RandomUtil.setSign of that string before sending. The banner
 * response fills three parallel lists and starts a Handler loop that moves the ViewPager every two
 * seconds. The task response refills task_List and, on its first success, wires the recycler
 * adapter with the banner view as a header. Tapping a task routes by its type, and the share task
 * goes through a second request and the share dialog, guarded by isshare.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.HomePagerBean;
import com.m1039.drive.bean.TaskInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.HuoDongResult;
import com.m1039.drive.service.JumpFragment;
import com.m1039.drive.ui.adapter.LunBoAdapter;
import com.m1039.drive.ui.adapter.TaskListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class TaskListActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.task_list)
    LRecyclerView taskList;
    Context context;
    MjiajiaApplication app;
    /**
     * The click handler indexes into this list. getTaskList clears and refills this same instance
     * instead of replacing it, so the adapter built around it stays valid across refreshes.
     */
    List<TaskInfoBean> task_List = new ArrayList<>();
    TaskListAdapter adapter;

    /**
     * Inflated once in initHeadView, but only attached to the recycler when the first task
     * response with data arrives.
     */
    View headView;
    private FrameLayout fl_banner;
    private ViewPager viewPager;
    private LinearLayout ll_banner_dot;
    private LunBoAdapter lunBoAdapter;
    /**
     * adBeanList, imageViews and banner_dots are parallel: index i in each refers to the same
     * banner entry, and the banner response clears all three together.
     */
    private List<HomePagerBean> adBeanList = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private List<ImageView> banner_dots = new ArrayList<>();
    /**
     * Shared by the page-change listener and the auto-scroll Handler, which treats it as the page
     * to show on its next tick.
     */
    private int currentItem = 0;

    /**
     * Stays null until the first task response with data, which is why the refresh listener and
     * the empty-data branch check it before notifying.
     */
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // context and app must be set before initView and initData: initHeadView inflates with
        // context, and every request builder reads fields of app.
        context = this;
        app = (MjiajiaApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        initHeadView();
        titleCenter.setText("我的任务");
        taskList.setLayoutManager(new LinearLayoutManager(context));
        taskList.setRefreshProgressStyle(23);
        taskList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        taskList.setLoadingMoreProgressStyle(22);
        taskList.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        taskList.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        taskList.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Pull-to-refresh re-requests only the task list. The banner is loaded once, from
        // initData.
        taskList.setOnRefreshListener(() -> {
            if (mLRecyclerViewAdapter != null)
                mLRecyclerViewAdapter.notifyDataSetChanged();
            getTaskList();
        });
    }

    private void initHeadView() {
        // Inflated with a null parent so it is not attached anywhere yet; the recycler adapter
        // adds it as a header later.
        headView = View.inflate(context, R.layout.banner, null);
        fl_banner = (FrameLayout) headView.findViewById(R.id.fl_banner);
        viewPager = (ViewPager) headView.findViewById(R.id.vp);
        ll_banner_dot = (LinearLayout) headView.findViewById(R.id.ll_banner_dot);
    }


    private void initData() {
        getTaskBanner();
        getTaskList();
    }

    private void getTaskBanner() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The time value is appended straight onto the city value with no separator. The same
            // string is passed to setSign, and its result is appended after it in the URL.
            String params = "methodName=GetTopImgInfo"+"&useraccount="+app.useraccount+"&ImgType=task&city="+app.city+millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params+RandomUtil.setSign(params)).build().execute(new StringCallback() {
                // Failure is silent, so the banner keeps whatever it showed before.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // All banner state and dot views are reset before parsing, so a second
                    // response does not duplicate pages or dots.
                    adBeanList.clear();
                    banner_dots.clear();
                    imageViews.clear();
                    ll_banner_dot.removeAllViews();
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The Result field holds array text, so it is parsed as a separate step rather
                    // than read as a nested array.
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("Result"));
                    for (int i = 0; i < jsonArray.size(); i++) {
                        adBeanList.add(JSON.parseObject(jsonArray.getJSONObject(i).toString(), HomePagerBean.class));
                    }
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

                    Display display = wm.getDefaultDisplay();

                    Point point = new Point();
                    display.getSize(point);                             //获取到屏幕的宽度
                    int width = point.x;
                    // The banner keeps a 4.5:1 ratio to the screen width. For example, a 1080 px
                    // wide screen gives 1080 / 4.5 = 240 px, and the int cast truncates any
                    // fraction.
                    int height = (int) (width / 4.5);
                    ViewGroup.LayoutParams layoutParams = fl_banner.getLayoutParams();
                    layoutParams.height = height;
                    fl_banner.setLayoutParams(layoutParams);
                    for (int i = 0; i < adBeanList.size(); i++) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(context).load(adBeanList.get(i).getImgurl()).into(imageView);
                        imageViews.add(imageView);
                        ImageView dots = new ImageView(context);
                        // LinearLayout.LayoutParams takes pixels, so each dot is 10x10 px with 5
                        // px on the left and right.
                        LinearLayout.LayoutParams linearLyt = new LinearLayout.LayoutParams(10, 10);
                        linearLyt.setMargins(5, 0, 5, 0);
                        dots.setLayoutParams(linearLyt);
                        dots.setImageResource(R.drawable.dot_unselected);
                        banner_dots.add(dots);
                        ll_banner_dot.addView(dots);

                    }
                    lunBoAdapter = new LunBoAdapter(adBeanList, imageViews, context);
                    lunBoAdapter.notifyDataSetChanged();
                    viewPager.setAdapter(lunBoAdapter);
                    // The auto-scroll loop starts only when there is at least one image, which
                    // also keeps the Handler's modulo by imageViews.size() away from zero. With no
                    // images the pager is hidden.
                    if (imageViews.size() > 0) {
                        handler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        viewPager.setVisibility(View.GONE);
                    }
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Keeps currentItem in step with swipes so the Handler continues from
                            // the page the user landed on. Every dot is reset before the selected
                            // one is highlighted.
                            currentItem = position;
                            for (int i = 0; i < banner_dots.size(); i++) {
                                banner_dots.get(i).setImageResource(R.drawable.dot_unselected);
                            }
                            banner_dots.get(currentItem).setImageResource(R.drawable.dot_selected);

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                }
            });
        });

    }

    private void getTaskList() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The stored-procedure argument is nested inside the parms value, with the time value
            // appended after the account.
            String params = "methodName=JJApp"+"&prc="+"prc_app_getusertask"+"&parms=account="+app.useraccount+millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params+RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Ends the refresh spinner on failure so the list does not stay stuck in its
                    // refreshing state.
                    taskList.refreshComplete();
                    ToastUtils.showToast("网络不给力啊");
                }

                @Override
                public void onResponse(String response, int id) {

                    // The list is cleared before the status check. A response without data
                    // therefore leaves it empty, and the else branch's notify shows an empty list.
                    task_List.clear();
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject head = jsonObject.getJSONObject("head");
                    // Items are read only when head.stateinfo equals this marker; any other value
                    // goes to the else branch.
                    if (TextUtils.equals(head.getString("stateinfo"), "有数据")) {
                        JSONArray body = jsonObject.getJSONArray("body");
                        for (int i = 0; i < body.size(); i++) {
                            task_List.add(JSON.parseObject(body.getJSONObject(i).toString(), TaskInfoBean.class));
                        }
                        // The adapter, the wrapper and the banner header are wired only once.
                        // Later responses reuse them and only call notifyDataSetChanged at the
                        // end.
                        if (adapter == null) {
                            adapter = new TaskListAdapter(context, task_List);
                            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                            mLRecyclerViewAdapter.addHeaderView(headView);
                            taskList.setAdapter(mLRecyclerViewAdapter);
                            // Load-more is turned off because the whole task list comes back in
                            // one response.
                            taskList.setLoadMoreEnabled(false);
                            adapter.setOnItemClickListener((view, position) -> {
                                // the refresh header and the banner header come before the items
                                TaskInfoBean taskInfoBean = task_List.get(position-2);
                                String tasktype = taskInfoBean.getTasktype();
                                String status = taskInfoBean.getStatus();
                                Intent intent = new Intent();
                                // Types not listed here do nothing. The member and invite cases
                                // open their screens regardless of status. Every other case acts
                                // only while status equals the unfinished marker.
                                switch (tasktype){
                                    case "会员":
                                        startActivity(new Intent(context,VipInfoActivity.class));
                                        break;
                                    case "邀请使用":
                                        intent.setClass(context,InviteFriendsActivity.class);
                                        startActivity(intent);
                                        break;
                                    case "分享APP":
                                        // isshare blocks a second share request while one is
                                        // pending. getShareAppInfo's failure paths and the share
                                        // dialog's callbacks set it back to true.
                                        if (isshare){
                                            isshare=false;
                                            if (TextUtils.equals("未完成",status)){
                                                Log.e("tasklog","status="+status);
                                                getShareAppInfo();
                                            }
                                        }
                                        Log.e("tasklog","分享APP");
                                        break;
                                    case "意见反馈":
                                        if (TextUtils.equals("未完成",status)){
                                            // The feedback screen gets type "vip" only when
                                            // viplevel equals this exact string, and "app"
                                            // otherwise.
                                            if (TextUtils.equals(app.viplevel, "人中龙凤"))
                                                intent.putExtra("type", "vip");
                                            else
                                                intent.putExtra("type", "app");
                                            intent.setClass(context, SchoolFeedBackActivity.class);
                                            startActivity(intent);
                                        }
                                        break;
                                    case "交友":
                                        if (TextUtils.equals("未完成",status)){
                                            intent.putExtra("title", "JJ学车");
                                            intent.putExtra("weburl", "http://api.drive.example:12345/" + "haoyou.html");
                                            intent.setClass(context, NetWorkActivity.class);
                                            startActivity(intent);
                                        }
                                        break;

                                    case "发表话题":
                                        if (TextUtils.equals("未完成",status)){
                                            intent.putExtra("topic_type", "0");
                                            intent.setClass(context, PublishTopicActivity.class);
                                            startActivity(intent);
                                        }
                                        break;
                                    case "我的驾校":
                                        if (TextUtils.equals("未完成",status)){
                                            // This screen closes first, then the event carries the
                                            // target section's name. What happens next is up to
                                            // the event's subscribers, not this class.
                                            finish();
                                            EventBus.getDefault().post(new JumpFragment("驾校"));
                                        }
                                        break;
                                    case "话题列表":
                                        if (TextUtils.equals("未完成",status)){
                                            finish();
                                            EventBus.getDefault().post(new HuoDongResult("话题"));
                                        }
                                        break;
                                    case "我的教练":
                                        if (TextUtils.equals("未完成",status)){
                                            finish();
                                            EventBus.getDefault().post(new JumpFragment("教练"));
                                        }
                                        break;
                                    case "驾校评论":
                                        if (TextUtils.equals("未完成",status)){
                                            // A jxid of "0" is treated as no school bound, so a
                                            // toast is shown instead of opening the comment
                                            // screen.
                                            if (TextUtils.equals(app.jxid,"0")){
                                                ToastUtils.showToast("请先绑定驾校");
                                            }else {
                                                intent.putExtra("jxid", app.jxid);
                                                intent.setClass(context, CommentSchoolActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                        break;
                                    case "签到":
                                        if (TextUtils.equals("未完成",status)){
                                            startActivity(new Intent(context,SignInActivity.class));
                                        }
                                        break;
                                }


                            });
                        }
                        taskList.refreshComplete();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    } else {
                        taskList.refreshComplete();
                        if (mLRecyclerViewAdapter != null)
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            });
        });
    }

    /**
     * True means a share may start. The share-app tap sets it false, and each finish path of the
     * request or dialog sets it back.
     */
    boolean isshare=true;
    /**
     * On a data response, only the first element of body is read, and its four fields feed
     * shareApp. Any other stateinfo or a network error re-arms isshare without showing anything.
     */
    final void getShareAppInfo() {
        new DateUtil().getTimeByNetwork(((millisecond, date) -> {
            String params = "methodName=JJApp"+"&prc="+"prc_app_shareinfo"+"&parms=account="+app.useraccount+millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params+RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    isshare=true;
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("tasklog","response="+response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject head = jsonObject.getJSONObject("head");
                    if (TextUtils.equals(head.getString("stateinfo"), "有数据")) {
                        JSONObject body = jsonObject.getJSONArray("body").getJSONObject(0);
                        shareApp(body.getString("content"),body.getString("imageurl"),body.getString("linkurl"),body.getString("title"));
                    } else {
                        isshare=true;
                    }
                }
            });
        }));

    }

    /**
     * Builds the one-key share dialog with linkurl as the title link, content link and site link.
     * Each of the three callbacks re-arms isshare, so the task can be shared again after
     * completing, failing or cancelling.
     */
    private void shareApp(String content, String imageurl, String linkurl, String title) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(linkurl);
        oks.setText(content);
        oks.setImageUrl(imageurl);
        oks.setUrl(linkurl);
        oks.setComment("JJ学车新生活，快乐生活你和我！");
        // The site name comes from the app_name string resource rather than the response.
        oks.setSite(getResources().getString(R.string.app_name));
        oks.setSiteUrl(linkurl);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                isshare=true;
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                isshare=true;
            }

            @Override
            public void onCancel(Platform platform, int i) {
                isshare=true;
            }
        });
        oks.show(context);
    }
    @Override
    protected void onResume() {
        super.onResume();
        taskList.forceToRefresh();
    }

    @Override
    protected void onDestroy() {
        // Drops pending banner ticks, so the self-rescheduling loop does not keep posting after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Bound to the thread that constructs the activity. Message 1 is the auto-scroll tick: it
     * shows currentItem, advances it modulo the image count and posts itself again after 2000 ms.
     * With 3 images and currentItem 2, the tick shows page 2, then currentItem becomes (2+1)%3 =
     * 0.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    viewPager.setCurrentItem(currentItem);
                    currentItem=(currentItem+1)%(imageViews.size());
                    handler.sendEmptyMessageDelayed(1,2000);
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }
}
