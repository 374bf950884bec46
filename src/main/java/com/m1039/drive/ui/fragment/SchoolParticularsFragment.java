/*
 * Shows the details screen for one driving school: the school passed in through the arguments
 * fills the header, banner, intro and counters, and four network requests fill the class types,
 * questions, latest sign-ups and photo grid. Lifecycle order matters: onCreate reads the
 * arguments, onViewCreated runs init, and the school id is copied from the argument bean before
 * any request is sent. Each request first fetches the network time, appends it to its query, adds
 * a signature and then checks the response head before parsing the body. A Timer and a Handler
 * drive the rolling sign-up notice and the collapse of long intro text. onDestroyView and
 * onDestroy stop both.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.AlreadyBaoMingBean;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.bean.SchoolClassTypeBean;
import com.m1039.drive.bean.SchoolImagesBean;
import com.m1039.drive.bean.SchoolQuestionBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ApplyAgentActivity;
import com.m1039.drive.ui.activity.MoreSchoolCommentActivity;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.SchoolLoactionMapActivity;
import com.m1039.drive.ui.activity.SignUpSchoolActivity;
import com.m1039.drive.ui.adapter.SchoolImagesAdapter;
import com.m1039.drive.ui.adapter.SchoolParticlarsClassTypeAdapter;
import com.m1039.drive.ui.adapter.SchoolParticlarsQuestionsAdapter;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 驾校详情
 */
public class SchoolParticularsFragment extends Fragment {

    @BindView(R.id.title_left)
    ImageView back;
    @BindView(R.id.title_center)
    TextView title;
    @BindView(R.id.vp_school_banner)
    ViewPager vpSchoolBanner;
    @BindView(R.id.particlars_school_name)
    TextView particlarsSchoolName;
    @BindView(R.id.particlars_school_privilege)
    TextView particlarsSchoolPrivilege;
    @BindView(R.id.particlars_school_address)
    TextView particlarsSchoolAddress;
    @BindView(R.id.click_school_map)
    LinearLayout clickSchoolMap;
    @BindView(R.id.particlars_school_intro)
    TextView particlarsSchoolIntro;
    @BindView(R.id.click_school_evaluates)
    LinearLayout clickSchoolEvaluates;
    @BindView(R.id.school_evaluates_number)
    TextView schoolEvaluatesNumber;
    @BindView(R.id.particlars_school_grade)
    TextView particlarsSchoolGrade;
    @BindView(R.id.list_class_type)
    RecyclerView listClassType;
    @BindView(R.id.click_school_questions)
    LinearLayout clickSchoolQuestions;
    @BindView(R.id.school_questions_number)
    TextView schoolQuestionsNumber;
    @BindView(R.id.list_school_questions)
    RecyclerView listSchoolQuestions;
    @BindView(R.id.click_school_signin)
    LinearLayout clickSchoolSignin;
    @BindView(R.id.click_school_call)
    LinearLayout clickSchoolCall;
    Unbinder unbinder;
    @BindView(R.id.click_school_agent)
    LinearLayout clickSchoolAgent;
    @BindView(R.id.school_images_number)
    TextView schoolImagesNumber;
    @BindView(R.id.click_school_images)
    LinearLayout clickSchoolImages;
    @BindView(R.id.list_school_images)
    RecyclerView listSchoolImages;
    @BindView(R.id.particlars_school_services)
    TextView particlarsSchoolServices;
    @BindView(R.id.school_already_signin)
    FrameLayout schoolAlreadySignin;
    @BindView(R.id.click_look_more)
    TextView clickLookMore;

    /**
     * School passed in through the "info" argument. It is the only source of school_id and of the
     * name, phone and coordinates used by the click handlers.
     */
    private RecommendSchoolBean recommendSchoolBean;
    private List<SchoolClassTypeBean> classList = new ArrayList<>();
    private List<SchoolQuestionBean> questionList = new ArrayList<>();
    private List<AlreadyBaoMingBean> signupList = new ArrayList<>();
    private List<SchoolImagesBean> imagesList = new ArrayList<>();
    /**
     * Screen title, taken from the "type" argument and shown in the title bar by initView.
     */
    private String type;
    private Context context;
    private MjiajiaApplication app;
    /**
     * Copied from the bean in getSchoolInfo. It must be set before initData runs, because every
     * request and click handler reads it.
     */
    private String school_id;

