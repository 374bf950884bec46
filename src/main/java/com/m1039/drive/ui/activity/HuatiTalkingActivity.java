/*
 * Shows a paged, pull-to-refresh list of talks for one circle. LRecyclerView wraps
 * NewTopicAdapter, and the adapter and getTopicList share the list field and the index page
 * counter. A refresh resets index to 1 and clears the list, while load-more increments index. Each
 * reply appends its page and notifies the wrapper. Tapping a row opens a detail screen chosen by
 * the row's tag.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.NewTopicAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The talks of one circle or topic type (the "circleid" extra, titled with "circlename"), asked as TopicFragment asks
 * its tabs (GetTalkProcessInfo with the circle as Condition, paged) and shown with NewTopicAdapter; a row opens its
 * details as in TopicFragment.
 */
public class HuatiTalkingActivity extends BaseActivity {

    private MjiajiaApplication app;
    private String circleid;
    /**
     * Page number for the next request, starting at 1; it is advanced before a load and rolled
     * back when that load fails.
     */
    private int index = 1;
    /**
     * Shared with NewTopicAdapter, so it is changed in place and the LRecyclerViewAdapter is
     * notified afterwards.
     */
    private List<TopicBean> list = new ArrayList<>();
    private LRecyclerView recyclerview;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huati_talking);
        ActivityManagerUtils.getInstance().addActivity(this);
        app = MjiajiaApplication.getInstance();
        circleid = getIntent().getStringExtra("circleid");
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(getIntent().getStringExtra("circlename"));
        recyclerview = (LRecyclerView) findViewById(R.id.topic_list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(new NewTopicAdapter(this, list));
        recyclerview.setAdapter(mLRecyclerViewAdapter);
        // Clearing before the request means the old rows go as soon as a refresh starts; the reply
        // then fills page 1.
        recyclerview.setOnRefreshListener(() -> {
            index = 1;
            list.clear();
            getTopicList();
        });
        recyclerview.setOnLoadMoreListener(() -> {
            index++;
            getTopicList();
        });
        mLRecyclerViewAdapter.setOnItemClickListener((v, position) -> {
            TopicBean bean = list.get(position);
            // Rows tagged 学车求助 open StudyCarQuestionAnswerDetailsActivity and all others open
            // ExperienceSharingDetailsActivity; both get the bean and the type 话题详情.
            Intent intent = new Intent(this, "学车求助".equals(bean.getTag())
                    ? StudyCarQuestionAnswerDetailsActivity.class : ExperienceSharingDetailsActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("type", "话题详情");
            startActivity(intent);
        });
        getTopicList();
    }

    private void getTopicList() {
        new DateUtil().getTimeByNetwork((time, date) -> {
            // Example: circleid 7, index 2 and account u1 give Condition=7&index=2&account=u1
            // followed by the time and then the signature.
            String param = "methodName=GetTalkProcessInfo&Condition=" + circleid + "&index=" + index + "&account=" + app.useraccount + time;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + param + RandomUtil.setSign(param))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Undoes the load-more increment so the same page is asked for next time; page
                    // 1 is never taken below 1.
                    if (index > 1) {
                        index--;
                    }
                    recyclerview.refreshComplete();
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                    ToastUtils.showToast("网络异常");
                }

                @Override
                public void onResponse(String response, int id) {
                    // A page is read from the userTalk array, and a missing array is taken as the
                    // end of the data.
                    JSONArray array = JSON.parseObject(response).getJSONArray("userTalk");
                    if (array != null) {
                        list.addAll(array.toJavaList(TopicBean.class));
                        recyclerview.refreshComplete();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    } else if (list.size() > 0) {
                        recyclerview.setNoMore(true);
                    } else {
                        recyclerview.refreshComplete();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        ToastUtils.showToast("暂无话题");
                    }
                }
            });
        });
    }
}
