/*
 * Shows a list of video entries with a title, description, count and cover image. Rows after the
 * first four can be shown or collapsed together. The isVisibility flag starts false, so rows at
 * position 4 and above begin collapsed to zero size. setVisibility flips the flag and rebinds
 * every row, which is how the caller expands or folds the extra rows. Each bind also resizes the
 * cover image to a 4:3 shape once layout has measured its width. If a click listener was set
 * before binding, a tap on the cover reports the position.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.PocketCarVideoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PocketCarVideoAdapter extends RecyclerView.Adapter<PocketCarVideoAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private onItemClickListener mOnItemClickListener;
    /**
     * Shared by all rows. Only rows with a position above 3 read it.
     */
    private boolean isVisibility;

    public interface onItemClickListener {
        void onItemClick(View item, int postion);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private List<PocketCarVideoBean> mData;


    public PocketCarVideoAdapter(Context context, List<PocketCarVideoBean> mData) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public PocketCarVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pocket_car_video, parent, false);
        PocketCarVideoAdapter.ViewHolder viewHolder = new PocketCarVideoAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void setVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        // Rebinds every row so each one re-runs the collapse or expand branch in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final PocketCarVideoAdapter.ViewHolder holder, final int position) {
        PocketCarVideoBean bean = mData.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.desc.setText(bean.getVdesc());
        holder.count.setText(bean.getVcount());
        // Positions 0 to 3 are always shown. From position 4 on, the row follows isVisibility.
        if (position > 3) {
            // The cast holds only while menu is the item's root view, whose params the
            // RecyclerView creates. Any other params type throws ClassCastException here.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.menu.getLayoutParams();//取控件当前的布局参数
            if (isVisibility) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.menu.setVisibility(View.VISIBLE);
            } else {
                holder.menu.setVisibility(View.GONE);
                // Besides GONE, the row's size is set to 0 by 0 so the item takes no space in the
                // list.
                param.height = 0;
                param.width = 0;
            }
            //控件显示在界面上，系统采用了重新布局方法，重新设置布局参数
            holder.menu.setLayoutParams(param);
        } else {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.menu.getLayoutParams();//取控件当前的布局参数
            // A recycled holder that was collapsed has its size and visibility restored here,
            // because these rows are never hidden.
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.menu.setVisibility(View.VISIBLE);
        }
        try {
            ViewTreeObserver observer = holder.bg.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first so the resize runs only once for this bind rather than
                    // on every later layout pass.
                    holder.bg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int window_width = holder.bg.getWidth();
                    // Sets the height to three quarters of the width, so a width of 400 gives a
                    // height of 300.
                    int height = (int) (window_width * 0.75);
                    ViewGroup.LayoutParams layoutParams = holder.bg.getLayoutParams();
                    layoutParams.height = height;
                    holder.bg.setLayoutParams(layoutParams);


                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picasso decodes a 100 by 100 centre-cropped bitmap, which the ImageView then scales to
        // its resized bounds.
        Picasso.with(mContext).load(bean.getVideoimage())
                .resize(100, 100)
                .centerCrop()
                .placeholder(R.drawable.image_loading)
                .into(holder.bg);

        // A handler is attached only if a listener exists at bind time, and it reports the
        // position captured when the row was bound.
        if (mOnItemClickListener != null) {
            holder.bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.bg, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView desc, count;
        ImageView bg;
        LinearLayout menu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_pocket_car_video);
            bg = (ImageView) itemView.findViewById(R.id.iv_pocket_car_video_bg);
            menu = (LinearLayout) itemView.findViewById(R.id.ll_pocket_car_video_menu);
            desc = (TextView) itemView.findViewById(R.id.tv_pocket_car_video_desc);
            count = (TextView) itemView.findViewById(R.id.tv_pocket_car_video_count);
        }
    }
}
