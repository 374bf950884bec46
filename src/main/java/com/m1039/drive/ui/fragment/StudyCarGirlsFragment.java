/*
 * Shows a two-column list of forum topics with pull-to-refresh and paging, under a header that
 * holds two counters, a slogan and a tab strip of sub-categories. Startup and pull-to-refresh both
 * go through initData, which starts a chain of requests: header numbers, then the tab menu, then
 * the topic page for whichever tab gets selected. Each request first fetches a network time from
 * DateUtil, appends it to the query and signs the query with RandomUtil. The fields type (current
 * category id), index (page number) and topicList (the list the adapter displays) are shared by
 * the listeners and all the callbacks.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.QaChildTypeBean;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.StudyCarGirlsAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself on the header's TabLayout, so selecting a tab is what loads topics.
 */
public class StudyCarGirlsFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.car_girls)
    LRecyclerView carGirls;

    private Context context;
    private MjiajiaApplication app;

    private View headView;
    private TextView total_number;
    private TextView today_number;
    private TextView slogan;
    private TabLayout tabTitle;

    /**
     * Holds "-1" until a tab is chosen; it is the typeid sent for topics, and it decides which tab
     * is re-selected when the menu reloads.
     */
    private String type = "-1";
    /**
     * Kept aligned with the tabs by position, because onTabSelected looks up the category id with
     * the tab's position.
     */
    private List<QaChildTypeBean> mtab_Titles = new ArrayList<>();

    private StudyCarGirlsAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The adapter is built on this same list, so clearing or adding here changes what is shown
     * once the adapter is notified.
     */
    private List<TopicBean> topicList = new ArrayList<>();
    /**
     * One-based page number: refresh and tab selection reset it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    private int index = 1;
    Unbinder unbinder;

    public static StudyCarGirlsFragment newInstance() {
        Bundle args = new Bundle();
        StudyCarGirlsFragment fragment = new StudyCarGirlsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_car_girls_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * context must be set before initView, which uses it for the layout manager and for inflating
     * the header. initView must run before initData, which attaches headView.
     */
    private void init() {
        context = getActivity();
        app = (MjiajiaApplication) context.getApplicationContext();
        initView();
        initData();
    }

    private void initView() {
        carGirls.setLayoutManager(new GridLayoutManager(context, 2));
        carGirls.setRefreshProgressStyle(23);
        carGirls.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        carGirls.setLoadingMoreProgressStyle(22);
        carGirls.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        carGirls.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        carGirls.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Resets to page 1 and empties the list, notifying so stale items vanish, then reruns the
        // request chain. The adapter already exists at this point, so initData only refetches.
        carGirls.setOnRefreshListener(() -> {
            index = 1;
            topicList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            initData();
        });

        // Asks for the next page of the current category. If it fails, onError steps index back so
        // the next attempt requests the same page.
        carGirls.setOnLoadMoreListener(() -> {
            index++;
            getTopicList();
        });

        addHeadView();
    }

    private void initData() {
        // Creates the adapters and adds the header only once, so repeated refreshes never stack
        // extra header views.
        if (adapter == null) {
            adapter = new StudyCarGirlsAdapter(context, topicList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            carGirls.setAdapter(mLRecyclerViewAdapter);
            mLRecyclerViewAdapter.addHeaderView(headView);
        }
        getHeadNumber();
    }

    private void addHeadView() {
        headView = View.inflate(context, R.layout.study_car_girls_head_layout, null);
        total_number = (TextView) headView.findViewById(R.id.total_number);
        today_number = (TextView) headView.findViewById(R.id.today_number);
        slogan = (TextView) headView.findViewById(R.id.slogan);
        tabTitle = (TabLayout) headView.findViewById(R.id.tab_title);
        tabTitle.addOnTabSelectedListener(this);
    }

    /**
     * 获取顶部的数字
     */
    private void getHeadNumber() {
        DateUtil dateUtil = new DateUtil();
        // The network time is appended to the parameter string before signing, so the signature
        // covers it.
        dateUtil.getTimeByNetwork((dateFormat, time) -> {
            String params = "methodName=JJApp&prc=prc_app_forumdata&parms=type=" + "13" + dateFormat;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // carGirls is null after onDestroyView has unbound it, and a late callback
                    // must not touch it.
                    if (carGirls != null) {
                        carGirls.refreshComplete();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    String state = jsonObject.getJSONObject("head").getString("stateinfo");
                    if (TextUtils.equals("有数据", state)) {
                        // Only the first element of body is read.
                        JSONObject object = jsonObject.getJSONArray("body").getJSONObject(0);
                        total_number.setText(object.getString("n1"));
                        today_number.setText(object.getString("n2"));
                        slogan.setText(object.getString("slogan"));
                    }
                    // The menu request follows any successful response, with or without header
                    // data. On error the chain stops here.
                    getChildType();
                }
            });
        });
    }

    private void getChildType() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((dateFormat, time) -> {
            String params = "methodName=JJApp&prc=prc_app_gettalkmenu&parms=account=" + app.useraccount + "|typeid=" + "13" + dateFormat;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // Clearing both together keeps the titles list and the tabs aligned by
                    // position.
                    mtab_Titles.clear();
                    tabTitle.removeAllTabs();

                    JSONObject jsonObject = JSON.parseObject(response);
                    String state = jsonObject.getJSONObject("head").getString("stateinfo");
                    if (TextUtils.equals("有数据", state)) {
                        JSONArray body = jsonObject.getJSONArray("body");
                        // Snapshots the current category so that, after a refresh, the tab with
                        // the same id is added as selected. Example: type "7" and body ids "5","7"
                        // gives an unselected first tab and a selected second one, which fires
                        // onTabSelected. The title is added before its tab so that lookup finds
                        // it.
                        String selectedType = type;
                        for (int i = 0; i < body.size(); i++) {
                            mtab_Titles.add(JSON.parseObject(body.getJSONObject(i).toString(), QaChildTypeBean.class));
                            if (body.getJSONObject(i).getString("id").equals(selectedType)) {
                                tabTitle.addTab(tabTitle.newTab()
                                        .setText(body.getJSONObject(i).getString("menuname")), true);
                            } else {
                                tabTitle.addTab(tabTitle.newTab()
                                        .setText(body.getJSONObject(i).getString("menuname")));
                            }
                        }
                    }
                }
            });
        });
    }

    private void getTopicList() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((dateFormat, time) -> {
            // Captures the category at request time; the response is compared with it so that a
            // slow page for an earlier tab is dropped instead of landing in the new tab's list.
            final String requestType = type;
            String params = "methodName=GetTalkProcessInfo&Condition=" + "13"
                    + "&typeid=" + type + "&index=" + index + "&account=" + app.useraccount + dateFormat;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Page 1 stays at 1; any later page is rolled back so the next
                            // load-more retries it.
                            if (index > 1) {
                                index--;
                            }
                            if (carGirls != null) {
                                carGirls.refreshComplete();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (carGirls == null || !requestType.equals(type)) {
                                return;
                            }
                            Log.e("devuser", "getTopicList");
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONArray userTalk = jsonObject.getJSONArray("userTalk");
                            carGirls.refreshComplete();
                            if (userTalk != null) {
                                for (int i = 0; i < userTalk.size(); i++) {
                                    // Appends to the shared list; for page 1 the list was already
                                    // emptied by refresh or by a change of category.
                                    topicList.add(JSON.parseObject(userTalk.getJSONObject(i).toString(), TopicBean.class));
                                }
                                Log.e("devuser", "topicList0=" + topicList.size());
                                // refreshComplete is called for every response. A null or empty
                                // page marks the end instead.
                                if (userTalk.size() > 0) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else if (mLRecyclerViewAdapter != null) {
                                    carGirls.setNoMore(true);
                                } else {
                                    ToastUtils.showToast("未查询到数据");
                                }
                            } else {
                                if (mLRecyclerViewAdapter != null) {
                                    carGirls.setNoMore(true);
                                } else {
                                    ToastUtils.showToast("未查询到数据");
                                }
                            }
                        }
                    });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets carGirls to null, which the request callbacks check before using it.
        unbinder.unbind();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any selection restarts from page 1, but the list is cleared only when the category
        // changes. After a refresh the menu re-selects the same id, and the list is already empty
        // from the refresh listener.
        index = 1;
        // Relies on mtab_Titles holding an entry at every tab position.
        String cu_type = mtab_Titles.get(tab.getPosition()).getId();
        if (!type.equals(cu_type)) {
            topicList.clear();
            type = cu_type;
        }
        getTopicList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
