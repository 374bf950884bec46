/*
 * Lists booking-hosting entries. Each row shows a date, a type with its subject name in
 * parentheses, an optional result line and a status whose colour depends on its value. The adapter
 * keeps the caller's list by reference and adds no click handling. Every row is read straight from
 * that list by position.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.BookingHostingBean;
import com.m1039.drive.utils.BasicUtil;

import java.util.List;

public class BookingHostingAdapter extends RecyclerView.Adapter<BookingHostingAdapter.BookingHostingViewHolder> {
    private Context context;
    private List<BookingHostingBean> list;

    public BookingHostingAdapter(Context context, List<BookingHostingBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BookingHostingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookingHostingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_booking_hosting_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(BookingHostingViewHolder holder, int position) {
        BookingHostingBean bean = list.get(position);
        holder.trusteeDate.setText(bean.getPxdate());
        // For example, tname "X" and kmname "Y" display as "X(Y)".
        holder.trusteeType.setText(bean.getTname() + "(" + bean.getKmname() + ")");
        // The else branch is needed because holders are recycled. Without setting GONE, a row with
        // no result would keep the visibility of the row this holder showed before.
        if(BasicUtil.checkNotNull(bean.getResult())) {
            holder.trusteeTime.setVisibility(View.VISIBLE);
            holder.trusteeTime.setText(bean.getResult());
        }
        else
            holder.trusteeTime.setVisibility(View.GONE);

        // getStatus must be non-null, since a switch on a null String throws. Three status strings
        // each get their own colour, and the first also appends info, so info "3" shows as status
        // followed by "(3)". Any other status leaves trusteeState's text and colour as this holder
        // last had them.
        switch (bean.getStatus()) {
            case "托管队列中":
                holder.trusteeState.setTextColor(Color.parseColor("#ff641e"));
                holder.trusteeState.setText(bean.getStatus() + "(" + bean.getInfo() + ")");
                break;
            case "已预约成功":
                holder.trusteeState.setTextColor(Color.parseColor("#03a9f4"));
                holder.trusteeState.setText(bean.getStatus());
                break;
            case "已过期":
                holder.trusteeState.setTextColor(Color.parseColor("#999999"));
                holder.trusteeState.setText(bean.getStatus());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class BookingHostingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trustee_date)
        TextView trusteeDate;
        @BindView(R.id.trustee_state)
        TextView trusteeState;
        @BindView(R.id.trustee_type)
        TextView trusteeType;
        @BindView(R.id.trustee_info)
        LinearLayout trusteeInfo;
        @BindView(R.id.trustee_time)
        TextView trusteeTime;

        BookingHostingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
