/*
 * Lists training log entries and opens the detail screen for an entry on tap. onCreateViewHolder
 * inflates item_train_log_list and looks up all seven views once, storing them on the holder.
 * onBindViewHolder copies the bean's date, coach, durations, content and time slot into them and
 * puts a click on the rl_menu container. That click starts TrainLogDetailsActivity with the bean
 * as the TrainLogListBean extra. mData is kept as passed, so the count follows its size.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TrainLogListBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.TrainLogDetailsActivity;

import java.util.List;

/**
 * 日志列表adapter
 */
public class TrainLogListAdapter extends RecyclerView.Adapter<TrainLogListAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private List<TrainLogListBean> mData;
    private Context mContext;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_date;
        TextView tvTime;
        TextView tvContent;
        TextView tv_name;
        TextView tv_time_sum;
        TextView tv_name_current;

        LinearLayout rl_menu;


        /**
         * The constructor only passes the view up; onCreateViewHolder fills the view fields right
         * after, so a holder built any other way has them null.
         */
        public ViewHolder(View view) {
            super(view);
        }
    }

    public TrainLogListAdapter(Context context, List<TrainLogListBean> mData) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mData = mData;
        app = MjiajiaApplication.getInstance();
    }

    //define interface
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public TrainLogListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_train_log_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Views are found once per created holder and reused on every bind, so binding does no
        // lookups.
        holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        holder.tvContent = (TextView) view.findViewById(R.id.tv_content);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_time_sum = (TextView) view.findViewById(R.id.tv_time_sum);
        holder.tv_name_current = (TextView) view.findViewById(R.id.tv_name_current);
        holder.rl_menu = (LinearLayout) view.findViewById(R.id.rl_menu);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrainLogListAdapter.ViewHolder holder, final int position) {
        // Each bind sets all six texts, so a recycled holder keeps no text from its previous item.
        TrainLogListBean bean = mData.get(position);

        holder.tv_date.setText(bean.getTraindate());//训练日期
        holder.tv_name.setText(bean.getTrainername());//教练
        holder.tv_name_current.setText(bean.getRksc());
        holder.tv_time_sum.setText(bean.getPxsc());//训练时长
        holder.tvContent.setText(bean.getItem());//训练内容
        holder.tvTime.setText(bean.getTimeinfo());//训练时段
        holder.rl_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra resolves to putExtra's Serializable or Parcelable overload, so
                // TrainLogListBean has to keep implementing one of them.
                Intent intent = new Intent(mContext, TrainLogDetailsActivity.class);
                // The bean is read from mData at tap time using the position captured at bind.
                intent.putExtra("TrainLogListBean", mData.get(position));
                mContext.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        // The count reads mData directly, so the caller must notify the adapter after changing
        // that list.
        return mData.size();
    }
}
