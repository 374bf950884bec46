/*
 * Shows a pull-to-refresh, paged list of discussion topics below a header that holds an
 * auto-scrolling image banner, a five-column grid of sub-categories and a list of news items.
 * Loading runs as a fixed chain: banner, sub-categories, news, header rendering, then one page of
 * topics. Each step starts only from the previous request's success callback. Each request first
 * fetches the network time, then appends it to its query along with the RandomUtil.setSign result.
 * Refreshes and both subscribed events reset the page number and topic list before restarting the
 * chain, while load-more only advances the page. A Handler carries both reload requests (message
 * 0) and banner auto-scroll ticks (message 1).
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.BannerBean;
import com.m1039.drive.bean.TalkTopProcessBean;
import com.m1039.drive.bean.TopMessageBean;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.ClickHuaTi;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.ui.activity.ExperienceSharingDetailsActivity;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerDetailsActivity;
import com.m1039.drive.ui.adapter.BannerAdapter;
import com.m1039.drive.ui.adapter.NewTopicAdapter;
import com.m1039.drive.ui.adapter.TopicChildTypeAdapter;
import com.m1039.drive.ui.adapter.TopicNewsAdapter;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicFragment extends Fragment {

    private Context context;
    private MjiajiaApplication app;
    /**
     * Page number sent as the index parameter. It is 1 for the first page, raised by load-more and
     * lowered again by one when a later page fails.
     */
    private int index = 1;
    private HeadViewHolder holder;
    private View head;
    /**
     * Rows of the main list, shared by reference with NewTopicAdapter and the item click handler,
     * so it is cleared and appended in place rather than replaced.
     */
    private List<TopicBean> list = new ArrayList<>();
    private List<BannerBean> bannerList = new ArrayList<>();
    private List<TalkTopProcessBean> childTypeList = new ArrayList<>();
    private List<TopMessageBean> newsList = new ArrayList<>();
    /**
     * Built in step with banner_dots from bannerList, one image and one dot per banner entry, so
     * the two lists always have the same size.
     */
    private List<ImageView> banner_images = new ArrayList<>();
    private List<ImageView> banner_dots = new ArrayList<>();
    private BannerAdapter lunBoAdapter;
    /**
     * Banner page the next auto-scroll tick will show; a user swipe also updates it through the
     * page change listener.
     */
    private int currentItem = 0;
    private NewTopicAdapter adapter;
    /**
     * Assigned by the HeadViewHolder constructor when the header views are bound.
     */
    Unbinder headunbinder;
    /**
     * Condition value sent with the topic-list request; stays "hot" when the tab title matches
     * none of the cases in onViewCreated.
     */
    private String type = "hot";
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @BindView(R.id.topices)
    LRecyclerView recyclerview;


    /**
     * Stores the tab title under the "type" argument, which onViewCreated later maps to a request
     * condition.
     */
    public static TopicFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both subscribed events post message 0 instead of reloading directly, so the reload runs
     * inside handleMessage on the handler's thread.
     */
    @Subscribe
    public void onEventMainThread(LoginSucessResult event) {
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    @Subscribe
    public void onEventMainThread(ClickHuaTi event) {
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_topic_layout, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was created through newInstance; without arguments getArguments()
        // returns null at this point.
        String topic_type = getArguments().getString("type");
        if(null!=topic_type)
        {
            // Maps each of the five known tab titles to its condition code; any other title keeps
            // the default.
            switch (topic_type)
            {
                case "热门话题":
                    type="hot";
                    break;
                case "最新话题":
                    type="Selected";
                    break;
                case "我的驾校":
                    type="my";
                    break;
                case "与我相关":
                    type="1";
                    break;
                case "学车女神":
                    type="13";
                    break;
            }
        }

        init();
    }

    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        // The guard is needed because init runs on every onViewCreated while unregistering only
        // happens in onDestroy, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    private void initView() {
        inflateHeadView();
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        recyclerview.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        recyclerview.setLoadingMoreProgressStyle(22);

        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and empties the list, notifying at once so stale rows disappear,
                // then restarts the whole chain from the banner. The refresh spinner is stopped by
                // refreshComplete in getTopicList.
                index = 1;
                list.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                getBanner();
            }
        });
        recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before requesting. If the request fails, getTopicList rolls it
                // back, so a failed page 3 returns index to 2 and the next load-more asks for page
                // 3 again.
                index++;
                getTopicList();
            }
        });
    }

    //初始化头布局
    private void inflateHeadView() {
        // The header is inflated without a parent because the recycler adapter wrapper attaches it
        // later; the holder binds its child views.
        head = View.inflate(context, R.layout.topic_head_layout, null);
        holder = new HeadViewHolder(head);
    }

    private void initData() {
        // The adapter and its wrapper are built only when missing, but getBanner runs on every
        // call so data is always reloaded.
        if (adapter == null || recyclerview.getAdapter() == null) {
            adapter = new NewTopicAdapter(context, list);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            recyclerview.setAdapter(mLRecyclerViewAdapter);
            // Adding the header to the wrapper places the banner, grid and news above the topic
            // rows, so they scroll together.
            mLRecyclerViewAdapter.addHeaderView(head);
            mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The click position is used directly as an index into list. The bean's tag
                    // picks the screen: the one matched tag opens the question-answer detail, and
                    // every other tag opens the experience detail with an extra type label.
                    TopicBean bean = list.get(position);
                    switch (bean.getTag()) {
                        case "学车求助":
                            Intent intent = new Intent(context, StudyCarQuestionAnswerDetailsActivity.class);
                            intent.putExtra("bean", bean);
                            context.startActivity(intent);
                            break;
                        default:
                            intent = new Intent(context, ExperienceSharingDetailsActivity.class);
                            intent.putExtra("bean", list.get(position));
                            intent.putExtra("type", "话题详情");
                            context.startActivity(intent);
                            break;
                    }
                }
            });
        }
        getBanner();
    }


    private void getBanner() {
        // Cleared before the asynchronous request; the success callback refills it.
        bannerList.clear();
        DateUtil dateUtil = new DateUtil();
        // The callback receives the network time; only the time string is used, appended to the
        // parameters before they are signed.
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                //获取轮播
                String parm = "methodName=GetTopImgInfo&useraccount=" + app.useraccount + "&city=" + app.city + "&imgtype=FriendShip" + time;
                String url = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parm + RandomUtil.setSign(parm);
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            // On failure nothing further is requested, so the sub-categories,
                            // news, header and topic list are left as they were.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("TopicFragment", "response=" + response);
                                JSONObject json=JSON.parseObject(response);
                                JSONArray array=json.getJSONArray("Result");
                                // A missing or empty Result array leaves bannerList empty, and
                                // setHeadData then hides the banner.
                                if(null!=array&&array.size()>0) {
                                    for (int i = 0; i < array.size(); i++) {
                                        BannerBean bean = JSON.parseObject(array.getJSONObject(i).toString(), BannerBean.class);
                                        bannerList.add(bean);
                                    }
                                }
                                Log.e("TopicFragment", "" + bannerList.size());
                                // The sub-category request starts only after the banner entries
                                // have been parsed.
                                getChildType();
                            }
                        });
            }
        });
    }

    //获取子分类
    private void getChildType() {
        childTypeList.clear();
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                String param = "methodName=gettalktype" + time;
                OkHttpUtils.get()
                        .url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject json = JSON.parseObject(response);
                                JSONArray array = json.getJSONArray("TalkTopProcess");
                                // A missing TalkTopProcess array leaves childTypeList empty, and
                                // the chain still continues to the news request.
                                if (null != array) {
                                    for (int i = 0; i < array.size(); i++) {
                                        childTypeList.add(JSON.parseObject(array.getJSONObject(i).toString(), TalkTopProcessBean.class));
                                    }
                                }
                                getTopicNews();
                            }
                        });
            }
        });
    }

    //获取最新消息
    private void getTopicNews() {
        newsList.clear();
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                String parms = "methodName=JJApp&prc=prc_app_talknews&parms=account=" + app.useraccount + time;
                OkHttpUtils.get()
                        .url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms + RandomUtil.setSign(parms))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("TopicFragment", "response=" + response);
                                JSONObject object = JSON.parseObject(response);
                                String stateinfo = object.getJSONObject("head").getString("stateinfo");
                                // The body array is read only when the header's stateinfo equals
                                // this literal; otherwise newsList stays empty but the header is
                                // still built.
                                if (TextUtils.equals(stateinfo, "有数据")) {
                                    JSONArray array = object.getJSONArray("body");
                                    for (int i = 0; i < array.size(); i++) {
                                        TopMessageBean bean = JSON.parseObject(array.getJSONObject(i).toString(), TopMessageBean.class);
                                        newsList.add(bean);
                                    }
                                }
                                setHeadData();
                            }
                        });
            }
        });
    }

    private void setHeadData() {
        // Banner height is the display width divided by 4.5 and truncated, so a 1080-pixel-wide
        // screen gives 240.
        int height = (int) ((BasicUtil.getDisplayWidth(context)) / 4.5);
        ViewGroup.LayoutParams params = holder.flBanner.getLayoutParams();
        params.height = height;
        holder.flBanner.setLayoutParams(params);

        // Old dots are removed so that repeated reloads do not stack a new row of dots beside the
        // previous one.
        holder.bannerDot.removeAllViews();
        // drop the previous banner views and pending auto-scroll before rebuilding
        handler.removeMessages(1);
        banner_images.clear();
        banner_dots.clear();
        // Refills banner_images and banner_dots from bannerList before the adapter is built over
        // them.
        setBannerDot();
        lunBoAdapter = new BannerAdapter(context, banner_images, bannerList);
        holder.bannerImage.setAdapter(lunBoAdapter);
        // Auto-scroll starts only when at least one image exists, because the tick computes the
        // next page modulo banner_images.size().
        if (banner_images.size() > 0) {
            holder.bannerImage.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(1, 2000);
        } else {
            holder.bannerImage.setVisibility(View.GONE);
        }
        // Drops the listener added by an earlier build so that reloads do not leave several
        // listeners all updating the dots.
        holder.bannerImage.clearOnPageChangeListeners();
        holder.bannerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe stores the chosen page, so the next tick shows that page again before
                // advancing to the one after it.
                currentItem = position;
                // Every dot is reset first, so exactly one dot shows as selected afterwards.
                for (int i = 0; i < banner_dots.size(); i++) {
                    banner_dots.get(i).setImageResource(R.drawable.dot_unselected);
                }
                banner_dots.get(currentItem).setImageResource(R.drawable.dot_selected);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sub-categories are laid out five per row.
        holder.topicChildType.setLayoutManager(new GridLayoutManager(context, 5));
        // New adapters are created on every reload and read childTypeList and newsList by
        // reference.
        TopicChildTypeAdapter adapter = new TopicChildTypeAdapter(context, childTypeList);
        holder.topicChildType.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        holder.topicNews.setLayoutManager(mLayoutManager);
        TopicNewsAdapter newsAdapter = new TopicNewsAdapter(context, newsList);
        holder.topicNews.setAdapter(newsAdapter);

        // The last step of the chain loads the current page of topics under the header.
        getTopicList();
    }


    private void setBannerDot() {
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide is given the application context, so image loading is not tied to the
            // fragment's lifecycle.
            Glide.with(context.getApplicationContext()).load(bannerList.get(i).getImgurl()).into(imageView);
            banner_images.add(imageView);
            ImageView dot = new ImageView(context);
            // Each dot is a fixed 10-by-10 pixel view with 5 pixels of margin on each side, and
            // starts unselected.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            params.setMargins(5, 0, 5, 0);
            dot.setLayoutParams(params);
            dot.setImageResource(R.drawable.dot_unselected);
            banner_dots.add(dot);
            holder.bannerDot.addView(dot);
        }
    }

    /**
     * A Handler created without a looper uses the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://获取头部banner
                    // Resets paging and the topic list, then restarts the chain from the banner.
                    index = 1;
                    list.clear();
                    getBanner();
                    break;
                case 1:
                    // One tick example: with 3 images and currentItem 2, page 2 is shown,
                    // currentItem wraps to 0, and the next tick follows after 2000 ms. Ticks keep
                    // rescheduling until setHeadData or onDestroy removes message 1.
                    holder.bannerImage.setCurrentItem(currentItem);
                    lunBoAdapter.notifyDataSetChanged();
                    //准备下一个要显示的图片
                    currentItem = (currentItem + 1) % banner_images.size();
                    handler.sendEmptyMessageDelayed(1, 2000);
                    break;
                default:
                    break;
            }
        }
    };


    class HeadViewHolder {
        @BindView(R.id.banner_dot)
        LinearLayout bannerDot;
        @BindView(R.id.banner_image)
        ViewPager bannerImage;
        @BindView(R.id.fl_banner)
        FrameLayout flBanner;
        @BindView(R.id.topic_child_type)
        RecyclerView topicChildType;
        @BindView(R.id.topic_news)
        RecyclerView topicNews;

        HeadViewHolder(View view) {
            // Binds the annotated header views and keeps the unbinder in the fragment's
            // headunbinder field.
            headunbinder = ButterKnife.bind(this, view);
        }
    }

    private void getTopicList() {
        //获取话题列表
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String time, String date) {
                // The request uses the fragment's current type and index at the moment the time
                // callback fires, not at the moment getTopicList was called.
                String param = "methodName=GetTalkProcessInfo&Condition=" + type + "&index=" + index + "&account=" + app.useraccount + time;
                String url = "http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param);
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Rolls back a failed load-more page; the first page is never
                                // lowered below 1.
                                if (index > 1) {
                                    index--;
                                }
                                recyclerview.refreshComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                JSONObject json = JSON.parseObject(response);
                                // userTalk is read as a string and parsed, so a missing key yields
                                // a null array.
                                JSONArray array = JSON.parseArray(json.getString("userTalk"));
                                if (null != array) {
                                    for (int i = 0; i < array.size(); i++) {
                                        list.add(JSON.parseObject(array.getJSONObject(i).toString(), TopicBean.class));
                                    }
                                    recyclerview.refreshComplete();
                                    // New rows are appended to list, so the wrapper is notified of
                                    // a full data change after each page.
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    // With no array, existing rows mean the server has no further
                                    // pages and the footer switches to its end hint. With an empty
                                    // list, an error toast is shown instead.
                                    if (list.size() > 0) {
                                        recyclerview.setNoMore(true);
                                    } else {
                                        ToastUtils.showToast("网络异常，请稍后重试");
                                    }
                                }

                            }
                        });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both queued reload requests and the pending auto-scroll tick, so no handler work
        // runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Pairs with the guarded register in init; after this, neither subscribed event reaches
        // the fragment.
        EventBus.getDefault().unregister(this);
    }
}
