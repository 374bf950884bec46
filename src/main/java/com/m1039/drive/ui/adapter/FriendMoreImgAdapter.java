/*
 * Shows a list of image URLs as square thumbnails in item_friend_more_img cells, each sized to
 * half the screen width. Tapping any cell opens ViewPagerImageActivity with the full URL list and
 * the tapped position. That lets the viewer start on that image and page through the rest. The
 * click handler is attached on every bind, whether or not an onItemClickListener was set.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FriendMoreImgAdapter extends RecyclerView.Adapter<FriendMoreImgAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private MjiajiaApplication app;
    private Context mContext;
    /**
     * Kept by reference and passed whole to the viewer on click; it is an ArrayList because
     * putStringArrayListExtra requires one.
     */
    private ArrayList<String> mData;

    public FriendMoreImgAdapter(Context context, ArrayList<String> mData) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mData = mData;

        app = MjiajiaApplication.getInstance();

    }

    private FriendMoreImgAdapter.onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(FriendMoreImgAdapter.onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public FriendMoreImgAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                          int viewType) {
        View view = mInflater.inflate(R.layout.item_friend_more_img, parent, false);
        FriendMoreImgAdapter.ViewHolder viewHolder = new FriendMoreImgAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FriendMoreImgAdapter.ViewHolder holder, final int position) {


        String imgUrl = mData.get(position);
        // The display width is read on each bind. On a 1080-pixel-wide screen, each image is
        // resized to 540 by 540 and center-cropped.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The placeholder is a color resource, so the cell shows a flat color until the image
        // arrives.
        Picasso.with(mContext).load(imgUrl).resize(width/2, width/2).centerCrop()
                .placeholder(R.color.result_minor_text)
                .into(holder.iv_img);

        holder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("infoList", mData);
                // The position sent is the one captured at bind time and indexes into the same
                // list sent as infoList.
                intent.putExtra("position", position);
                intent.setClass(mContext, ViewPagerImageActivity.class);
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the views of one item_friend_more_img cell; binding uses only iv_img and ll_menu.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_text;
        private RelativeLayout ll_menu;
        private ImageView iv_img;
        private TextView tv_time;
        private TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ll_menu = (RelativeLayout) itemView.findViewById(R.id.ll_menu);
            ll_text = (LinearLayout) itemView.findViewById(R.id.ll_text);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    // ====================== 监听 ===========================
    public interface onItemClickListener {
        // Called when the view is clicked.
        void onItemClick(View v, int position);
    }

}
