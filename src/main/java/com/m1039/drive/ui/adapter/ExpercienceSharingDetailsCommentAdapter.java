/*
 * Binds each TopicCommentBean in the list to an item_new_comment row and numbers the floors from
 * one by list position. The reply hint for a row is chosen at bind time from isOwner and the
 * topic's nickname. A tap passes the comment id and that hint to EventBus for whatever shows the
 * reply box. The constructor keeps the list reference without copying it, so the owner must call a
 * notify method after changing the list.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.bean.TopicCommentBean;
import com.m1039.drive.service.ContentId;
import com.m1039.drive.service.HideEditResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Comments under an experience-sharing post, numbered by floor; a tap opens the reply box (the
 * poster answers a floor, others answer the poster) and names the comment that the reply goes to.
 */
public class ExpercienceSharingDetailsCommentAdapter extends RecyclerView.Adapter<ExpercienceSharingDetailsCommentAdapter.CommentViewHolder> {

    /**
     * The four fields are fixed at construction. isOwner and topicBean affect only the reply hint.
     */
    private Context context;
    private TopicBean topicBean;
    private List<TopicCommentBean> list;
    private boolean isOwner;

    public ExpercienceSharingDetailsCommentAdapter(Context context, TopicBean topicBean, List<TopicCommentBean> list, boolean isOwner) {
        this.context = context;
        this.topicBean = topicBean;
        this.list = list;
        this.isOwner = isOwner;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        TopicCommentBean bean = list.get(position);
        // Floor numbers start at one, so the item at position 0 reads "1楼 nickname：content".
        holder.floor.setText((position + 1) + "楼 " + bean.getNickname() + "：" + bean.getCommentcontent());
        // The badge shows only when best is exactly "1"; null or any other value hides it. Because
        // the visibility is set both ways, a recycled row never keeps an old badge.
        holder.best.setVisibility(TextUtils.equals(bean.getBest(), "1") ? View.VISIBLE : View.GONE);
        // Example: at position 2 the owner sees "回复3楼", while any other user sees "回复" plus the
        // poster's nickname, whichever row was tapped.
        String hint = isOwner ? "回复" + (position + 1) + "楼" : "回复" + topicBean.getNickname();
        holder.itemView.setOnClickListener(v -> {
            // Two events go out in this order: first the id of the tapped comment, then the hint.
            EventBus.getDefault().post(new ContentId(bean.getId()));
            EventBus.getDefault().post(new HideEditResult(hint));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView floor;
        TextView best;

        CommentViewHolder(View view) {
            super(view);
            floor = (TextView) view.findViewById(R.id.tv_comment_floor);
            best = (TextView) view.findViewById(R.id.tv_comment_best);
        }
    }
}
