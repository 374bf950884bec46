/*
 * RecyclerView adapter for question-number cells: each cell shows its 1-based number, with a
 * background chosen from the question's chosen and correct answers. Taps on a cell are forwarded
 * to the registered listener with the cell's current adapter position. The exam and answer fields
 * are scratch values overwritten on each bind. A listener must be set through
 * setOnItemClickListener before any cell is tapped, because onClick calls it directly.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.Exam;

import java.util.List;

public class NewSelectQuestionNumberAdapter extends RecyclerView.Adapter<NewSelectQuestionNumberAdapter.QuestionNumberViewHolder> {

    private Context mContext;
    private List<Exam> mList;
    private NewSelectQuestionNumberAdapter.OnRecyclerViewItemClickListener mOnItemClickListener;
    private View view;
    private Exam exam;
    private String xuananswer;
    private String rightanswer;

    class QuestionNumberViewHolder extends RecyclerView.ViewHolder{
        private TextView number;
        private LinearLayout ll;
        public QuestionNumberViewHolder(View itemView) {
            super(itemView);
            ll = (LinearLayout) itemView.findViewById(R.id.ll_parent);
            number = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }

    public NewSelectQuestionNumberAdapter(Context context, List<Exam> list){
        this.mContext=context;
        this.mList=list;



    }
    @Override
    public QuestionNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item layout's root layout_ attributes are not applied
        // against the RecyclerView.
        view = View.inflate(mContext, R.layout.item_question_number, null);
        NewSelectQuestionNumberAdapter.QuestionNumberViewHolder viewHoler = new NewSelectQuestionNumberAdapter.QuestionNumberViewHolder(view);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(final QuestionNumberViewHolder holder, final int position) {
        // Position 0 is shown as "1".
        holder.number.setText((position+1)+"");
        exam = mList.get(position);
        xuananswer = exam.getXuananswer();
        rightanswer = exam.getRightanswer();
        // Null or "&nbsp;" means the question is not answered yet, and both are tested before
        // equals is called on xuananswer. An answer counts as right only when it equals
        // rightanswer exactly.
        if("&nbsp;".equals(xuananswer)||xuananswer==null){
            holder.number.setBackgroundResource(R.drawable.geshubg);
        }else {
            if(xuananswer.equals(rightanswer)){
                holder.number.setBackgroundResource(R.drawable.zuodui);
            }else {
                holder.number.setBackgroundResource(R.drawable.zuocuo);
            }
        }

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the cell's current index even after items have shifted;
                // it can be RecyclerView.NO_POSITION (-1) while a removal is pending.
                mOnItemClickListener.onItemClick(holder.ll,holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    //点击事件
    public interface OnRecyclerViewItemClickListener {
        /**
         * data is the adapter position of the tapped cell.
         */
        void onItemClick(View view, int data);
    }
    public void setOnItemClickListener(NewSelectQuestionNumberAdapter.OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
}
