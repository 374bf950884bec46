/*
 * Feeds a ListView of school questions, one row per question with its text, an icon telling
 * whether it has replies, and the reply count. Rows reuse convertView and keep their looked-up
 * views in a QuestionViewHolder stored as the tag, so findViewById runs only when a new row is
 * inflated. When type is "0", the list is cut to its first five questions.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolQuestionBean;

import java.util.List;

public class SchoolQuestionAdapter extends BaseAdapter {

    private Context mContext;
    private List<SchoolQuestionBean> mList;
    private String type = "";
    /**
     * Holds the bean of the row most recently passed to getView; it is overwritten on each call
     * and only read within that call.
     */
    private SchoolQuestionBean questionBean;

    public SchoolQuestionAdapter(Context context, List<SchoolQuestionBean> list, String type) {
        this.mList = list;
        this.mContext = context;
        this.type=type;
    }

    @Override
    public int getCount() {
        // Type "0" caps the count at five, e.g. eight questions give 5 and three give 3; any other
        // type shows all of them.
        return TextUtils.equals(type, "0") ? mList.size() <= 5 ? mList.size() : 5 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionViewHolder questionViewHolder;
        questionBean = mList.get(position);
        if (convertView == null) {
            questionViewHolder = new QuestionViewHolder();
            convertView = View.inflate(mContext, R.layout.item_school_question, null);
            questionViewHolder.question = ((TextView) convertView.findViewById(R.id.tv_school_question_question));
            questionViewHolder.isAnswer = ((ImageView) convertView.findViewById(R.id.iv_school_question_ishave));
            questionViewHolder.answerNum = ((TextView) convertView.findViewById(R.id.tv_school_question_answernum));
            convertView.setTag(questionViewHolder);
        } else {
            questionViewHolder = (QuestionViewHolder) convertView.getTag();
        }
        questionViewHolder.question.setText(questionBean.userask);
        // answers is parsed as a number: "3" picks the replied icon and shows "3", while "0" picks
        // the no-reply icon.
        int ans = Integer.parseInt(questionBean.answers);
        if (ans > 0) {
            questionViewHolder.isAnswer.setImageResource(R.drawable.youhuifu);
        } else {
            questionViewHolder.isAnswer.setImageResource(R.drawable.meiyouhuifu);
        }
        questionViewHolder.answerNum.setText(ans + "");

        return convertView;
    }

    class QuestionViewHolder {
        public TextView question;
        public ImageView isAnswer;
        public TextView answerNum;

    }

}
