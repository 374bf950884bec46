/*
 * Shows a list of survey questions, one row per PrizeResearchBean, with the question text and a
 * count line made from the bean's vis value plus a fixed suffix. The adapter keeps the caller's
 * list without copying it. Each bind fills the two text views. If a listener was set through
 * setOnItemClickListener before the bind, a tap on the row's ll_menu layout reports that view and
 * the bound position.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.PrizeResearchBean;

import java.util.List;

public class PrizeResearchAdapter extends RecyclerView.Adapter<PrizeResearchAdapter.PrizeResearchHolder> {

    private List<PrizeResearchBean> mData;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public PrizeResearchAdapter(Context mContext, List<PrizeResearchBean> mData) {
        this.mData = mData;
        // Only the inflater is kept from the Context, since no other code in this adapter uses it.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PrizeResearchAdapter.PrizeResearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrizeResearchHolder holder = new PrizeResearchHolder(inflater.inflate(R.layout.item_prize_research, parent,
                false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final PrizeResearchAdapter.PrizeResearchHolder holder, final int position) {

        PrizeResearchBean bean = mData.get(position);
        // Builds the count by concatenation, so a vis of 5 shows as "5" followed by the Chinese
        // suffix meaning opinions.
        holder.tvPrizeResearchNum.setText(bean.getVis()+ "条意见");
        holder.tvPrizeResearchQuestion.setText(bean.getQuestion());
        // Without a listener at bind time, the row gets no click handler. A listener set later
        // reaches only rows bound after that.
        if (onItemClickListener != null) {
            holder.ll_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound, not read again at
                    // click time.
                    onItemClickListener.onItemClickListener(holder.ll_menu, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It stores the
     * three child views found once by id.
     */
    class PrizeResearchHolder extends RecyclerView.ViewHolder {

        TextView tvPrizeResearchNum, tvPrizeResearchQuestion;
        LinearLayout ll_menu;

        PrizeResearchHolder(View itemView) {
            super(itemView);
            ll_menu = (LinearLayout) itemView.findViewById(R.id.ll_menu);
            tvPrizeResearchNum = (TextView) itemView.findViewById(R.id.tv_prize_research_num);
            tvPrizeResearchQuestion = (TextView) itemView.findViewById(R.id.tv_prize_research_question);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
