/*
 * Lists hot news items, each showing its type, title and a friendly creation time, and opens the
 * item's web page on tap. Rows are inflated from item_topic_news and their views are filled by the
 * holder's ButterKnife binding. onBindViewHolder reads the TopMessageBean at the position and puts
 * a click on the whole row container. That click starts NetWorkActivity with a fixed title and the
 * news URL. The item count follows the list passed in, which is kept as given.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.TopMessageBean;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.utils.DateKit;

import java.util.List;

/**
 * Comment:热门新闻
 */
public class TopicNewsAdapter extends RecyclerView.Adapter<TopicNewsAdapter.TopicNewsViewHolder> {

    private Context context;

    private List<TopMessageBean> list;

    public TopicNewsAdapter(Context context, List<TopMessageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TopicNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicNewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_news, parent, false));
    }

    @Override
    public void onBindViewHolder(TopicNewsViewHolder holder, int position) {
        // final lets the click listener capture this bean; rebinding the holder replaces the
        // listener, so a tap opens the URL of the item currently shown.
        final TopMessageBean data = list.get(position);
        holder.newsType.setText(data.getNewstype());
        holder.newsTitle.setText(data.getNewstitle());
        // The raw crdate value goes through DateKit.friendlyFormat instead of being shown as is.
        holder.newsTime.setText(DateKit.friendlyFormat(data.getCrdate()));
        holder.newsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // The title extra is the same fixed string for every item, not the news title.
                it.putExtra("title", "JJ学车");
                it.putExtra("weburl", data.getNewsurl());
                it.setClass(context, NetWorkActivity.class);
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TopicNewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_type)
        TextView newsType;
        @BindView(R.id.news_title)
        TextView newsTitle;
        @BindView(R.id.news_time)
        TextView newsTime;
        @BindView(R.id.news_info)
        LinearLayout newsInfo;


        TopicNewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
