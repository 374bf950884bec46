/*
 * Fills a RecyclerView list of questions from TopicBean items. Each row shows the question and its
 * best answer, with emoji codes turned into images, plus the asker's round avatar, a nickname,
 * relative time and another bean field joined by middle dots, and an answer count. A tap on the
 * reply area opens a details screen carrying the whole bean. Rows are read from the list the
 * caller passed in, without copying it.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.TopicBean;
import com.m1039.drive.ui.activity.StudyCarQuestionAnswerDetailsActivity;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateKit;
import com.m1039.drive.utils.emoji.FaceConversionUtil;

import java.util.List;

public class StudyCarQuestionAnswerAdapter  extends RecyclerView.Adapter<StudyCarQuestionAnswerAdapter.QaViewHolder>{

    private Context context;
    private List<TopicBean> questionList;

    public StudyCarQuestionAnswerAdapter(Context context, List<TopicBean> questionList) {
        this.context = context;
        this.questionList = questionList;
    }

    @Override
    public QaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_car_qa_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(QaViewHolder holder, int position) {
        TopicBean topicBean = questionList.get(position);
        // FaceConversionUtil turns emoji codes in the text into images inside a SpannableString,
        // so the TextView shows pictures instead of raw codes.
        SpannableString BailoutQ = FaceConversionUtil.getInstace().getExpressionString(context, topicBean.getTalkcontent());
        holder.exigencyBailoutQ.setText(BailoutQ);

        // When checkNotNull rejects the best answer, a fixed placeholder text is shown. Setting
        // text in both branches also clears any answer left on a recycled holder.
        if (BasicUtil.checkNotNull(topicBean.getBestanswer())) {
            SpannableString BailoutA = FaceConversionUtil.getInstace().getExpressionString(context, topicBean.getBestanswer());
            holder.exigencyBailoutA.setText(BailoutA);
        } else {
            holder.exigencyBailoutA.setText("暂无最佳答案");
        }

        Glide.with(context).load(topicBean.getUser_photo()).bitmapTransform(new GlideCircleTransform(context)).into(holder.exigencyUserImage);
        // Three parts are joined by a middle dot: nickname, relative post time and jxname.
        holder.exigencyUserInformation.setText(topicBean.getNickname() + "·" +  DateKit.friendlyFormat(topicBean.getTalkdate()) +
                "·" +  topicBean.getJxname());

        holder.ckIReply.setOnClickListener(v -> {
            Intent intent = new Intent(context, StudyCarQuestionAnswerDetailsActivity.class);
            // Passing the bean as an extra needs TopicBean to be Serializable or Parcelable.
            intent.putExtra("bean", topicBean);
            context.startActivity(intent);
        });

        // Wraps commentnum in fixed text before and after it, so a count of 3 appears with a 3 in
        // the middle of that text.
        holder.answerNum.setText("已有" + topicBean.getCommentnum() + "个答案");
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }


    /**
     * Fields are non-private so ButterKnife.bind in the constructor can assign them.
     */
    static class QaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exigency_bailout_q)
        TextView exigencyBailoutQ;
        @BindView(R.id.exigency_bailout_a)
        TextView exigencyBailoutA;
        @BindView(R.id.exigency_user_image)
        ImageView exigencyUserImage;
        @BindView(R.id.exigency_user_information)
        TextView exigencyUserInformation;
        @BindView(R.id.ck_i_reply)
        LinearLayout ckIReply;
        @BindView(R.id.answer_num)
        TextView answerNum;

        QaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
