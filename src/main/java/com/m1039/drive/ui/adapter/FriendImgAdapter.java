/*
 * Shows a list of image URLs in item_friend_img cells, loading each one with Glide and showing a
 * loading placeholder meanwhile. Clicks reach the caller only through an onItemClickListener,
 * which must be set before the rows are bound to take effect.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;

import java.util.List;

public class FriendImgAdapter extends RecyclerView.Adapter<FriendImgAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private MjiajiaApplication app;
    private Context mContext;
    private List<String> mData;

    public FriendImgAdapter(Context context, List<String> mData) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // Kept by reference; each bind reads the URL at its position, and getItemCount returns the
        // list's size.
        this.mData = mData;

        app = MjiajiaApplication.getInstance();

    }

    /**
     * Null unless set; rows bound while it is null get no click handler on ll_menu.
     */
    private FriendImgAdapter.onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(FriendImgAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public FriendImgAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                 int viewType) {
        View view = mInflater.inflate(R.layout.item_friend_img, parent, false);
        FriendImgAdapter.ViewHolder viewHolder = new FriendImgAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FriendImgAdapter.ViewHolder holder, final int position) {


        String imgUrl = mData.get(position);
        // Glide is given the application context, so the load is not tied to the hosting
        // activity's lifecycle.
        Glide.with(mContext.getApplicationContext())
                .load(imgUrl)
                .placeholder(R.drawable.image_loading)
                .into(holder.iv_img);

        if (mOnItemClickListener != null) {
            holder.ll_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, along with the container view
                    // that was tapped.
                    mOnItemClickListener.onItemClick(holder.ll_menu, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the image view and its clickable container from item_friend_img, looked up once per
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_menu;
        private ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ll_menu = (LinearLayout) itemView.findViewById(R.id.ll_menu);
        }
    }

    // ====================== 监听 ===========================
    public interface onItemClickListener {
        // Called when the view is clicked.
        void onItemClick(View v, int position);
    }

}
