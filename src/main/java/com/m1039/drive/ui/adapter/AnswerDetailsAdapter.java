/*
 * Binds each AnswerInfoBean to one row that shows the answerer's nickname, the time, the text, and
 * the zan and cai counts.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.AnswerInfoBean;

import java.util.List;

/**
 * Answers to a school question: who answered, when, the answer and its up/down votes.
 */
public class AnswerDetailsAdapter extends RecyclerView.Adapter<AnswerDetailsAdapter.AnswerViewHolder> {

    /**
     * Used only to get a LayoutInflater.
     */
    private Context context;
    private List<AnswerInfoBean> list;

    public AnswerDetailsAdapter(Context context, List<AnswerInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_answer_details, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        // Each view is set on every bind, so no value from a recycled row can remain.
        AnswerInfoBean bean = list.get(position);
        holder.name.setText(bean.getNickname());
        holder.time.setText(bean.getAsktime());
        holder.content.setText(bean.getUserask());
        // The counts get a label prefix; for example, 3 becomes "赞 3".
        holder.zan.setText("赞 " + bean.getZan());
        holder.cai.setText("踩 " + bean.getCai());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks the row's views up once when the holder is built, so binding does no view lookups.
     */
    static class AnswerViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView content;
        TextView zan;
        TextView cai;

        AnswerViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_answer_name);
            time = (TextView) view.findViewById(R.id.tv_answer_time);
            content = (TextView) view.findViewById(R.id.tv_answer_content);
            zan = (TextView) view.findViewById(R.id.tv_answer_zan);
            cai = (TextView) view.findViewById(R.id.tv_answer_cai);
        }
    }
}
