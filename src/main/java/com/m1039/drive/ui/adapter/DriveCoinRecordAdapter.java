/*
 * Binds each DriveCoinRecordBean to one row that shows its remark, operation date and coin count.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.DriveCoinRecordBean;

import java.util.List;

/**
 * Drive coin history: what the coins were for, when, and how many.
 */
public class DriveCoinRecordAdapter extends RecyclerView.Adapter<DriveCoinRecordAdapter.RecordViewHolder> {

    private Context context;
    private List<DriveCoinRecordBean> list;

    public DriveCoinRecordAdapter(Context context, List<DriveCoinRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies its layout params.
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_drive_coin_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        DriveCoinRecordBean bean = list.get(position);
        holder.remark.setText(bean.getRemark());
        holder.date.setText(bean.getOperationdate());
        // Each field is set on every bind, so no value from a recycled row can remain.
        holder.number.setText(bean.getDrivecoinnum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once, when the holder is built.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView remark;
        TextView date;
        TextView number;

        RecordViewHolder(View view) {
            super(view);
            remark = (TextView) view.findViewById(R.id.tv_record_remark);
            date = (TextView) view.findViewById(R.id.tv_record_date);
            number = (TextView) view.findViewById(R.id.tv_record_number);
        }
    }
}
