/*
 * Shows nearby recommended driving schools as a horizontally paged carousel in which each page is
 * one school. Once the view exists it reads location, account and city from the application
 * object, asks DateUtil for network time, and sends a signed GET request. Each body entry becomes
 * a RecommendSchoolBean in dataList and an inflated page in viewList at the same index, and then
 * the outer adapter is set. RecommendSchoolAdapter fills a page when the pager instantiates it: it
 * sets fields from the bean, fetches class types and comments for that page, can add a nested
 * video pager backed by VideoPgaerAdapter, and wires click handlers that start other activities.
 * ZoomOutPageTransformer shrinks off-centre pages so that neighbours peek beside the current one.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenjuly.library.ArrowDownloadButton;
import com.m1039.drive.R;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.bean.SchoolClassTypeBean;
import com.m1039.drive.bean.SchoolCommentBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.BaoMingOnLineActivity;
import com.m1039.drive.ui.activity.BasicActivity;
import com.m1039.drive.ui.activity.MoreSchoolCommentActivity;
import com.m1039.drive.ui.activity.SchoolLoactionMapActivity;
import com.m1039.drive.ui.activity.SignUpSchoolActivity;
import com.m1039.drive.ui.activity.TeamActivity;
import com.m1039.drive.ui.adapter.RecommendSchoolClassesAdapter;
import com.m1039.drive.ui.adapter.RecommendSchoolServiceAdapter;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.ui.view.XCDanmuView;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.DeviceUtils;
import com.m1039.drive.utils.RandomUtil;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mabeijianxi.camera.views.SurfaceVideoView;

import okhttp3.Call;

public class RecommendSchoolFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; initView finds every child through this field, so init
     * must not run before onCreateView has returned.
     */
    private View view;
    private ViewPager viewPager;
    private Context context;
    private MjiajiaApplication app;
    /**
     * One inflated page per school. It is filled in the same loop as dataList, so index i in both
     * lists refers to the same school; getCount reads this list while instantiateItem and
     * getPageTitle index dataList.
     */
    private List<View> viewList = new ArrayList<>();
    private List<RecommendSchoolBean> dataList = new ArrayList<>();
    /**
     * Holds the most recently parsed school; it is only written and read inside the response
     * parsing loop.
     */
    private RecommendSchoolBean bean;
    /**
     * Wraps the main pager. Clipping is turned off on it and its touches are forwarded, so side
     * pages drawn outside the pager stay visible and swipeable.
     */
    private RelativeLayout mViewPagerContainer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the framework attaches the returned view itself and the
        // root's layout_ attributes are not applied here.
        view = inflater.inflate(R.layout.fragment_recommend_school, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView because it needs the field view assigned and
        // getActivity available.
        init();
    }

    private void init() {
        context = getActivity();
        // The cast requires the app's Application class to be MjiajiaApplication; the fragment
        // reads account, coordinates and city fields from it.
        app = (MjiajiaApplication) context.getApplicationContext();
        // The pager is configured before the request starts, so the adapter set later in the async
        // response lands on a pager that already has its size, transformer and touch forwarding.
        initView();
        initData();
    }

    private void initView() {
        PagerTitleStrip pagerTitleStrip = (PagerTitleStrip) view.findViewById(R.id.pts_viewpager_title);
        pagerTitleStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Sets the colour for the current page title; the reflection block below then overrides
        // the colour of only the previous and next titles.
        pagerTitleStrip.setTextColor(Color.parseColor("#00BCD4"));
        pagerTitleStrip.setGravity(Gravity.CENTER_VERTICAL);
        viewPager = (ViewPager) view.findViewById(R.id.vp_recommend_school);
        mViewPagerContainer = (RelativeLayout) view.findViewById(R.id.viewPagerContainer);
        try {
            // Recolor the neighbouring page titles through the strip's private fields
            Field nextTextField = pagerTitleStrip.getClass().getDeclaredField("mNextText");
            Field prevTextField = pagerTitleStrip.getClass().getDeclaredField("mPrevText");
            nextTextField.setAccessible(true);
            prevTextField.setAccessible(true);
            TextView nextText = (TextView) nextTextField.get(pagerTitleStrip);
            TextView prevText = (TextView) prevTextField.get(pagerTitleStrip);
            nextText.setTextColor(Color.parseColor("#666666"));
            prevText.setTextColor(Color.parseColor("#666666"));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        initViewPager();
    }

    private void initData() {
        // Application coordinates are passed as longitude then latitude, matching the parameter
        // order of getRecommendSchool.
        getRecommendSchool(app.jingdu, app.weidu);
    }

    /*获取推荐驾校列表*/
    private void getRecommendSchool(final double mlongitude, final double mlatitude) {
        new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // The millisecond text follows the city value with no separator, and this whole
                // string, not the final URL, is what setSign receives.
                final String url = "methodName=JJApp" + "&prc=prc_app_getNearjx&parms=useraccount=" + app.useraccount
                        + "|jingdu=" + mlongitude + "|weidu=" + mlatitude + "|city=" + app.sign_up_select_city + millisecond;
                OkHttpUtils.get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + url + RandomUtil.setSign(url))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response can arrive after the fragment has detached;
                                // getActivity is needed below for the inflater, so the result is
                                // dropped in that case.
                                if (getActivity() == null) {
                                    return;
                                }
                                Log.e("lyx", "response=" + response);
                                JSONObject jsonObject = JSON.parseObject(response);
                                // Only a head.stateinfo equal to the fixed data marker adds pages.
                                // Any other value leaves the lists as they were, but the adapter
                                // is still set below, which gives zero pages when the lists are
                                // empty.
                                if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                                    JSONArray body = jsonObject.getJSONArray("body");
                                    for (int i = 0; i < body.size(); i++) {
                                        // Each element is re-serialised to a string and parsed
                                        // into the bean type; the shared field bean only carries
                                        // it to the add call.
                                        bean = JSON.parseObject(body.getJSONObject(i).toString(), RecommendSchoolBean.class);
                                        dataList.add(bean);
                                        // The page view is inflated without content.
                                        // RecommendSchoolAdapter fills it from the matching
                                        // dataList entry when the pager first instantiates that
                                        // position.
                                        viewList.add(getActivity().getLayoutInflater().inflate(R.layout.item_recommend_school, null));
                                    }
                                }
                                // A new adapter is created for each response. It holds no copy of
                                // the lists and reads viewList and dataList directly.
                                viewPager.setAdapter(new RecommendSchoolAdapter());
                            }
                        });
            }
        });
    }

    private void initViewPager() {
        // The pager is 80 percent of the window width, for example 864 px on a 1080 px screen. The
        // remaining strip of the container shows parts of the neighbouring pages.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DeviceUtils.getWindowWidth(context) * 8 / 10, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both the pager and its container stop clipping children, so pages beyond the pager's
        // bounds are still drawn inside the container.
        viewPager.setClipChildren(false);
        mViewPagerContainer.setClipChildren(false);
        viewPager.setLayoutParams(params);
        // true asks the pager to draw its pages in reverse order while the transformer runs.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps two pages on each side attached, so the peeking neighbours and their async content
        // are not destroyed on every swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPageMargin(0);
        // Touches on the visible edges of the container are forwarded to the pager, so swiping
        // over a peeking page moves the carousel; the pager's result becomes this listener's
        // result.
        mViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * Pages the videos of one school. views, urlList and imgList are parallel by index, and
     * getCount uses urlList, so the other two lists need at least as many entries. Each page shows
     * a cover image, can download and then loop its video, and shows a scrolling comment feed for
     * the school.
     */
    class VideoPgaerAdapter extends PagerAdapter {

        private List<View> views;
        private List<String> urlList;
        private List<String> imgList;
        private String jxid;

        /**
         * The lists are kept by reference. The caller builds video_views with exactly one
         * pre-inflated view per URL.
         */
        public VideoPgaerAdapter(String schoolID, List<View> video_views, List<String> videourls, List<String> videoimgs) {
            urlList = videourls;
            imgList = videoimgs;
            views = video_views;
            jxid = schoolID;
        }

        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view for this position is reused from the list, not inflated here, so
            // destroyItem and instantiateItem always deal with the same object for a given index.
            View view = views.get(position);
            final String url = urlList.get(position);
            Log.e("lyx", "url=" + url);
            String img = imgList.get(position);
            // A fresh list is created for each instantiation and captured by the comment callback
            // below, which clears and refills it.
            List<String> danmuList = new ArrayList<>();
            final ImageView video_img = (ImageView) view.findViewById(R.id.iv_video_image);
            final SurfaceVideoView video_view = (SurfaceVideoView) view.findViewById(R.id.svv_video_view);
            final XCDanmuView video_danmu = (XCDanmuView) view.findViewById(R.id.bv_video_danmu);
            final ArrowDownloadButton video_download = (ArrowDownloadButton) view.findViewById(R.id.adb_video_download);
            Picasso.with(context)
                    .load(img)
                    .into(video_img);
            // The download goes to the root of external storage under a random .mp4 name. The name
            // is chosen each time the page is instantiated, so re-instantiating a page means a
            // later download writes a different file.
            final String video_path = Environment.getExternalStorageDirectory().getAbsolutePath();
            final String file_name = RandomUtil.getRandom() + ".mp4";

            // Restarting on completion makes the downloaded video loop for as long as the view
            // lives.
            video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    video_view.start();
                }
            });
            // The download starts only when the user taps the button; the progress callback drives
            // the button's animation and, once finished, starts playback.
            video_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OkHttpUtils.get()
                            .url(url)
                            .build()
                            .execute(new FileCallBack(video_path, file_name) {
                                @Override
                                public void inProgress(float progress, long total, int id) {
                                    video_download.startAnimating();
                                    // Progress arrives as a fraction and the button takes a
                                    // percentage, so 0.42 becomes 42.
                                    video_download.setProgress(progress * 100);
                                    Log.e("lyx", "progress=" + progress * 100);
                                    // Playback is triggered from the progress callback when
                                    // progress equals exactly 1.0, not from onResponse. At that
                                    // point the button and cover image are hidden and the file at
                                    // video_path/file_name is played.
                                    if (progress == 1.0) {
                                        video_download.reset();
                                        video_download.setVisibility(View.GONE);
                                        video_img.setVisibility(View.GONE);
                                        video_view.setVideoPath(video_path + "/" + file_name);
                                        video_view.start();
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(File response, int id) {

                                }
                            });
                }
            });
            // Fetches user comments for this school with the same signed-query pattern as the
            // school list, using jxid and index=1 with the millisecond text appended.
            new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
                @Override
                public void onSuccess(String millisecond, String date) {
                    final String videoDanmuUrl = "methodName=JJApp" + "&prc=prc_app_GetUserTalkToJXList&parms=jxid=" + jxid + "|index=1" + millisecond;
                    OkHttpUtils.get()
                            .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + videoDanmuUrl + RandomUtil.setSign(videoDanmuUrl))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // The list and the feed's child views are cleared before
                                    // refilling, so a repeated response replaces earlier items
                                    // instead of adding to them.
                                    danmuList.clear();
                                    video_danmu.removeAllViews();
                                    JSONObject jsonObject = JSON.parseObject(response);
                                    if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                                        JSONArray body = jsonObject.getJSONArray("body");
                                        for (int i = 0; i < body.size(); i++) {
                                            SchoolCommentBean schoolCommentBean = JSON.parseObject(body.getJSONObject(i).toString(), SchoolCommentBean.class);
                                            // Each comment becomes one "nickname:content" entry,
                                            // for example "A:B" for nickname A and content B.
                                            danmuList.add(schoolCommentBean.getNickname() + ":" + schoolCommentBean.getTalkcontent());
                                        }
                                        // The feed is initialised and started only when the
                                        // response carries data; otherwise it stays empty after
                                        // the clear above.
                                        video_danmu.initDanmuItemViews(danmuList);
                                        video_danmu.start();
                                    }
                                }
                            });
                }
            });
            // The view must have no parent at this point; destroyItem removes it from the
            // container before the pager can instantiate this position again.
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed by position from the list rather than through object; these are
            // the same view because instantiateItem returns views.get(position).
            container.removeView(views.get(position));
        }
    }

    /**
     * Builds each school page on demand. The count comes from viewList and the content from the
     * dataList entry at the same position. The page's async requests fill local lists that its
     * click listeners read later.
     */
    private class RecommendSchoolAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Filled asynchronously by the class-type request below. The grid's click listener
            // reads it by position, so it is only indexed after the grid adapter has been set from
            // it.
            final List<SchoolClassTypeBean> classInfo = new ArrayList<>();
            final List<String> danmuList = new ArrayList<>();
            View view = viewList.get(position);
            final List<String> servicesList = new ArrayList<>();
            final RecommendSchoolBean recommendSchoolBean = dataList.get(position);
            XCDanmuView school_danmu = (XCDanmuView) view.findViewById(R.id.bv_recommend_school_danmu);
            ImageView school_image = (ImageView) view.findViewById(R.id.iv_recommend_school_image);
            LinearLayout school_intro = (LinearLayout) view.findViewById(R.id.ll_recommend_school_intro);
            RoundImageView school_head = (RoundImageView) view.findViewById(R.id.riv_recommend_school_head);
            TextView school_name = (TextView) view.findViewById(R.id.tv_recommend_school_name);
            RelativeLayout school_call = (RelativeLayout) view.findViewById(R.id.rl_recommend_school_call);
            LinearLayout school_map = (LinearLayout) view.findViewById(R.id.ll_recommend_school_map);
            TextView school_location = (TextView) view.findViewById(R.id.tv_recommend_school_location);
            TextView school_far = (TextView) view.findViewById(R.id.tv_recommend_school_far);
            TextView student_number = (TextView) view.findViewById(R.id.tv_recommend_school_student_number);
            TextView teacher_number = (TextView) view.findViewById(R.id.tv_recommend_school_teacher_number);
            TextView evaluate_number = (TextView) view.findViewById(R.id.tv_recommend_school_evaluate_number);
            TextView school_grade = (TextView) view.findViewById(R.id.tv_recommend_school_grade);
            GridView school_servies = (GridView) view.findViewById(R.id.gv_recommend_school_servies);
            LinearLayout school_all_class = (LinearLayout) view.findViewById(R.id.ll_recommend_school_all_class);
            TextView class_number = (TextView) view.findViewById(R.id.tv_recommend_school_class_number);
            GridView school_classes = (GridView) view.findViewById(R.id.gv_recommend_school_classes);
            LinearLayout more_question = (LinearLayout) view.findViewById(R.id.ll_recommend_school_more_question);
            TextView question_number = (TextView) view.findViewById(R.id.tv_recommend_school_question_number);
            TextView school_details = (TextView) view.findViewById(R.id.tv_recommend_school_details);
            LinearLayout school_apply = (LinearLayout) view.findViewById(R.id.ll_recommend_school_apply);
            TextView newest_question = (TextView) view.findViewById(R.id.tv_recommend_school_newest_question);
            TextView jdbt = (TextView) view.findViewById(R.id.tv_jdbt);
            TextView tv_sign = (TextView) view.findViewById(R.id.tv_sign_up_now);
            LinearLayout grade = (LinearLayout) view.findViewById(R.id.ll_school_grade);
            // This local pager is the nested video pager inside the page; it shadows the
            // fragment's viewPager field within this method.
            ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_video_viewpager);
            ImageView video_left = (ImageView) view.findViewById(R.id.iv_school_image_left);
            ImageView videl_right = (ImageView) view.findViewById(R.id.iv_school_image_right);
            viewPager.setOffscreenPageLimit(2);
            String videourl = recommendSchoolBean.getVideourl();
            String videoimg = recommendSchoolBean.getVideoimg();
            final List<View> video_views = new ArrayList<>();
            // The left image moves to the next video unless the last index is showing, and the
            // right image moves to the previous one unless index 0 is showing.
            video_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() != video_views.size() - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
            });
            videl_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() != 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                }
            });
            // A videourl equal to the literal "&nbsp;" marks a school without video. That case
            // shows the banner image and comment feed; otherwise the arrows and the nested video
            // pager are shown.
            if (!videourl.equals("&nbsp;")) {
                video_left.setVisibility(View.VISIBLE);
                videl_right.setVisibility(View.VISIBLE);
                school_danmu.setVisibility(View.GONE);
                school_image.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                List<String> videourls = new ArrayList<>();
                List<String> videoimgs = new ArrayList<>();
                // URLs and cover images come as separate comma-separated strings that are matched
                // by index. For example "a.mp4,b.mp4" with "a.jpg,b.jpg" gives two video pages,
                // and page 1 uses b.mp4 with cover b.jpg.
                String[] split = videourl.split(",");
                Collections.addAll(videourls, split);
                String[] split1 = videoimg.split(",");
                Collections.addAll(videoimgs, split1);
                // One video page is pre-inflated per URL, so video_views and the URL list have the
                // same size.
                for (int i = 0; i < videourls.size(); i++) {
                    video_views.add(View.inflate(context, R.layout.item_recommend_video_layout, null));
                }
                VideoPgaerAdapter pgaerAdapter = new VideoPgaerAdapter(recommendSchoolBean.getJxid(), video_views, videourls, videoimgs);
                viewPager.setAdapter(pgaerAdapter);
            } else {
                video_left.setVisibility(View.GONE);
                videl_right.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                school_danmu.setVisibility(View.VISIBLE);
                school_image.setVisibility(View.VISIBLE);
                // The banner URL is imagepath joined with the first comma-separated jxbanner
                // entry; for "x.jpg,y.jpg" only x.jpg is loaded.
                Picasso.with(context)
                        .load(recommendSchoolBean.getImagepath() + recommendSchoolBean.getJxbanner().split(",")[0])
                        .into(school_image);
                // Same comment request as in VideoPgaerAdapter, but the results go to this page's
                // own feed above the banner image.
                new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
                    @Override
                    public void onSuccess(String millisecond, String date) {
                        final String url = "methodName=JJApp" + "&prc=prc_app_GetUserTalkToJXList&parms=jxid=" + recommendSchoolBean.getJxid() + "|index=1" + millisecond;
                        OkHttpUtils.get()
                                .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + url + RandomUtil.setSign(url))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        danmuList.clear();
                                        school_danmu.removeAllViews();
                                        JSONObject jsonObject = JSON.parseObject(response);
                                        if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                                            JSONArray body = jsonObject.getJSONArray("body");
                                            for (int i = 0; i < body.size(); i++) {
                                                SchoolCommentBean schoolCommentBean = JSON.parseObject(body.getJSONObject(i).toString(), SchoolCommentBean.class);
                                                danmuList.add(schoolCommentBean.getNickname() + ":" + schoolCommentBean.getTalkcontent());
                                            }
                                            school_danmu.initDanmuItemViews(danmuList);
                                            school_danmu.start();
                                        }
                                    }
                                });
                    }
                });
            }
            // Tapping the grade area opens the full comment list for this school by its id.
            grade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("schoolId", recommendSchoolBean.getJxid());
                    intent.setClass(context, MoreSchoolCommentActivity.class);
                    startActivity(intent);
                }
            });
            school_classes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped grid position indexes classInfo directly, which matches the order
                    // the class adapter was built from.
                    SchoolClassTypeBean bean = classInfo.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("type", bean.typename);
                    intent.putExtra("money", bean.namevalue);
                    intent.putExtra("des", bean.remark);
                    intent.putExtra("jxid", recommendSchoolBean.getJxid());
                    // Both money extras are sent as empty strings when a class is picked from this
                    // grid.
                    intent.putExtra("offerMoney", "");
                    intent.putExtra("teamMoney", "");
                    intent.setClass(context, BaoMingOnLineActivity.class);
                    context.startActivity(intent);
                }
            });
            // Class types come from a second endpoint. This query carries the school id and a
            // fixed parms value, and it is sent without the timestamp or the setSign suffix.
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/Default.ashx?" + "methodName=self" + "&school_id=" + recommendSchoolBean.getJxid() + "&prc=prc_app_getcxbb&parms=jlyid=1001";
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (jsonObject.getJSONObject("head").getString("stateinfo").equals("有数据")) {
                                JSONArray body = jsonObject.getJSONArray("body");
                                for (int i = 0; i < body.size(); i++) {
                                    SchoolClassTypeBean bean = JSON.parseObject(body.getJSONObject(i).toString(), SchoolClassTypeBean.class);
                                    classInfo.add(bean);
                                }
                                // The grid adapter and the count label are set only when data
                                // arrives. For three classes the label shows 3, and on any other
                                // state the layout's default text stays.
                                school_classes.setAdapter(new RecommendSchoolClassesAdapter(context, classInfo));
                                class_number.setText("全部" + classInfo.size() + "个班型");
                            }
                        }
                    });
            // Services are split on single spaces, so "A B" gives two grid entries. Two spaces in
            // a row give an empty entry between them, because String.split keeps interior empty
            // strings and drops only trailing ones.
            String[] split = recommendSchoolBean.getServices().split(" ");
            Collections.addAll(servicesList, split);
            school_servies.setAdapter(new RecommendSchoolServiceAdapter(context, servicesList));
            Picasso.with(context)
                    .load(recommendSchoolBean.getJximage())
                    .into(school_head);
            school_name.setText(recommendSchoolBean.getJxname());
            school_location.setText(recommendSchoolBean.getJxaddress());
            school_far.setText("距离我" + recommendSchoolBean.getDistance() + "km");
            // The "&nbsp;" placeholder is shown as 0; any other value is displayed as received.
            if ("&nbsp;".equals(recommendSchoolBean.getStucount())) {
                student_number.setText("0");
            } else {
                student_number.setText(recommendSchoolBean.getStucount());
            }
            if ("&nbsp;".equals(recommendSchoolBean.getTrainercount())) {
                teacher_number.setText("0");
            } else {
                teacher_number.setText(recommendSchoolBean.getTrainercount());
            }
            evaluate_number.setText("评价(" + recommendSchoolBean.getPjrs() + ")");
            // The conditional mixes an int and a float, so Java promotes the 0 to 0.0f and a
            // missing score shows "0.0". A score of "4" shows "4.0" and "4.5" shows "4.5". Any
            // other non-numeric text makes parseFloat throw.
            school_grade.setText(("&nbsp;".equals(recommendSchoolBean.getScore()) ? 0 : Float.parseFloat(recommendSchoolBean.getScore())) + "分");
            question_number.setText("学员问答(" + recommendSchoolBean.getAnscount() + ")");
            newest_question.setText(recommendSchoolBean.getAnsinfo());
            // Any jdbt other than "1" hides its label and swaps the sign-up background. When it is
            // "1" nothing is changed, so the layout's own defaults apply.
            if (!recommendSchoolBean.getJdbt().equals("1")) {
                jdbt.setVisibility(View.GONE);
                tv_sign.setBackgroundResource(R.drawable.agent_school_rightnow_bg);
            }
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("schoolId", recommendSchoolBean.getJxid());
                    // This is the only entry to SignUpSchoolActivity here that also sends a title;
                    // the all-classes entry below sends only the school id.
                    intent.putExtra("title", "选择班型");
                    intent.setClass(context, SignUpSchoolActivity.class);
                    startActivity(intent);
                }
            });
            school_intro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "驾校详情");
                    // The whole bean is sent as an extra, so RecommendSchoolBean must be
                    // Serializable or Parcelable. The intro area and the details text both open
                    // the same detail screen.
                    intent.putExtra("info", recommendSchoolBean);
                    intent.setClass(context, BasicActivity.class);
                    context.startActivity(intent);
                }
            });
            // The team-purchase entry is shown only when tuanbao is exactly "1"; a null value
            // takes the GONE branch because the literal is compared first.
            if ("1".equals(recommendSchoolBean.getTuanbao())) {
                school_call.setVisibility(View.VISIBLE);
            } else {
                school_call.setVisibility(View.GONE);
            }
            school_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Deposit, id and name are all read from the bean when the user taps, not when
                    // the page is built.
                    intent.putExtra("deposit", recommendSchoolBean.getDeposit());
                    intent.putExtra("jxid", recommendSchoolBean.getJxid());
                    intent.putExtra("jxname", recommendSchoolBean.getJxname());
                    intent.setClass(context, TeamActivity.class);
                    startActivity(intent);
                }
            });
            school_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("name", recommendSchoolBean.getJxname());
                    // The school's own coordinates are passed so the map screen can place it by
                    // name and position.
                    intent.putExtra("lon", recommendSchoolBean.getJingdu());
                    intent.putExtra("lat", recommendSchoolBean.getWeidu());
                    intent.setClass(context, SchoolLoactionMapActivity.class);
                    startActivity(intent);
                }
            });
            // Opens the class picker for this school with no title extra.
            school_all_class.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("schoolId", recommendSchoolBean.getJxid());
                    intent.setClass(context, SignUpSchoolActivity.class);
                    startActivity(intent);
                }
            });
            more_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Reuses the detail screen with a different type string so it shows the
                    // student Q&A for this bean.
                    intent.putExtra("type", "学员问答");
                    intent.putExtra("info", recommendSchoolBean);
                    intent.setClass(context, BasicActivity.class);
                    context.startActivity(intent);
                }
            });
            school_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "驾校详情");
                    intent.putExtra("info", recommendSchoolBean);
                    intent.setClass(context, BasicActivity.class);
                    context.startActivity(intent);
                }
            });
            school_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The pre-inflated page must be detached at this point; destroyItem below removes it
            // so the same position can be added again later.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed by index from viewList, which is the same view instantiateItem
            // returned for this position.
            container.removeView(viewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles appear in the PagerTitleStrip, and the reflection in initView recolours
            // the previous and next ones.
            return dataList.get(position).getJxname();
        }
    }

    /**
     * Scales each page by its offset from the centre: 0 is the current page and ±1 are its
     * neighbours. Pages farther out stay at the minimum scale.
     */
    private class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MAX_SCALE = 1.000f;
        private static final float MIN_SCALE = 0.850f;

        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page to the left are fixed at the minimum scale and their
            // translation is left unchanged.
            if (position < -1) {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                // Scale moves linearly from 1.0 at the centre to 0.85 at one page away. For
                // example position 0.5 gives 0.85 + 0.5 × 0.15 = 0.925, and both -1 and 1 give
                // 0.85.
                float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                view.setScaleX(scaleFactor);
                // Side pages are shifted toward the centre by twice the scale factor in pixels,
                // for example -1.85 px at 0.925 for a page on the right. At exactly 0 the
                // translation keeps whatever value was set last.
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);
            } else {
                // Pages more than one page to the right are kept at the minimum scale, mirroring
                // the far-left case.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }
}
