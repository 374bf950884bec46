/*
 * Lists the topics saved locally through LitePal and opens a tapped one in the matching detail
 * screen. The list is read once in onCreate and handed to NewTopicAdapter inside an
 * LRecyclerViewAdapter. The click handler indexes that same list to pick the bean it forwards.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.NewTopicAdapter;
import com.m1039.drive.utils.ToastUtils;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * 收藏 (drawer): the topics collected with a topic row's 收藏 (kept by LitePal as TopicBean, a
 * CollectBean), shown as the topic lists show them; a row opens the topic as TopicFragment does.
 */
public class CollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("收藏");
        // Reads every stored TopicBean row once. Changes made while the screen is open do not
        // appear until it is created again.
        final List<TopicBean> list = DataSupport.findAll(TopicBean.class);
        // An empty result only shows a toast; the empty adapter is still attached below.
        if (list.isEmpty()) {
            ToastUtils.showToast("暂无收藏");
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(new NewTopicAdapter(this, list));
        recyclerView.setAdapter(adapter);
        // The position indexes the list given to the adapter, so the two must stay the same
        // instance.
        adapter.setOnItemClickListener((v, position) -> {
            TopicBean bean = list.get(position);
            Intent intent;
            // Only the tag "学车求助" opens the question-answer screen. Any other tag, including null,
            // opens experience sharing with type 话题详情.
            if ("学车求助".equals(bean.getTag())) {
                intent = new Intent(this, StudyCarQuestionAnswerDetailsActivity.class);
            } else {
                intent = new Intent(this, ExperienceSharingDetailsActivity.class);
                intent.putExtra("type", "话题详情");
            }
            // Both branches pass the whole bean under "bean".
            intent.putExtra("bean", bean);
            startActivity(intent);
        });
    }
}
