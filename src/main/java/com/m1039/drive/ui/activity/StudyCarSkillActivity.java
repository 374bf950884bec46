/*
 * Shows a page of driving-skill posts for the category id passed in the launching intent, with a
 * header showing counts, a slogan, a grid of labels and a row of sub-category tabs above a paged
 * post list. Startup and pull-to-refresh run one chain of requests: the header counts, then the
 * labels, then the tab menu. Each step starts the next from both its success and its error
 * callback. Rebuilding the tabs selects one, and that selection loads the posts. The shared fields
 * type, index and topicList hold the current tab, page and loaded posts, and each post request
 * waits for a network time value that is added to its signed query.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.QaChildTypeBean;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ExperienceSharingAdapter;
import com.m1039.drive.ui.adapter.StudyCarSkillTypeAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The activity listens to its own header TabLayout, so selecting a tab, whether by the user or by
 * the menu rebuild, is what loads the post list.
 */
public class StudyCarSkillActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    Context context;
    private MjiajiaApplication app;
    /**
     * Filled in the same loop that adds the tabs, so position i here is the bean for tab i;
     * onTabSelected depends on that order.
     */
    private List<QaChildTypeBean> mtab_Titles = new ArrayList<>();
    @BindView(R.id.skill_list)
    LRecyclerView skillList;
    private View headView;
    private TextView total_number, today_number;
    /**
     * Category id from the launching intent's "id" extra, sent with every request on this page.
     */
    private String type_id;
    private ExperienceSharingAdapter adapter;
    private TextView slogan;
    private TabLayout tabTitle;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Id of the selected tab. It stays "-1" until a tab is chosen, so on the first menu load no
     * tab is preselected unless a menu id equals "-1", and the first tab is selected instead.
     */
    private String type = "-1";
    private ShapeLoadingDialog loadingDialog;
    /**
     * True while the request chain started by initData already shows the dialog, so getTopicList
     * does not show it a second time.
     */
    private boolean load_show = false;
    /**
     * Reset to 1 on refresh or on a change of tab, raised by load-more, and lowered again when a
     * later page fails.
     */
    private int index = 1;//评论列表当前页码
    private List<TopicBean> topicList = new ArrayList<>();
    RecyclerView type_list;//头部循环列表
    StudyCarSkillTypeAdapter skillTypeAdapter;

    private ImageView open_or_close_image;
    private TextView open_or_close_text;
    /**
     * Label names for the header grid, cleared and refilled on every getHeadType run; the grid
     * click handler reads names from it by position.
     */
    List<String> headTypeList = new ArrayList<>();
    LinearLayout ck_open_or_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_car_skill);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        // type_id must be read before initData, because every request built later puts it into its
        // query.
        type_id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initView() {
        addHeadView();
        titleCenter.setText("学车技巧");
        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("正在加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        skillList.setLayoutManager(new LinearLayoutManager(context));
        skillList.setRefreshProgressStyle(23);
        skillList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        skillList.setLoadingMoreProgressStyle(22);
        skillList.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        skillList.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        skillList.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Refresh clears the posts and page, then reruns the whole header and menu chain. The type
        // is kept, so the tab it matches is selected again and onTabSelected reloads page 1
        // without clearing twice.
        skillList.setOnRefreshListener(() -> {
            index = 1;
            topicList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            initData();
        });
        // Load-more requests the next page of the current type; on error getTopicList lowers index
        // again.
        skillList.setOnLoadMoreListener(() -> {
            index++;
            getTopicList();
        });
    }

    /**
     * Builds the list header once and keeps its views in fields, so later callbacks can fill them.
     * initData adds it to the list adapter the first time.
     */
    private void addHeadView() {
        headView = View.inflate(context, R.layout.item_study_car_skill_head, null);
        ImageView typeImage = (ImageView) headView.findViewById(R.id.type_image);
        total_number = (TextView) headView.findViewById(R.id.total_number);
        today_number = (TextView) headView.findViewById(R.id.today_number);
        open_or_close_text = (TextView) headView.findViewById(R.id.open_or_close_text);
        type_list = (RecyclerView) headView.findViewById(R.id.type_list);
        slogan = (TextView) headView.findViewById(R.id.slogan);
        // Four columns, so the open/close toggle shown for more than 8 labels appears only when
        // the labels fill more than two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        type_list.setLayoutManager(gridLayoutManager);
        open_or_close_image = (ImageView) headView.findViewById(R.id.open_or_close_image);
        tabTitle = (TabLayout) headView.findViewById(R.id.tab_title);
        tabTitle.addOnTabSelectedListener(this);
        ck_open_or_close = (LinearLayout) headView.findViewById(R.id.ck_open_or_close);
        typeImage.setImageResource(R.drawable.icon_study_car_skill);

        // Flips the shared isOpened flag and passes it to the label adapter, which decides how
        // many labels it shows, then updates the toggle text and arrow.
        ck_open_or_close.setOnClickListener(view -> {
            isOpened = !isOpened;
            skillTypeAdapter.setIsOpend(isOpened);
            if (isOpened) {
                open_or_close_text.setText("收起");
                open_or_close_image.setImageResource(R.drawable.arrow_gray_up);
            } else {
                open_or_close_text.setText("展开");
                open_or_close_image.setImageResource(R.drawable.arrow_gray_down);
            }
            skillTypeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Shows the dialog for the whole chain and creates the list adapter only on the first call, so
     * a refresh reuses the same adapter, list and header.
     */
    private void initData() {
        loadingDialog.show();
        load_show = true;
        if (adapter == null) {
            adapter = new ExperienceSharingAdapter(context, "学车技巧", topicList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            skillList.setAdapter(mLRecyclerViewAdapter);
            mLRecyclerViewAdapter.addHeaderView(headView);
        }
        getHeadNumber();
    }

    /**
     * First step of the chain; it fetches the total count, today's count and the slogan from the
     * first body row.
     */
    private void getHeadNumber() {
        DateUtil dateUtil = new DateUtil();
        // Each request first gets a time from the network; the millisecond value is appended right
        // after the last parameter, and the sign from RandomUtil is computed over the whole params
        // string.
        dateUtil.getTimeByNetwork((millisecond, date1) -> {
            String params = "methodName=JJApp&prc=prc_app_forumdata&parms=type=" + type_id
                    + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // The chain continues even if the counts fail, so labels and tabs
                            // still load.
                            getHeadType();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            JSONObject jsonObject = JSON.parseObject(s);
                            // The header is updated only when stateinfo equals the server's
                            // data-present text; with any other value the old numbers stay.
                            if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONObject jsonObject2 = jsonObject.getJSONArray("body").getJSONObject(0);
                                total_number.setText(jsonObject2.getString("n1"));
                                today_number.setText(jsonObject2.getString("n2"));
                                slogan.setText(jsonObject2.getString("slogan"));
                            }
                            getHeadType();
                        }
                    });
        });
    }

    /**
     * Second step; it loads the label names for the grid and then always calls getChildType.
     */
    private void getHeadType() {
        // Cleared before the request, so the list is briefly empty while the adapter still points
        // at it.
        headTypeList.clear();
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date1) -> {
            String params = "methodName=JJApp&prc=prc_app_gettalklabel&parms=account=" + app.useraccount + "|talkid=" + type_id + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            getChildType();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            JSONObject jsonObject = JSON.parseObject(s);
                            if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("body");
                                for (int index = 0; index < jsonArray.size(); index++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(index);
                                    headTypeList.add(jsonObject1.getString("labelname"));
                                }
                                // Example: 9 labels show the open/close toggle, 8 or fewer hide
                                // it.
                                if (headTypeList.size() > 8) {
                                    ck_open_or_close.setVisibility(View.VISIBLE);
                                } else {
                                    ck_open_or_close.setVisibility(View.GONE);
                                }
                                // The grid adapter is created on the first successful load only;
                                // later loads refill the same list and notify it.
                                if (skillTypeAdapter == null) {
                                    skillTypeAdapter = new StudyCarSkillTypeAdapter(context, isOpened, headTypeList);
                                    type_list.setAdapter(skillTypeAdapter);
                                    // The click opens the child-type page with the label name at
                                    // that position as the "key" extra.
                                    skillTypeAdapter.setOnItemClickListener((view, position) -> {
                                        Intent intent = new Intent(context, StudyCarSkillChildTypeActivity.class);
                                        intent.putExtra("key", headTypeList.get(position));
                                        startActivity(intent);
                                    });
                                } else {
                                    skillTypeAdapter.notifyDataSetChanged();
                                }
                            }
                            getChildType();
                        }
                    });
        });
    }

    /**
     * Open state of the label grid, shared by the toggle and by the first creation of the grid
     * adapter.
     */
    boolean isOpened = false;

    /**
     * Last step of the chain; it rebuilds the tabs from the menu, and a tab selection here leads
     * to getTopicList.
     */
    final void getChildType() {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date1) -> {
            String params = "methodName=JJApp&prc=prc_app_gettalkmenu&parms=account=" + app.useraccount + "|typeid=" + type_id + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // With no menu no posts are requested, so the dialog and refresh
                            // spinner are closed here.
                            load_show = false;
                            loadingDialog.dismiss();
                            skillList.refreshComplete();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            // Tabs and beans are cleared even when the reply has no data, so a
                            // failed menu load leaves no tabs.
                            mtab_Titles.clear();
                            tabTitle.removeAllTabs();
                            JSONObject jsonObject = JSON.parseObject(s);
                            if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("body");
                                for (int index = 0; index < jsonArray.size(); index++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(index);
                                    mtab_Titles.add(JSON.parseObject(jsonObject1.toString(), QaChildTypeBean.class));
                                    // The tab whose id equals the current type is added as
                                    // selected, which raises onTabSelected and loads posts for it;
                                    // others are added unselected.
                                    if (jsonObject1.getString("id").equals(type)) {
                                        tabTitle.addTab(tabTitle.newTab().setText(jsonObject1.getString("menuname")), true);
                                    } else {
                                        tabTitle.addTab(tabTitle.newTab().setText(jsonObject1.getString("menuname")), false);
                                    }
                                }
                            }
                            // If no id matched, the first tab is selected and that loads posts.
                            // With no tabs at all, the loading state ends here.
                            if (tabTitle.getSelectedTabPosition() == -1) {
                                if (tabTitle.getTabCount() > 0) {
                                    tabTitle.getTabAt(0).select();
                                } else {
                                    load_show = false;
                                    loadingDialog.dismiss();
                                    skillList.refreshComplete();
                                }
                            }
                        }
                    });
        });
    }

    /**
     * Loads one page of posts for the current type and page and appends it to topicList; the
     * header and tab rows stay above it.
     */
    private void getTopicList() {
        // When called on its own, such as from load-more, it shows the dialog itself.
        if (!load_show) {
            loadingDialog.show();
        }
        // The type is captured when the request starts so that a reply for a tab the user has
        // since left can be told apart.
        final String requestType = type;
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork((millisecond, date1) -> {
            String params = "methodName=GetTalkProcessInfo&Condition=" + type_id + "&typeid="
                    + requestType + "&index=" + index + "&account=" + app.useraccount + millisecond;
            OkHttpUtils.get().url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Example: a request for type "3" is pending and the user picks "5";
                            // the late reply for "3" is dropped here, leaving the dialog to the
                            // request for "5".
                            if (!TextUtils.equals(requestType, type)) {
                                return;
                            }
                            // Example: page 3 fails, index goes back to 2, and the next load-more
                            // asks for page 3 again; page 1 stays at 1.
                            if (index > 1) {
                                index--;
                            }
                            load_show = false;
                            loadingDialog.dismiss();
                            skillList.refreshComplete();
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            Log.e("skilllog", "getTopicList");
                            if (!TextUtils.equals(requestType, type)) {
                                return;
                            }
                            JSONObject jsonObject = JSON.parseObject(s);
                            JSONArray jsonArray = jsonObject.getJSONArray("userTalk");
                            // A missing or empty "userTalk" array is read as the end of the list
                            // and marks the list as having no more pages.
                            if (jsonArray != null) {
                                for (int index = 0; index < jsonArray.size(); index++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(index);
                                    topicList.add(JSON.parseObject(jsonObject1.toString(), TopicBean.class));
                                }
                                Log.e("skilllog", "topicList0=" + topicList.size());
                                // Only a non-empty page refreshes the list; the posts were already
                                // added to the shared list the adapter shows.
                                if (jsonArray.size() > 0) {
                                    if (adapter == null) {
                                        adapter = new ExperienceSharingAdapter(context, "学车技巧", topicList);
                                        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                        skillList.setAdapter(mLRecyclerViewAdapter);
                                        mLRecyclerViewAdapter.addHeaderView(headView);
                                    }
                                    skillList.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    if (mLRecyclerViewAdapter != null) {
                                        skillList.refreshComplete();
                                        skillList.setNoMore(true);
                                    } else {
                                        ToastUtils.showToast("未查询到数据");
                                    }
                                }
                            } else {
                                if (mLRecyclerViewAdapter != null) {
                                    skillList.refreshComplete();
                                    skillList.setNoMore(true);
                                } else {
                                    ToastUtils.showToast("未查询到数据");
                                }
                            }
                            // Both reply branches end the loading state here, including when the
                            // reply was empty.
                            load_show = false;
                            loadingDialog.dismiss();
                        }
                    });
        });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is looked up in mtab_Titles, which is filled in the same order as the tabs.
        String cu_type = mtab_Titles.get(tab.getPosition()).getId();
        Log.e("skilllog", cu_type + "===" + type);
        // The posts and page are reset only when the type really changes, so selecting the same
        // type again after a refresh keeps the list that the refresh already cleared.
        if (!type.equals(cu_type)) {
            topicList.clear();
            index = 1;
            Log.e("skilllog", "topicList1=" + topicList.size());
            type = cu_type;
        }
        // Each selection requests the page in index, which is page 1 after a change of type or a
        // refresh.
        getTopicList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
