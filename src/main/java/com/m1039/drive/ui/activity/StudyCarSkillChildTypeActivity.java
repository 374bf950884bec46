/*
 * Shows one category's list of topic rows, titled with the "key" string passed in the launching
 * intent and fetched page by page from a remote query. onCreate binds the views, reads the key,
 * sets up the pull-to-refresh list, and makes the first getTopicList call. Every fetch first gets
 * a network time, then builds a signed GET query from the user account, key, page index and that
 * time. Responses are appended to the shared topicList, and the adapter is created lazily on the
 * first non-empty result. The index and topicList fields are shared by the refresh, load-more and
 * response handlers.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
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
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ExperienceSharingAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudyCarSkillChildTypeActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.topic_list)
    LRecyclerView recyclerview;
    /**
     * Read once from the intent; used both as the screen title and as the key parameter of every
     * query.
     */
    private String key;
    private Context context;
    /**
     * One-based page number sent with each request: refresh resets it to 1, load-more increments
     * it, and a failed request rolls it back.
     */
    private int index = 1;
    private ShapeLoadingDialog loadingDialog;
    /**
     * Accumulates rows across all loaded pages; only a pull-to-refresh clears it.
     */
    private List<TopicBean> topicList = new ArrayList<>();
    private ExperienceSharingAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private boolean load_show = false;
    private MjiajiaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_car_skill_child_type);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        context = this;
        app = (MjiajiaApplication) getApplication();
        key = getIntent().getStringExtra("key");
        initView();
        initData();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        titleCenter.setText(key);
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
        // Resets to page 1 and clears the rows before fetching so stale rows vanish at once; the
        // wrapper is still null if no load has yet succeeded.
        recyclerview.setOnRefreshListener(() -> {
            index = 1;
            topicList.clear();
            if (mLRecyclerViewAdapter != null) {
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            initData();
        });
        // The index is raised before the fetch, so after page 1 the request carries index=2.
        recyclerview.setOnLoadMoreListener(() -> {
            index += 1;
            getTopicList();
        });
    }

    /**
     * 获取数据
     */
    private void initData() {
        getTopicList();
    }

    /**
     * 获取经验分享列表
     */
    private void getTopicList() {
        // Both response callbacks set load_show back to false and dismiss the dialog.
        if (!load_show) {
            loadingDialog.show();
        }
        // The query is built inside the network-time callback, so the millisecond value follows
        // the index digits with no separator, and the sign is computed over the whole resulting
        // string.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String json = "methodName=JJApp&prc=prc_app_talkquery&parms=Condition=18|account=" + app.useraccount + "|key=" + key + "|index=" + index + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + json + RandomUtil.setSign(json)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Undoes the load-more increment, e.g. a failed request for page 3 sets index
                    // back to 2 so the next load-more asks for 3 again; page 1 is never lowered.
                    if (index > 1) {
                        index -= 1;
                    }
                    recyclerview.refreshComplete();
                    load_show = false;
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    // Rows are parsed only when head.stateinfo equals this fixed text; each body
                    // element is re-serialized and mapped to a TopicBean.
                    if (TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        JSONArray body = object.getJSONArray("body");
                        for (int i = 0; i < body.size(); i++) {
                            topicList.add(JSON.parseObject(body.getJSONObject(i).toString(), TopicBean.class));
                        }
                        // Counts every accumulated row, not just this page: if page 2 returns an
                        // empty body after 10 rows, size is 10 and the list just refreshes.
                        if (topicList.size() > 0) {
                            // Adapter and wrapper are created once, on the first non-empty result;
                            // later pages only notify the existing wrapper.
                            if (adapter == null) {
                                adapter = new ExperienceSharingAdapter(context, "学车技巧", topicList);
                                mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                recyclerview.setAdapter(mLRecyclerViewAdapter);
                            }
                            recyclerview.refreshComplete();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            // Reached only when nothing has ever loaded: with an existing wrapper
                            // the footer is marked as finished, otherwise a toast is shown.
                            if (mLRecyclerViewAdapter != null) {
                                recyclerview.setNoMore(true);
                            } else {
                                ToastUtils.showToast("未查询到数据");
                            }
                        }
                    } else {
                        recyclerview.refreshComplete();
                        // Only a later page with an existing list marks the footer as finished;
                        // the toast is shown in every case of this branch.
                        if (mLRecyclerViewAdapter != null && index > 1) {
                            recyclerview.setNoMore(true);
                        }
                        ToastUtils.showToast("未查询到数据");
                    }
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
}
