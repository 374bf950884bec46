/*
 * Shows a list of supplement comments, one row per PrizeResearchSupplementBean, with the comment
 * text, a "#" sequence label and the nickname with the date. Row taps are forwarded to an optional
 * OnItemClickListener together with the bound position.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.PrizeResearchSupplementBean;

import java.util.List;

public class PrizeResearchSupplementAdapter extends RecyclerView.Adapter<PrizeResearchSupplementAdapter.PrizeResearchHolder> {
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getItemCount and binding read the caller's list as it is at call time.
     */
    private List<PrizeResearchSupplementBean> mData;
    private OnItemClickListener onItemClickListener;

    public PrizeResearchSupplementAdapter(Context context, List<PrizeResearchSupplementBean> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PrizeResearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrizeResearchHolder holder = new PrizeResearchHolder(inflater.inflate(R.layout.item_prize_research_supplement, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(PrizeResearchHolder holder, final int position) {
        PrizeResearchSupplementBean bean = mData.get(position);
        holder.tvPrizeResearchDetailContent.setText(bean.getComment());
        // Example: xh "3" is shown as "#3".
        holder.tvPrizeResearchDetailNum.setText("#" + bean.getXh());
        holder.tvPrizeResearchDetailTime.setText(bean.getNickname() + "   " + bean.getCrdate());
        // The listener is attached to every row and checks onItemClickListener only at click time.
        // A listener set after the rows are bound still receives taps, and none is reported while
        // it is null. The position is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    class PrizeResearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_prize_research_detail_content)
        TextView tvPrizeResearchDetailContent;
        @BindView(R.id.tv_prize_research_detail_time)
        TextView tvPrizeResearchDetailTime;
        @BindView(R.id.tv_prize_research_detail_num)
        TextView tvPrizeResearchDetailNum;

        PrizeResearchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
