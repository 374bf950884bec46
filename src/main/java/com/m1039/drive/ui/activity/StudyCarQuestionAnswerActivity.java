/*
 * Shows a driving-study Q&A screen: a header with totals, top-contributor avatars, one random
 * urgent question and a row of category tabs, above a paged, pull-to-refresh list of questions for
 * the selected category. Loading runs as a strict chain of network calls: counts, then
 * contributors, then urgent questions, then tab menu. Adding the tabs triggers tab selection, and
 * that selection fetches the list. Each request first gets a timestamp from
 * DateUtil.getTimeByNetwork, appends it to the parameters, and signs the query with
 * RandomUtil.setSign. Responses arriving after onDestroy are ignored through the shared destroyed
 * flag.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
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
import com.m1039.drive.ui.adapter.StudyCarQuestionAnswerAdapter;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

/**
 * Implements OnTabSelectedListener so the header's tabs drive the list query, and OnClickListener
 * for the three clickable header rows, which are not bound through ButterKnife.
 */
public class StudyCarQuestionAnswerActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.title_right_con)
    TextView titleRightCon;
    @BindView(R.id.qa_list)
    LRecyclerView recyclerView;

    /**
     * These views live in the inflated header layout held in view, not in the activity layout, so
     * they are looked up manually in initView.
     */
    private TextView typeName, totalText, todayText, totalQaNumber, todayQaNumber, slogan, askType,
            exigencyBailoutQ, exigencyBailoutA, exigencyUserInformation,answer_num;
    private ImageView typeImage, listNo1, listNo2, listNo3, exigencyUserImage;
    private LinearLayout ckContributeList, ckSwtichNew, ckIReply;
    private TabLayout tabTitle;

    private ShapeLoadingDialog loadingDialog;
    private Context context;
    private MjiajiaApplication app;
    private StudyCarQuestionAnswerAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private List<ContributeListBean> contributeList = new ArrayList<>();
    private List<TopicBean> exigencyBailoutList = new ArrayList<>();
    private List<TopicBean> questionList = new ArrayList<>();
    /**
     * Holds the child categories in the same order as the tabs, so a tab's position indexes
     * directly into this list in onTabSelected.
     */
    private List<QaChildTypeBean> mtab_Titles = new ArrayList<>();
    private View view;
    private String type_id;
    /**
     * One-based page number for getNormalQaList; reset to 1 on refresh or category change,
     * incremented on load-more and stepped back on a failed page request.
     */
    private int index = 1;
    /**
     * True while the dialog shown by initData is still up, so getNormalQaList does not show it a
     * second time; cleared when any request chain finishes.
     */
    private boolean load_show = false;
    /**
     * Set in onDestroy; every network callback checks it before touching views, because responses
     * can arrive after the activity is gone.
     */
    private boolean destroyed = false;
    /**
     * Id of the currently selected child category, starting at "0"; it goes into the
     * urgent-question and list queries as typeid.
     */
    private String type = "0";
    /**
     * The urgent question currently shown in the header; passed to the details screen when the
     * reply row is tapped.
     */
    private TopicBean exigencyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_car_question_answer);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        // The caller's category id; used as type or talkid in the JJApp calls and as Condition in
        // the list query.
        type_id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initView() {
        titleRightCon.setVisibility(View.VISIBLE);
        titleRightCon.setText("求助");
        titleCenter.setText("学车问答");
        // Inflated once and added to the list adapter as a header view, so the counts,
        // contributors, urgent question and tabs scroll with the list.
        view = View.inflate(context, R.layout.item_study_car_qa_head, null);
        typeName = view.findViewById(R.id.type_name);
        typeName.setText("学车问答");

        totalText = view.findViewById(R.id.total_text);
        totalText.setText("累计问答");

        todayText = view.findViewById(R.id.today_text);
        todayText.setText("今日问答");

        typeImage = view.findViewById(R.id.type_image);
        totalQaNumber = view.findViewById(R.id.total_qa_number);
        todayQaNumber = view.findViewById(R.id.today_qa_number);
        slogan = view.findViewById(R.id.slogan);
        askType = view.findViewById(R.id.type_ask);
        askType.setBackgroundResource(R.drawable.study_car_q_urgent_shape);
        askType.setText("急");
        exigencyBailoutQ = view.findViewById(R.id.exigency_bailout_q);
        exigencyBailoutA = view.findViewById(R.id.exigency_bailout_a);
        exigencyUserInformation = view.findViewById(R.id.exigency_user_information);
        answer_num = view.findViewById(R.id.answer_num);
        listNo1 = view.findViewById(R.id.list_no_1);
        listNo2 = view.findViewById(R.id.list_no_2);
        listNo3 = view.findViewById(R.id.list_no_3);
        exigencyUserImage = view.findViewById(R.id.exigency_user_image);
        ckContributeList = view.findViewById(R.id.ck_contribute_list);
        ckContributeList.setOnClickListener(this);
        ckSwtichNew = view.findViewById(R.id.ck_swtich_new);
        ckIReply = view.findViewById(R.id.ck_i_reply);
        ckSwtichNew.setOnClickListener(this);
        ckIReply.setOnClickListener(this);

        tabTitle = view.findViewById(R.id.tab_title);
        tabTitle.addOnTabSelectedListener(this);

        loadingDialog = new ShapeLoadingDialog(context);
        loadingDialog.setLoadingText("正在加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setHeaderViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerView.setFooterViewColor(R.color.title_bg, R.color.color_5e5656, android.R.color.white);
        recyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Pull-to-refresh restarts from page 1 and re-runs the whole header chain through
        // initData. The list reloads only when the rebuilt tabs fire a selection again.
        recyclerView.setOnRefreshListener(() -> {
            index = 1;
            questionList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            initData();
        });
        // Load-more requests the next page for the current category without touching the header.
        recyclerView.setOnLoadMoreListener(() -> {
            index++;
            getNormalQaList();
        });
    }

    /**
     * Shows the loading dialog and starts the request chain. The adapter and header are created
     * only on the first call, so a refresh reuses them and the header is not added twice.
     */
    private void initData() {
        loadingDialog.show();
        load_show = true;
        if (adapter == null) {
            adapter = new StudyCarQuestionAnswerAdapter(context, questionList);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
            mLRecyclerViewAdapter.addHeaderView(view);
            recyclerView.setAdapter(mLRecyclerViewAdapter);
        }
        getQANumber();
    }

    /**
     * First link of the chain: fills the total and today counts and the slogan. On success it
     * always moves on to getContributeList; on a network error it stops the chain and only closes
     * the loading UI.
     */
    private void getQANumber() {
        Log.e("StudyCarQA", "getQANumber");
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The network time value is appended straight after the type id, and the whole query
            // string is signed. The signature is then appended to the URL after the query.
            String parms = "type=" + type_id + millisecond;
            String json_data = "methodName=JJApp&prc=prc_app_forumdata&parms=" + parms;
            OkHttpUtils.get().url("http://qa.drive-school.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + json_data + RandomUtil.setSign(json_data))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            finishLoading();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Dropping late responses here also stops the rest of the chain after
                            // the screen is closed.
                            if (destroyed) return;
                            JSONObject object = JSON.parseObject(response);
                            // The counts are filled only when the head's stateinfo equals the
                            // server's has-data marker. Without it the old texts remain, but the
                            // chain still continues.
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONObject body = object.getJSONArray("body").getJSONObject(0);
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
     * Second link: loads the contributor ranking for this category and shows up to three avatars.
     * It then calls getExigencyBailout.
     */
    private void getContributeList() {
        Log.e("StudyCarQA", "getContributeList");
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // JJApp procedure calls pack their arguments into one parms value separated by "|",
            // and the time value is appended to the last field.
            String parms = "account=" + app.useraccount + "|type=3|index=1|talkid=" + type_id + millisecond;
            String json_data = "methodName=JJApp&prc=prc_app_creditlist&parms=" + parms;
            OkHttpUtils.get().url("http://qa.drive-school.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + json_data + RandomUtil.setSign(json_data))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            finishLoading();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (destroyed) return;
                            // Cleared before parsing, so a refresh replaces the ranking instead of
                            // appending to it.
                            contributeList.clear();
                            JSONObject object = JSON.parseObject(response);
                            if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                JSONArray body = object.getJSONArray("body");
                                for (int i = 0; i < body.size(); i++) {
                                    contributeList.add(JSON.parseObject(body.getJSONObject(i).toString(), ContributeListBean.class));
                                }
                                // Each avatar slot is filled only if that rank exists; with two
                                // contributors, listNo3 keeps whatever image it already had.
                                if (contributeList.size() > 0) {
                                    Glide.with(context).load(contributeList.get(0).getUser_photo()).bitmapTransform(new GlideCircleTransform(context)).into(listNo1);
                                }
                                if (contributeList.size() > 1) {
                                    Glide.with(context).load(contributeList.get(1).getUser_photo()).bitmapTransform(new GlideCircleTransform(context)).into(listNo2);
                                }
                                if (contributeList.size() > 2) {
                                    Glide.with(context).load(contributeList.get(2).getUser_photo()).bitmapTransform(new GlideCircleTransform(context)).into(listNo3);
                                }
                            }
                            // Called whether or not the ranking had data, so the chain goes on
                            // past an empty result.
                            getExigencyBailout();
                        }
                    });
        });
    }

    /**
     * Third link: fetches the urgent questions through GetTalkProcessInfo, which uses plain "&"
     * parameters instead of JJApp's parms string. It then shows one of them at random and requests
     * the tab menu.
     */
    private void getExigencyBailout() {
        Log.e("StudyCarQA", "getExigencyBailout");
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Uses the current child category type, not type_id, so after a refresh the urgent
            // pool follows the tab that was selected.
            String parms = "account=" + app.useraccount + "&Condition=urgent&typeid=" + type + "&index=1" + millisecond;
            String json_data = "methodName=GetTalkProcessInfo&" + parms;
            OkHttpUtils.get().url("http://qa.drive-school.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + json_data + RandomUtil.setSign(json_data)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    finishLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (destroyed) return;
                    exigencyBailoutList.clear();
                    JSONObject object = JSON.parseObject(response);
                    // This endpoint returns its rows in a userTalk array rather than head/body; a
                    // missing array leaves the pool empty.
                    JSONArray userTalk = object.getJSONArray("userTalk");
                    if (userTalk != null) {
                        for (int i = 0; i < userTalk.size(); i++) {
                            exigencyBailoutList.add(JSON.parseObject(userTalk.getJSONObject(i).toString(), TopicBean.class));
                        }
                    }
                    // getRandomExigency runs first, so the header's urgent block is filled before
                    // the tabs are rebuilt.
                    getRandomExigency();
                    getChildType();
                }
            });
        });
    }

    /**
     * Picks one urgent question uniformly at random and fills the header block. Emoji codes in the
     * question and best answer become images through FaceConversionUtil, and a placeholder is
     * shown when there is no best answer.
     */
    private void getRandomExigency() {
        // nothing to show when there are no urgent questions
        if (exigencyBailoutList.isEmpty()) {
            return;
        }
        // Random over the list size, so a pool of 5 yields indices 0 to 4. Pressing the switch
        // button can pick the same question again.
        exigencyBean = exigencyBailoutList.get(new Random().nextInt(exigencyBailoutList.size()));
        SpannableString BailoutQ = FaceConversionUtil.getInstace().getExpressionString(context, exigencyBean.getTalkcontent());
        exigencyBailoutQ.setText(BailoutQ);
        // The user line joins nickname, a friendly-formatted post date and the jxname value with
        // middle dots.
        if (BasicUtil.checkNotNull(exigencyBean.getBestanswer())) {
            SpannableString BailoutA = FaceConversionUtil.getInstace().getExpressionString(context, exigencyBean.getBestanswer());
            exigencyBailoutA.setText(BailoutA);
        } else {
            exigencyBailoutA.setText("暂无最佳答案");
        }
        answer_num.setText("已有" + exigencyBean.getCommentnum() + "个答案");
        Glide.with(context).load(exigencyBean.getUser_photo()).bitmapTransform(new GlideCircleTransform(context)).into(exigencyUserImage);
        exigencyUserInformation.setText(exigencyBean.getNickname() + "·" + DateKit.friendlyFormat(exigencyBean.getTalkdate()) + "·" + exigencyBean.getJxname());
    }

    /**
     * Last link: rebuilds the category tabs. It does not call finishLoading on success, because
     * the tab selection that follows starts getNormalQaList, which closes the dialog.
     */
    private void getChildType() {
        Log.e("StudyCarQA", "getChildType");
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String parms = "account=" + app.useraccount + "|typeid=" + type_id + millisecond;
            String json_data = "methodName=JJApp&prc=prc_app_gettalkmenu&parms=" + parms;
            OkHttpUtils.get().url("http://qa.drive-school.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + json_data + RandomUtil.setSign(json_data)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    finishLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    if (destroyed) return;
                    mtab_Titles.clear();
                    // Clearing both the titles and the tabs keeps the tab positions and the
                    // mtab_Titles indices aligned on every refresh.
                    tabTitle.removeAllTabs();
                    JSONObject object = JSON.parseObject(response);
                    if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        JSONArray body = object.getJSONArray("body");
                        // Captured before the loop because adding tabs fires onTabSelected, which
                        // may overwrite type. TabLayout itself selects the first tab added to an
                        // empty layout, so the match must use the value from before the rebuild.
                        String selectedType = type;
                        for (int i = 0; i < body.size(); i++) {
                            // The bean is added before its tab, because adding the tab can fire
                            // onTabSelected, which reads mtab_Titles at that tab's position.
                            mtab_Titles.add(JSON.parseObject(body.getJSONObject(i).toString(), QaChildTypeBean.class));
                            // The tab whose id matches the previous category is added as selected.
                            // Its selection fetches that category's list, so a refresh keeps the
                            // user's tab.
                            if (body.getJSONObject(i).getString("id").equals(selectedType)) {
                                tabTitle.addTab(tabTitle.newTab().setText(body.getJSONObject(i).getString("menuname")), true);
                            } else {
                                tabTitle.addTab(tabTitle.newTab().setText(body.getJSONObject(i).getString("menuname")));
                            }
                        }
                    } else {
                        // No menu data means no tab selection will follow, so the loading UI is
                        // closed here.
                        finishLoading();
                    }
                }
            });
        });
    }

    /**
     * Fetches one page of questions for the current category and appends it to questionList. An
     * empty page marks the list as having no more items.
     */
    private void getNormalQaList() {
        Log.e("StudyCarQA", "getNormalQaList=" + type);
        // When the dialog from initData is already up, it is not shown again. Both paths dismiss
        // it when the response arrives.
        if (!load_show) {
            loadingDialog.show();
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Remembers which category this request was made for, so a response that arrives after
            // the user switched tabs can be told apart.
            final String requestType = type;
            String parms = "Condition=" + type_id + "&typeid=" + type + "&index=" + index + "&account=" + app.useraccount + millisecond;
            String json_data = "methodName=GetTalkProcessInfo&" + parms;
            OkHttpUtils.get().url("http://qa.drive-school.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + json_data + RandomUtil.setSign(json_data)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Rolls back the increment made by load-more, so retrying asks for the same
                    // page again; page 1 is never decremented.
                    if (index > 1) index--;
                    finishLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Drops a stale page: if type changed while this request was in flight, its
                    // rows belong to another category and are not appended.
                    if (destroyed || !requestType.equals(type)) return;
                    JSONObject object = JSON.parseObject(response);
                    JSONArray userTalk = object.getJSONArray("userTalk");
                    if (userTalk != null) {
                        for (int i = 0; i < userTalk.size(); i++) {
                            questionList.add(JSON.parseObject(userTalk.getJSONObject(i).toString(), TopicBean.class));
                        }
                        // A non-empty page is appended, and the adapter is notified so the rows
                        // show below the header.
                        if (userTalk.size() > 0) {
                            recyclerView.refreshComplete();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            // Empty page: the footer switches to its no-more text. The toast
                            // appears only if the adapter was never created.
                            recyclerView.refreshComplete();
                            if (mLRecyclerViewAdapter != null) {
                                recyclerView.setNoMore(true);
                            } else {
                                ToastUtils.showToast("未查询到数据");
                            }
                        }
                    } else {
                        recyclerView.refreshComplete();
                        if (mLRecyclerViewAdapter != null) {
                            recyclerView.setNoMore(true);
                        } else {
                            ToastUtils.showToast("未查询到数据");
                        }
                    }
                    // Clears the first-load flag, so later list requests show their own dialog.
                    load_show = false;
                    loadingDialog.dismiss();
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the dialog is dismissed and the activity torn down, so any
        // callback still pending sees it and returns.
        destroyed = true;
        loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Shared error and end path for the chain: closes the dialog and stops the refresh header. It
     * does nothing after destroy, because the views may be gone.
     */
    private void finishLoading() {
        if (destroyed) {
            return;
        }
        load_show = false;
        loadingDialog.dismiss();
        recyclerView.refreshComplete();
    }

    @OnClick({R.id.title_left, R.id.title_right_con})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_con:
                // Asking for help needs a logged-in user. Otherwise the login prompt is shown and
                // no publish screen opens.
                if (!BasicUtil.isLogin(context)) {
                    CommonUtil.showLogin(context);
                } else {
                    Intent intent = new Intent(context, PublishTopicActivity.class);
                    intent.putExtra("topic_type", "求助");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position maps into mtab_Titles, which getChildType fills in the same order as the
        // tabs.
        String cu_type = mtab_Titles.get(tab.getPosition()).getId();
        Log.e("StudyCarQA", cu_type + "===" + type);
        // Only a real category change resets the page and clears the rows. Selecting the same
        // category again fetches the current page once more without clearing.
        if (!type.equals(cu_type)) {
            type = cu_type;
            index = 1;
            questionList.clear();
        }
        // Every selection fetches, including the ones fired while getChildType rebuilds the tabs.
        getNormalQaList();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ck_swtich_new:
                // Shows another random urgent question from the pool already loaded, with no new
                // request.
                getRandomExigency();
                break;
            case R.id.ck_i_reply:
                Intent intent = new Intent(context, StudyCarQuestionAnswerDetailsActivity.class);
                // The bean is the urgent question currently displayed, so the reply opens the
                // details for that exact question.
                intent.putExtra("bean", exigencyBean);
                context.startActivity(intent);
                break;
            case R.id.ck_contribute_list:
                intent = new Intent(context, ContributeListActivity.class);
                intent.putExtra("type_id", type_id);
                intent.putExtra("title", "贡献榜");
                startActivity(intent);
                break;
        }
    }
}
