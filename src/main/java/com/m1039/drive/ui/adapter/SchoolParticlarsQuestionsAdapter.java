/*
 * Lists questions asked about a school in a RecyclerView, showing each question's text and its
 * number of answers. The type string from the constructor limits the list to two rows unless it
 * equals "all", so one adapter serves both a short preview and a full list. Row taps go to the
 * listener set through setOnItemClickListener, with the position at tap time.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolQuestionBean;
import com.m1039.drive.utils.emoji.FaceConversionUtil;

import java.util.List;

public class SchoolParticlarsQuestionsAdapter extends RecyclerView.Adapter<SchoolParticlarsQuestionsAdapter.SchoolQuestionViewHolder> {

    private Context context;
    private List<SchoolQuestionBean> list;
    /**
     * Only "all" lifts the two-row limit; getItemCount calls equals on this value, so it must not
     * be null.
     */
    private String type;

    private OnRecyclerViewItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public SchoolParticlarsQuestionsAdapter(Context context,List<SchoolQuestionBean> list ,String type) {
        this.context=context;
        this.list=list;
        this.type=type;
    }

    @Override
    public SchoolQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SchoolQuestionViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_school_particlars_questions,parent,false));
    }

    @Override
    public void onBindViewHolder(final SchoolQuestionViewHolder holder, int position) {

        SchoolQuestionBean schoolQuestionBean = list.get(position);

        /**
         * 解析表情
         */
        SpannableString spannableString = FaceConversionUtil.getInstace()
                .getExpressionString(context,schoolQuestionBean.getUserask());
        holder.questionTitle.setText(spannableString);
        // The count gets 个回答 appended, e.g. 4 answers become "4个回答".
        holder.answerNumber.setText(schoolQuestionBean.getAnswers()+"个回答");


        //设置item点击事件
        holder.questionInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.questionInfo, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        //如果是查看全部显示全部，否则最多显示两个
        return type.equals("all") ? list.size() : list.size()<=2 ? list.size():2;
    }

    static class SchoolQuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.question_title)
        TextView questionTitle;
        @BindView(R.id.answer_number)
        TextView answerNumber;
        @BindView(R.id.question_info)
        LinearLayout questionInfo;

        SchoolQuestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //recyclerView中item的点击接口定义
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
