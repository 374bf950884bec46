/*
 * Shows TaskInfoBean tasks in a RecyclerView, with one item_task_list_layout row per bean. The
 * constructor keeps a reference to the caller's list, so getItemCount and onBindViewHolder read
 * whatever that list holds when they run. onBindViewHolder fills the holder from the bean at that
 * position. It also routes taps on the row's taskInfo area to the listener given through
 * setOnItemClickListener.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.m1039.drive.bean.TaskInfoBean;

import java.util.List;

/**
 * 任务列表适配器
 */
public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskListViewHolder> {

    private Context context;
    private List<TaskInfoBean> list;

    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public TaskListAdapter(Context context, List<TaskInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TaskListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the row's own layout params apply.
        return new TaskListViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_task_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskListViewHolder holder, int position) {
        TaskInfoBean bean = list.get(position);
        Glide.with(context)
                .load(bean.getTaskimg())
                .into(holder.taskIcon);
        holder.taskName.setText(bean.getTasktitle());
        holder.taskRemark.setText(bean.getTaskdesc());
        holder.taskTime.setText(bean.getTimes());
        // The reward line is a fixed label followed by the bean's coin value appended as text.
        holder.taskCoinNum.setText("任务奖励：" + bean.getTaskcoin());
        // Only the exact status "未完成" gets the renwujinxingzhong icon. Every other value,
        // including null, gets renwuwancheng.
        if (TextUtils.equals(bean.getStatus(), "未完成")) {
            holder.taskState.setImageResource(R.drawable.renwujinxingzhong);
        } else {
            holder.taskState.setImageResource(R.drawable.renwuwancheng);
        }

        // The position is read at tap time rather than captured from the position argument. This
        // way the listener receives the row's current layout position even if items moved since
        // the bind.
        holder.taskInfo.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(holder.taskInfo, pos);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    static class TaskListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_icon)
        ImageView taskIcon;
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.task_remark)
        TextView taskRemark;
        @BindView(R.id.task_coin_num)
        TextView taskCoinNum;
        @BindView(R.id.jiabi)
        ImageView jiabi;
        @BindView(R.id.task_time)
        TextView taskTime;
        @BindView(R.id.task_state)
        ImageView taskState;
        @BindView(R.id.task_info)
        LinearLayout taskInfo;

        TaskListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
