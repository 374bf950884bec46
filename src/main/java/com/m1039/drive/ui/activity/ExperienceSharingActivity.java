/*
 * Shows a paged list of shared-experience topics for one forum category under a header with share
 * counts, top-contributor avatars and sub-category tabs. On create, and again on each
 * pull-to-refresh, it runs a chain of three requests: share counts, then the contributor ranking,
 * then the tab menu. Each request passes control to the next from both its success and its error
 * callback, and each one first fetches a network time that is appended to its parameters before
 * they are signed. Rebuilding the tabs selects one, and the tab listener then loads page index of
 * the topics for that tab's id. The fields type, index and questionList carry the list position
 * between these callbacks.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.ContributeListBean;
import com.m1039.drive.bean.QaChildTypeBean;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ExperienceSharingAdapter;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// 经验分享
public class ExperienceSharingActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private Context context;
    private MjiajiaApplication app;
    private View view;
    private ShapeLoadingDialog loadingDialog;
    /**
     * Topics shown by the list; handed to the adapter once in initData and afterwards only
     * cleared, appended to and followed by notifyDataSetChanged.
     */
    private List<TopicBean> questionList = new ArrayList<TopicBean>();
    /**
     * Ranking rows from the last contributor response; only the first three are used, for the
     * header avatars.
     */
    private List<ContributeListBean> contributeList = new ArrayList<ContributeListBean>();
    /**
     * Category id from the launching intent's "id" extra; it is sent as type, talkid, typeid or
     * Condition depending on the request.
     */
    private String type_id;
    /**
     * Page number for the topic request, starting at 1; reset by refresh and tab change, raised by
     * load-more.
     */
    private int index = 1;
    private ExperienceSharingAdapter adapter;
    private ImageView typeImage;
    private TextView totalQaNumber, todayQaNumber, typeName, totalText, todayText;
    private ImageView listNo1, listNo2, listNo3;
    private LinearLayout ckContributeList;
    /**
     * True while initData's dialog is already showing, so getNormalQaList does not show it a
     * second time; cleared when the list or chain finishes.
     */
    private boolean load_show = false;
    private TabLayout tabTitle;
    private List<QaChildTypeBean> mtab_Titles = new ArrayList<QaChildTypeBean>();
    /**
     * Id of the currently selected tab; "0" until a tab is chosen, and it is used to reselect the
     * same tab when the menu is rebuilt.
     */
    private String type = "0";
    /**
     * Set in onDestroy so the contributor callback can skip view and Glide work after the screen
     * is gone.
     */
    private boolean destroyed;
    private TextView slogan, list_type;

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right_con)
    TextView titleRightCon;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_sharing);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        this.type_id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initView() {
        titleRightCon.setVisibility(View.VISIBLE);
        titleRightCon.setText("分享");

        // Header inflated without a parent because the recycler adapter adds it as a header view,
        // not the activity layout.
        view = View.inflate(context, R.layout.head_experience_sharing_layout, null);

        typeName = (TextView) view.findViewById(R.id.type_name);
        typeName.setText("经验分享");
        totalText = (TextView) view.findViewById(R.id.total_text);
        totalText.setText("累计分享");
        todayText = (TextView) view.findViewById(R.id.today_text);
        todayText.setText("今日分享");

        typeImage = (ImageView) view.findViewById(R.id.type_image);
        typeImage.setImageResource(R.drawable.icon_experience_sharing);
        totalQaNumber = (TextView) view.findViewById(R.id.total_qa_number);
        todayQaNumber = (TextView) view.findViewById(R.id.today_qa_number);

        listNo1 = (ImageView) view.findViewById(R.id.list_no_1);
        listNo2 = (ImageView) view.findViewById(R.id.list_no_2);
        listNo3 = (ImageView) view.findViewById(R.id.list_no_3);

        ckContributeList = (LinearLayout) view.findViewById(R.id.ck_contribute_list);
        ckContributeList.setOnClickListener(this);

        slogan = (TextView) view.findViewById(R.id.slogan);

        tabTitle = (TabLayout) view.findViewById(R.id.tab_title);
        // Listener is registered before any tabs exist, so tabs added later in getChildType
        // already trigger list loads.
        tabTitle.addOnTabSelectedListener(this);

        list_type = (TextView) view.findViewById(R.id.list_type);
        list_type.setText("经验分享榜");

        titleCenter.setText("经验分享");

        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("正在加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);

        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setRefreshProgressStyle(23);
        recyclerview.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerview.setLoadingMoreProgressStyle(22);
        recyclerview.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerview.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        // Shows the refresh indicator at once; finishLoading or the list response ends it through
        // refreshComplete.
        recyclerview.setRefreshing(true);
        // Pull-to-refresh empties the list and reruns the whole header chain; the rebuilt tabs
        // then reselect the current type, which reloads page 1.
        recyclerview.setOnRefreshListener(() -> {
            index = 1;
            questionList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            initData();
        });

        // Load-more only advances the page and asks for the same tab again; the header chain is
        // not repeated.
        recyclerview.setOnLoadMoreListener(() -> {
            index++;
            getNormalQaList();
        });
    }

    /**
     * Entry point of the request chain, used both on create and on refresh.
     */
    private void initData() {
        loadingDialog.show();
        load_show = true;

        // Adapter, wrapper and header are created only on the first call, so a refresh does not
        // add the header a second time.
        if (adapter == null) {
            adapter = new ExperienceSharingAdapter(context, "经验分享", questionList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            recyclerview.setAdapter(mLRecyclerViewAdapter);
            mLRecyclerViewAdapter.addHeaderView(view);
        }

        getShareNumber();
    }

    private void getShareNumber() {
        Log.e("liyanxu", "getQANumber");
        new DateUtil().getTimeByNetwork((time, date) -> {
            String methodName = "JJApp";
            String prc = "prc_app_forumdata";
            // Parameters are joined without separators before the time is appended, and the
            // signature is computed over the full params string and then concatenated.
            String parms = "type=" + type_id + time;
            String params = "methodName=" + methodName + "&prc=" + prc + "&parms=" + parms;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    getContributeList();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("liyanxu", type_id + "response=" + response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject head = jsonObject.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    // Only a head stateinfo of "有数据" means the body holds data; any other value
                    // leaves the counts and slogan as they were.
                    if (TextUtils.equals(stateinfo, "有数据")) {
                        // Counts come from the first body row only: n1 is the total and n2 is
                        // today's figure.
                        JSONObject body = jsonObject.getJSONArray("body").getJSONObject(0);
                        totalQaNumber.setText(body.getString("n1"));
                        todayQaNumber.setText(body.getString("n2"));
                        slogan.setText(body.getString("slogan"));
                    }
                    getContributeList();
                }
            });
        });
    }

    /**
     * Second step of the chain: loads the ranking and shows up to three avatars, then moves on to
     * the tab menu.
     */
    private void getContributeList() {
        Log.e("liyanxu", "getContributeList");
        new DateUtil().getTimeByNetwork((time, date) -> {
            String methodName = "JJApp";
            String prc = "prc_app_creditlist";
            // The page is fixed at 1 here, since the header only needs the top rows.
            String parms = "account=" + app.useraccount + "|type=3|index=1|talkid=" + type_id + time;
            String params = "methodName=" + methodName + "&prc=" + prc + "&parms=" + parms;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    getChildType();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Leaves before Glide.with(context) is called on a destroyed activity; the
                    // chain also stops here, because getChildType is not reached.
                    if (destroyed) return;
                    // Cleared before parsing, so a refresh replaces the ranking instead of adding
                    // to it.
                    contributeList.clear();
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject head = jsonObject.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    if (TextUtils.equals(stateinfo, "有数据")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("body");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            contributeList.add(JSON.parseObject(jsonArray.getJSONObject(i).toString(), ContributeListBean.class));
                        }

                        // Each avatar is loaded only if its row exists: with two rows, listNo1 and
                        // listNo2 are filled and listNo3 keeps its old image.
                        if (contributeList.size() > 0) {
                            Glide.with(context).load(contributeList.get(0).getUser_photo())
                                    .bitmapTransform(new GlideCircleTransform(context)).into(listNo1);
                        }
                        if (contributeList.size() > 1) {
                            Glide.with(context).load(contributeList.get(1).getUser_photo())
                                    .bitmapTransform(new GlideCircleTransform(context)).into(listNo2);
                        }
                        if (contributeList.size() > 2) {
                            Glide.with(context).load(contributeList.get(2).getUser_photo())
                                    .bitmapTransform(new GlideCircleTransform(context)).into(listNo3);
                        }
                    }
                    getChildType();
                }
            });
        });
    }

    /**
     * Last step of the chain: rebuilds the tabs, and selecting one starts the topic list request.
     */
    private void getChildType() {
        Log.e("liyanxu", "getChildType");
        new DateUtil().getTimeByNetwork((time, date) -> {
            String methodName = "JJApp";
            String prc = "prc_app_gettalkmenu";
            String parms = "account=" + app.useraccount + "|typeid=" + type_id + time;
            String params = "methodName=" + methodName + "&prc=" + prc + "&parms=" + parms;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    finishLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Titles and tabs are cleared together so that a tab's position keeps indexing
                    // the same entry in mtab_Titles.
                    mtab_Titles.clear();
                    tabTitle.removeAllTabs();
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject head = jsonObject.getJSONObject("head");
                    String stateinfo = head.getString("stateinfo");
                    if (TextUtils.equals(stateinfo, "有数据")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("body");
                        // Captures the current tab id before tabs are added, since adding a
                        // selected tab runs onTabSelected synchronously.
                        String selectedType = type;
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // The bean is added before its tab, because onTabSelected reads
                            // mtab_Titles at the new tab's position as soon as the tab is
                            // selected.
                            mtab_Titles.add(JSON.parseObject(jsonArray.getJSONObject(i).toString(), QaChildTypeBean.class));
                            // Reselects the tab whose id matches the current type; after a
                            // refresh, onTabSelected then sees an unchanged type and keeps the
                            // already cleared list and page 1.
                            if (jsonArray.getJSONObject(i).getString("id").equals(selectedType)) {
                                tabTitle.addTab(tabTitle.newTab().setText(jsonArray.getJSONObject(i).getString("menuname")), true);
                            } else {
                                tabTitle.addTab(tabTitle.newTab().setText(jsonArray.getJSONObject(i).getString("menuname")));
                            }
                        }
                    } else {
                        // With no menu data there are no tabs to trigger a list load, so the
                        // dialog and refresh indicator are closed here.
                        finishLoading();
                    }
                }
            });
        });
    }

    /**
     * Appends one page of topics for the current tab and page index, showing the dialog itself
     * unless initData already did.
     */
    private void getNormalQaList() {
        Log.e("liyanxu", "getNormalQaList=" + type);
        if (!load_show) {
            loadingDialog.show();
        }

        new DateUtil().getTimeByNetwork((time, date) -> {
            String methodName = "GetTalkProcessInfo";
            String Condition = type_id;
            // Remembers which tab this request is for, so the response can tell whether the user
            // has since switched tabs.
            final String requestType = type;
            String params = "methodName=" + methodName + "&Condition=" + Condition + "&typeid=" + type + "&index=" + index + "&account=" + app.useraccount + time;
            String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Undoes load-more's increment so a retry asks for the same page: a failure on
                    // page 2 sets index back to 1, and the next load-more asks for 2 again.
                    if (index > 1) index--;
                    finishLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Drops a response for a tab that is no longer selected: a request sent for
                    // "0" whose answer comes after switching to another id is ignored and does not
                    // mix into the new list.
                    if (!requestType.equals(type)) return;
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("userTalk");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            questionList.add(JSON.parseObject(jsonArray.getJSONObject(i).toString(), TopicBean.class));
                        }

                        recyclerview.refreshComplete();
                        // A page with rows is shown; an empty page or a missing "userTalk" array
                        // tells the footer that no more pages exist.
                        if (jsonArray.size() > 0) {
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            if (mLRecyclerViewAdapter != null) {
                                recyclerview.setNoMore(true);
                            } else {
                                ToastUtils.showToast("未查询到数据");
                            }
                        }
                    } else {
                        recyclerview.refreshComplete();
                        if (mLRecyclerViewAdapter != null) {
                            recyclerview.setNoMore(true);
                        } else {
                            ToastUtils.showToast("未查询到数据");
                        }
                    }

                    // Closes the loading state only after a response for the current tab has been
                    // handled.
                    load_show = false;
                    loadingDialog.dismiss();
                }
            });
        });
    }


    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Ends every loading indicator; used on errors and when there are no tabs to load.
     */
    private void finishLoading() {
        load_show = false;
        loadingDialog.dismiss();
        recyclerview.refreshComplete();
    }

    @OnClick({R.id.title_left, R.id.title_right_con})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_con:
                // Publishing needs a logged-in user; otherwise the login prompt is shown instead
                // of the publish screen.
                if (!BasicUtil.isLogin(context)) {
                    CommonUtil.showLogin(context);
                } else {
                    Intent intent = new Intent(context, PublishTopicActivity.class);
                    intent.putExtra("topic_type", "经验");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Runs for user taps and for tabs that getChildType adds as selected. Only a change of tab id
     * empties the list and resets to page 1; the same id just requests the current page again.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String cu_type = mtab_Titles.get(tab.getPosition()).getId();
        Log.e("liyanxu", cu_type + "===" + type);
        if (!type.equals(cu_type)) {
            questionList.clear();
            type = cu_type;
            index = 1;
        }
        getNormalQaList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Handles the header's ranking row, which opens the full contributor list for this category.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ck_contribute_list:
                Intent intent = new Intent(context, ContributeListActivity.class);
                intent.putExtra("type_id", type_id);
                intent.putExtra("title", "经验分享榜");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
