/*
 * Shows a list of coach time slots, one row per CoachTimeBean, with the month and week text
 * coloured by the bean's istrue code ("0", "1" or "2"). Rows are inflated from item_coach_time,
 * and the holder looks up the two TextViews and the clickable menu layout once per row. A caller
 * may register an OnItemClickListener through setmOnItemClickListener, and each row's menu then
 * reports its adapter position and the clicked view. The adapter reads the list passed to its
 * constructor on every bind and count, so changes to that list show only after the caller notifies
 * the adapter.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.CoachTimeBean;

import java.util.List;

/**添加教练【时间】列表适配器
 */
public class CoachTimeAdapter extends RecyclerView.Adapter<CoachTimeAdapter.CoachTimeHolder> {

    private Context mContext;
    /**
     * Null until setmOnItemClickListener is called; onBindViewHolder checks it at bind time, not
     * at click time.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<CoachTimeBean> mList;

    public CoachTimeAdapter(Context context, List<CoachTimeBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public CoachTimeAdapter.CoachTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_coach_time,parent,false);
        CoachTimeHolder holder = new CoachTimeHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CoachTimeAdapter.CoachTimeHolder holder, final int position) {
        CoachTimeBean bean = mList.get(position);
        holder.month.setText(bean.getMonth());
        holder.week.setText(bean.getWeek());

        // A switch on a String needs getIstrue() to be non-null. For any code other than "0", "1"
        // or "2" no colour is set, so the row keeps whatever colour it already had.
        switch (bean.getIstrue()){
            case "0":
                holder.week.setTextColor(ContextCompat.getColor(mContext,R.color.title_bg));
                holder.month.setTextColor(ContextCompat.getColor(mContext, R.color.title_bg));
                break;
            case "1":
                holder.week.setTextColor(ContextCompat.getColor(mContext,R.color.dullblack));
                holder.month.setTextColor(ContextCompat.getColor(mContext, R.color.dullblack));
                break;
            case "2":
                holder.week.setTextColor(ContextCompat.getColor(mContext,R.color.newdark));
                holder.month.setTextColor(ContextCompat.getColor(mContext, R.color.newdark));
                break;
        }


        // Only rows bound after a listener is registered get a click handler, so register it
        // before the list is first shown or call notifyDataSetChanged afterwards.
        if (mOnItemClickListener != null){
            holder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound, not one looked up
                    // at click time.
                    mOnItemClickListener.mOnItemClick(position,v);
                }
            });
        };
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row's views so that binding does not repeat findViewById for each item.
     */
    class CoachTimeHolder extends RecyclerView.ViewHolder {
        TextView month;
        TextView week;
        LinearLayout menu;
        public CoachTimeHolder(View itemView) {
            super(itemView);
            week = (TextView) itemView.findViewById(R.id.time_week);
            month = (TextView) itemView.findViewById(R.id.time_month);
            menu = (LinearLayout) itemView.findViewById(R.id.menu);
        }
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the bound position and the menu view that was clicked.
     */
    public interface OnItemClickListener{
        void mOnItemClick(int position, View view);
    }
}