    /**
     * Flipper inflated by initRollNotice. moveNext and setView use it only after that, while the
     * timer runs.
     */
    private ViewFlipper notice_vf;
    /**
     * Index in signupList of the entry shown last. setView advances it and wraps it back to 0.
     */
    private int mCurrPos;
    /**
     * Created only when there are sign-ups to roll, so onDestroyView checks it for null before
     * cancelling.
     */
    private Timer timer;

    /**
     * Column count for the photo grid. It is shared with SchoolImagesAdapter so the item width and
     * the grid agree.
     */
    private int SPAN_COUNT = 3;
    /**
     * One third of the screen width in pixels, one column of the photo grid. For example, a 1080
     * px wide screen gives 360.
     */
    private int window_width;

    /**
     * Handles message 0, which is posted once the intro text has been laid out. Only then does
     * getLineCount reflect the real wrapped line count.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // When the intro wraps to more than three lines, it is capped at four and the
                    // "see more" link is shown. Otherwise the link is hidden.
                    if (particlarsSchoolIntro.getLineCount() > 3) {
                        particlarsSchoolIntro.setMaxLines(4);
                        clickLookMore.setVisibility(View.VISIBLE);
                    } else {
                        clickLookMore.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending intro-measure messages so none is handled after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance. Without them, type and recommendSchoolBean stay null
        // and getSchoolInfo fills nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            recommendSchoolBean = (RecommendSchoolBean) bundle.getSerializable("info");
        }
    }

    /**
     * Factory that stores the title and the school bean in the argument Bundle, so onCreate can
     * read them back.
     */
    public static SchoolParticularsFragment newInstance(String type, RecommendSchoolBean info) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("info", info);
        SchoolParticularsFragment fragment = new SchoolParticularsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. ButterKnife then binds every @BindView field and the @OnClick
        // handler to this view.
        View view = inflater.inflate(R.layout.fragment_school_particulars, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs once the view exists, so the bound views are usable. initView must run before initData,
     * because it sets school_id through getSchoolInfo.
     */
    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();

        initView();
        initData();
    }

