/*
 * Shows a list of guide articles, one row per PocketCarRaidersBean, with title, comment text,
 * description, date and a rounded cover image. The adapter keeps the caller's list without copying
 * it. Each bind fills the row's views from its bean and loads the image through Picasso. If an
 * item click listener has been set through setOnItemClickListener, the bind also wires the row's
 * menu layout so a tap reports that view and its position. The listener must be registered before
 * rows are bound, since the check happens at bind time.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.PocketCarRaidersBean;
import com.m1039.drive.ui.view.PicassoRoundTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PocketCarRaidersAdapter extends RecyclerView.Adapter<PocketCarRaidersAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private onItemClickListener mOnItemClickListener;

    public interface onItemClickListener {
        void onItemClick(View item, int postion);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private List<PocketCarRaidersBean> mData;

    public PocketCarRaidersAdapter(Context context, List<PocketCarRaidersBean> data) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public PocketCarRaidersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pocket_car_raiders, parent, false);
        PocketCarRaidersAdapter.ViewHolder viewHolder = new PocketCarRaidersAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PocketCarRaidersAdapter.ViewHolder holder, final int position) {
        PocketCarRaidersBean bean = mData.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_comment.setText(bean.getComments());
        holder.tvContent.setText(bean.getDescribe());
        holder.tvTime.setText(bean.getCrdate());
        // Resizes to 100 by 100 and centre-crops before the round transform runs, so the transform
        // always gets a square bitmap.
        Picasso.with(mContext).load(bean.getImageurl())
                .transform(new PicassoRoundTransform())
                .resize(100,100)
                .centerCrop()
                .placeholder(R.drawable.image_loading)
                .into(holder.iv_icon);

        // If no listener is set when the row binds, no click handler is attached. A listener set
        // later only reaches rows that bind again.
        if (mOnItemClickListener != null) {
            holder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position passed at bind time, which the handler captured as a
                    // final parameter.
                    mOnItemClickListener.onItemClick(holder.menu,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvContent;
        TextView tv_title;
        TextView tv_comment;
        ImageView iv_icon;
        LinearLayout menu;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_pocket_car_raiders_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_pocket_car_raiders_desc);
            tv_title = (TextView) itemView.findViewById(R.id.tv_pocket_car_raiders_title);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_pocket_car_raiders_comment);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_pocket_car_raiders_bg);
            menu = (LinearLayout) itemView.findViewById(R.id.ll_pocket_car_raiders_menu);
        }
    }

}
