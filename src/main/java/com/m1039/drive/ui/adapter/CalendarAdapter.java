/*
 * Shows one class entry per row, with the training info text and the time text from each
 * CalendarDetailsBean. The data list is kept by reference and read by position. The inflater is
 * built once from the constructor's context and reused for every row. A click listener can be
 * stored through setOnItemClickListener.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.CalendarDetailsBean;
import com.m1039.drive.global.MjiajiaApplication;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<CalendarDetailsBean> mData;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;

    /**
     * The inflater is created once here and reused by onCreateViewHolder for every row.
     */
    public CalendarAdapter(Context context, List<CalendarDetailsBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = mData;
        this.app = MjiajiaApplication.getInstance();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_calendar_class, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position must be within mData. Since mData is the caller's list, changes to it show up
        // only after the caller notifies the adapter.
        CalendarDetailsBean bean = mData.get(position);
        holder.tv_class_teacher.setText(bean.getPxinfo());
        holder.tv_class_time.setText(bean.getT_info());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_class_teacher;
        TextView tv_class_time;

        /**
         * Both ids must exist in item_calendar_class as TextViews. Otherwise findViewById returns
         * null, or the cast throws ClassCastException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_class_time = (TextView) itemView.findViewById(R.id.tv_class_time);
            tv_class_teacher = (TextView) itemView.findViewById(R.id.tv_class_teacher);
        }
    }

    /**
     * Callback type stored by setOnItemClickListener, with separate methods for a click and a long
     * click at a position.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

}
