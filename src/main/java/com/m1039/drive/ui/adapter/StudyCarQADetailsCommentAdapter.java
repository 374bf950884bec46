/*
 * Binds each answer to an item_new_comment row with its floor text and a badge that serves as both
 * the best-answer mark and the adoption prompt. The badge state for a row comes from the comment's
 * best flag, the haveBest and isOwner flags fixed at construction, and the topic's adopted flag. A
 * tap posts only the reply hint on EventBus, with no comment id.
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
import com.m1039.drive.service.HideEditResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Answers to a study-car question, numbered by floor. The adopted answer is marked; while the
 * asker has adopted none, the asker sees which answers can still be adopted. A tap opens the
 * reply box.
 */
public class StudyCarQADetailsCommentAdapter extends RecyclerView.Adapter<StudyCarQADetailsCommentAdapter.AnswerViewHolder> {

    private Context context;
    private List<TopicCommentBean> list;
    private TopicBean topicBean;
    /**
     * This flag is set by the caller. When it is true, no row offers adoption, even if the topic's
     * adopted flag is not "1".
     */
    private boolean haveBest;
    /**
     * When this flag is false, the viewer never sees the adoption prompt, only the best mark.
     */
    private boolean isOwner;

    public StudyCarQADetailsCommentAdapter(Context context, List<TopicCommentBean> list, TopicBean topicBean, boolean haveBest, boolean isOwner) {
        this.context = context;
        this.list = list;
        this.topicBean = topicBean;
        this.haveBest = haveBest;
        this.isOwner = isOwner;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        TopicCommentBean bean = list.get(position);
        holder.floor.setText((position + 1) + "楼 " + bean.getNickname() + "：" + bean.getCommentcontent());
        boolean best = TextUtils.equals(bean.getBest(), "1");
        // A row is adoptable only when all three hold: the viewer owns the question, haveBest is
        // false and adopted is not "1". The result is the same for every row.
        boolean adoptable = isOwner && !haveBest && !TextUtils.equals(topicBean.getAdopted(), "1");
        // A recycled row has its visibility reset here, because the result covers both the shown
        // and the hidden case.
        holder.best.setVisibility(best || adoptable ? View.VISIBLE : View.GONE);
        // Best wins over adoptable. Example: for an owner with no best answer yet, every row
        // without the best flag reads "可采纳".
        holder.best.setText(best ? "最佳答案" : "可采纳");
        // The hint always names the tapped floor, whoever is viewing: position 4 gives "回复5楼".
        String hint = "回复" + (position + 1) + "楼";
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new HideEditResult(hint)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AnswerViewHolder extends RecyclerView.ViewHolder {
        TextView floor;
        TextView best;

        AnswerViewHolder(View view) {
            super(view);
            floor = (TextView) view.findViewById(R.id.tv_comment_floor);
            best = (TextView) view.findViewById(R.id.tv_comment_best);
        }
    }
}