    private void initView() {
        back.setImageResource(R.drawable.btn_return);
        back.setVisibility(View.VISIBLE);
        title.setText(type);

        // Underlines the "see more" link text.
        clickLookMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //获取Paint 然后设置下划线

        // Scrolling is turned off for all three lists, so each one shows every item inside the
        // enclosing scrolling layout.
        listClassType.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        listSchoolQuestions.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Grid with SPAN_COUNT columns, matching the width computed below.
        listSchoolImages.setLayoutManager(new GridLayoutManager(context,SPAN_COUNT){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point outSizePoint = new Point();
        display.getSize(outSizePoint);
        // Screen width divided by the column count, passed to SchoolImagesAdapter to size each
        // photo.
        window_width = outSizePoint.x / 3;

        // Fills the static parts of the screen and sets school_id ahead of the requests in
        // initData.
        getSchoolInfo();
    }

    private void initData() {
        // Four independent asynchronous requests. Each one fills its own list and view when its
        // response arrives, in any order.
        getClassType();
        getQuestion();
        getNotice();
        getSchoolImages();
    }

    private void getSchoolInfo() {
        // With no bean, every view keeps its layout defaults and school_id stays null.
        if (recommendSchoolBean != null) {
            school_id = recommendSchoolBean.getJxid();

            // The banner field holds comma-separated photo names, which SchoolPhotoAdapter shows
            // on the ViewPager together with the image path prefix.
            List<String> photos = Arrays.asList(recommendSchoolBean.getJxbanner().split(","));
            SchoolPhotoAdapter photoAdapter = new SchoolPhotoAdapter(context, recommendSchoolBean.getImagepath(), photos);
            vpSchoolBanner.setAdapter(photoAdapter);

            particlarsSchoolName.setText(recommendSchoolBean.getJxname());
            // Converts <br/> tags in the offer text into line breaks, because a plain TextView
            // would show the tags literally.
            particlarsSchoolPrivilege.setText(recommendSchoolBean.getJxaction().replace("<br/>", "\n"));
            particlarsSchoolAddress.setText(recommendSchoolBean.getJxaddress());
            particlarsSchoolIntro.setText(recommendSchoolBean.getJxdesc());
            // The intro is measured after its next layout pass, when the handler can read the line
            // count.
            particlarsSchoolIntro.post(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            });

            schoolEvaluatesNumber.setText("(" + recommendSchoolBean.getPjrs() + ")");
            particlarsSchoolGrade.setText(recommendSchoolBean.getScore());
            // An answer count of "&nbsp;" is shown as zero questions.
            if ("&nbsp;".equals(recommendSchoolBean.getAnscount())) {
                schoolQuestionsNumber.setText("0个问题");
            } else {
                schoolQuestionsNumber.setText(recommendSchoolBean.getAnscount() + "个问题");
            }

            // Joins the space-separated services with " | ". For example, "a b c" becomes "a | b |
            // c", with no separator after the last item.
            String[] services = recommendSchoolBean.getServices().split(" ");
            String service_text = "";

            for (int i = 0; i < services.length; i++) {
                if (i == services.length - 1) {
                    service_text = service_text + services[i];
                } else {
                    service_text = service_text + services[i] + " | ";
                }
            }
            particlarsSchoolServices.setText(service_text);

        }
    }

    private void getSchoolImages(){
        // Gets the network time first. The request is built only inside its success callback, so
        // nothing loads if the time fetch fails.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The query carries the school id, page index 1 and the time. The signature from
                // RandomUtil.setSign is appended to it in the URL.
                String params = "methodName=JJApp&prc=prc_app_jxtuji&parms=jxid=" + school_id
                        + "|index=1" + millisecond;
                OkHttpUtils.get().url("http://xy.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                        + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast is shown only while the fragment still has a view, so an error
                        // arriving after the screen closes is ignored.
                        if (getView() != null) {
                            Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);

                        // The body is parsed only when the head's stateinfo says there is data
                        // ("有数据"). Any other state leaves the photo grid empty.
                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {// 请求成功
                            imagesList = JSON.parseArray(jsonObject.getString("body"), SchoolImagesBean.class);
                            // The photo count shown is the number of entries in this response.
                            schoolImagesNumber.setText(imagesList.size() + "张照片");

                            // Receives the column width and count so the items fill the grid
                            // exactly.
                            SchoolImagesAdapter imagesAdapter = new SchoolImagesAdapter(context,imagesList,window_width,SPAN_COUNT);
                            listSchoolImages.setAdapter(imagesAdapter);

                        }
                    }
                });
            }
        });
    }

    /**
     * 最新报名
     */
    private void getNotice() {
        // Same time-then-signed-request pattern as the other loaders. Failures are silently
        // ignored here.
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                String params = "methodName=JJApp&prc=prc_app_latereg&parms=jxid=" + school_id + millisecond;
                OkHttpUtils.get().url("http://xy.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                        + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // With no data, signupList keeps its previous value, initially empty.
                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {// 请求成功
                            signupList = JSON.parseArray(jsonObject.getString("body"), AlreadyBaoMingBean.class);
                        }

                        // an empty list makes initRollNotice hide the notice area
                        if(getView() != null && (signupList.isEmpty() || !TextUtils.equals(signupList.get(0).getInfo(),"最近没有人报名哦~"))){
                            // Reached either with an empty list, which hides the area, or with
                            // real entries. It is skipped when the first entry is the server's
                            // "nobody signed up recently" placeholder.
                            initRollNotice();
                        }
                    }
                });
            }
        });
    }

    private void initRollNotice() {
        // The notice container is inflated every time, but it is attached only when there are
        // entries to show.
        LinearLayout notice_parent_ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.school_notice_layout, null);
        notice_vf = (ViewFlipper) notice_parent_ll.findViewById(R.id.homepage_notice_vf);
        // The timer starts only with at least one entry, so the index setView computes always
        // points into signupList.
        if (signupList.size() > 0) {
            schoolAlreadySignin.addView(notice_parent_ll);
            TimerTask task = new TimerTask() {
                public void run() {
                    // TimerTask runs on the timer's own thread. The guard skips ticks once the
                    // fragment is detached, and runOnUiThread moves the view work to the main
                    // thread.
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {      // UI thread
                            @Override
                            public void run() {
                                moveNext();
                            }
                        });
                    }
                }
            };
            timer = new Timer();
            // First tick at once, then one every four seconds, each showing the next sign-up.
            timer.schedule(task, 0, 4000); // 4s
        } else {
            // With no entries, the whole sign-up area is removed from the layout.
            schoolAlreadySignin.setVisibility(View.GONE);
        }

    }

    private void moveNext() {
        // The next entry's view is built and added before showNext, so the flipper animates to it.
        setView(mCurrPos, mCurrPos + 1);
        notice_vf.setInAnimation(context, R.anim.in_bottomtop);
        notice_vf.setOutAnimation(context, R.anim.out_bottomtop);
        notice_vf.showNext();
    }

    private void setView(int curr, int next) {

        // A new item view is inflated on every tick, and at most two are kept in the flipper.
        View noticeView = getActivity().getLayoutInflater().inflate(R.layout.notice_item, null);
        TextView notice_tv = (TextView) noticeView.findViewById(R.id.notice_tv);

        // Wraps around the list. With 3 entries, curr 2 and next 3 give next 0; a step backwards
        // from 0 would give the last index, 2.
        if (curr < next && next > signupList.size() - 1) {
            next = 0;
        } else if (curr > next && next < 0) {
            next = signupList.size() - 1;
        }

        // Fills the item with the sign-up date and the info text.
        if (next >= 0) {
            notice_tv.setText(signupList.get(next).getBmdate() + " " + signupList.get(next).getInfo());
        }

        // Removes the oldest child before appending, so the flipper holds only the visible item
        // and the incoming one.
        if (notice_vf.getChildCount() > 1) {
            notice_vf.removeViewAt(0);
        }
        notice_vf.addView(noticeView, notice_vf.getChildCount());
        // Remembers the shown index, so the next tick continues from it.
        mCurrPos = next;
    }

    /**
     * 问答
     */
    private void getQuestion() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // Also sends the logged-in account from the application object.
                String params = "methodName=JJApp&prc=prc_app_getJXQuestionList&parms=jxid=" + school_id
                        + "|useraccount=" + app.useraccount + "|index=1|where=" + millisecond;
                OkHttpUtils.get().url("http://xy.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params
                        + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {// 请求成功
                            questionList = JSON.parseArray(jsonObject.getString("body"), SchoolQuestionBean.class);

                            // The "not_all" mode is passed to the adapter, unlike the full
                            // question list screen.
                            SchoolParticlarsQuestionsAdapter questionsAdapter = new SchoolParticlarsQuestionsAdapter(context, questionList,"not_all");
                            listSchoolQuestions.setAdapter(questionsAdapter);

                            questionsAdapter.setOnItemClickListener(new SchoolParticlarsQuestionsAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Uses the list captured in the field for this response, so
                                    // the position matches the adapter's data.
                                    SchoolQuestionBean schoolQuestionBean = questionList.get(position);

                                    SchoolQuestionsDetailsFragment detailsFragment = SchoolQuestionsDetailsFragment.newInstance("学车问答详情",schoolQuestionBean);
                                    // The details screen is added on top of this one in the
                                    // activity's framelayout and put on the back stack, so Back
                                    // returns here. commitAllowingStateLoss lets the commit go
                                    // through even after the state is saved.
                                    getFragmentManager().beginTransaction().setTransition(
                                            FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .addToBackStack(null).add(R.id.framelayout, detailsFragment)
                                            .show(detailsFragment).commitAllowingStateLoss();
                                }
                            });

                        }
                    }
                });
            }
        });

    }

    /**
     * 获取班型信息
     */

    private void getClassType() {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // This endpoint takes school_id as its own query parameter, and it is the only
                // request sent to Default.ashx.
                String params = "methodName=self&school_id=" + school_id
                        + "&prc=prc_app_getcxbb&parms=jlyid=1001" + millisecond;

                OkHttpUtils.get().url("http://xy.example:12345/drivingServcie/rest/driving_json/Default.ashx?" + params
                        + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {//请求成功
                            // Replaces classList, which the click listener below reads by
                            // position.
                            classList = JSON.parseArray(jsonObject.getString("body"), SchoolClassTypeBean.class);

                            SchoolParticlarsClassTypeAdapter classTypeAdapter = new SchoolParticlarsClassTypeAdapter(context,classList);
                            listClassType.setAdapter(classTypeAdapter);
                            classTypeAdapter.setOnItemClickListener(new SchoolParticlarsClassTypeAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                    Intent intent = new Intent();
                                    SchoolClassTypeBean classTypeBean = classList.get(position);
                                    intent.putExtra("info", classTypeBean);
                                    intent.putExtra("title", "班型详情");
                                    // The web detail page is addressed by school id and the class
                                    // code of the item tapped.
                                    intent.putExtra("weburl", "http://xy.example:12345/"
                                            + "bxxq/index.html?jxid=" + school_id + "&id=" + classTypeBean.getCodeno());
                                    intent.putExtra("jxid", school_id);
                                    // Empty offer and team amounts are passed along with the class
                                    // bean.
                                    intent.putExtra("offerMoney", "");
                                    intent.putExtra("teamMoney", "");
                                    intent.setClass(context, NetWorkActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * One handler for every clickable area, dispatched on the view id.
     */
    @OnClick({R.id.title_left, R.id.click_school_signin, R.id.click_school_map,
            R.id.click_school_images, R.id.click_look_more, R.id.click_school_evaluates,
            R.id.click_school_questions, R.id.click_school_call, R.id.click_school_agent})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left:
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.click_school_signin:
                intent.putExtra("schoolId", school_id);
                intent.setClass(context, SignUpSchoolActivity.class);
                startActivity(intent);
                break;
            case R.id.click_school_map:
                // Needs recommendSchoolBean for the name and coordinates, as do the questions and
                // call cases.
                intent.putExtra("name", recommendSchoolBean.getJxname());
                intent.putExtra("lon", recommendSchoolBean.getJingdu());
                intent.putExtra("lat", recommendSchoolBean.getWeidu());
                intent.setClass(context, SchoolLoactionMapActivity.class);
                startActivity(intent);
                break;
            case R.id.click_school_images:
                SchoolImagesCollectionFragmeng collectionFragmeng = SchoolImagesCollectionFragmeng.newInstance("驾校图集",school_id);
                getFragmentManager().beginTransaction().setTransition(
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).add(R.id.framelayout, collectionFragmeng)
                        .show(collectionFragmeng).commitAllowingStateLoss();
                break;
            case R.id.click_look_more:
                // Toggles the intro. If the link reads "收起" (collapse), it goes back to four
                // lines. Otherwise it expands to unlimited lines and the link switches to
                // collapse.
                if(TextUtils.equals(clickLookMore.getText().toString().trim(),"收起")){
                    clickLookMore.setText("查看更多");
                    particlarsSchoolIntro.setMaxLines(4);
                }else {
                    clickLookMore.setText("收起");
                    particlarsSchoolIntro.setMaxLines(Integer.MAX_VALUE);
                }
                break;
            case R.id.click_school_evaluates:
                intent.putExtra("schoolId", school_id);
                intent.setClass(context, MoreSchoolCommentActivity.class);
                startActivity(intent);
                break;
            case R.id.click_school_questions:
                // Passes the whole school bean, not just the id, to the question list screen.
                SchoolQuestionsListFragment questionsListFragment = SchoolQuestionsListFragment.newInstance("学车问答", recommendSchoolBean);
                getFragmentManager().beginTransaction().setTransition(
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null).add(R.id.framelayout, questionsListFragment)
                        .show(questionsListFragment).commitAllowingStateLoss();
                break;
            case R.id.click_school_call:
                // Places the call directly with the CALL action, so it needs the phone-call
                // permission.
                intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + recommendSchoolBean.getJxphone()));
                startActivity(intent);
                break;
            case R.id.click_school_agent:
                // Without a logged-in account, the login prompt opens instead of the agent
                // application.
                if(TextUtils.isEmpty(app.useraccount)){
                    CommonUtil.showLogin(context);
                }else {
                    intent.putExtra("jxid", school_id);
                    intent.setClass(context, ApplyAgentActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Stops the sign-up ticks when the view is torn down. The timer exists only if
        // initRollNotice found entries.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}
