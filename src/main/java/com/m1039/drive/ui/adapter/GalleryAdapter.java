/*
 * Backs a RecyclerView strip of picked pictures held in the static list Bimp.tempSelectBitmap,
 * with one cell per bitmap plus a trailing add button. Once five pictures are picked, the count
 * stops at five and the add cell is no longer shown. update() starts a background thread that
 * moves Bimp.max up toward the list size, posting one message per step. The handler answers each
 * message by refreshing the whole strip on the thread it was created on.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.m1039.drive.R;
import com.m1039.drive.utils.Bimp;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * A Handler built with no Looper binds to the constructing thread's looper, so the adapter
     * must be built on the main thread for notifyDataSetChanged to run there. Only message code 1
     * triggers a refresh.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    notifyDataSetChanged();
                    break;

            }
            super.handleMessage(msg);
        }
    };

    public GalleryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_huati_img, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 最后一格显示添加按钮，其余显示已选图片
        if (position == Bimp.tempSelectBitmap.size()) {
            holder.mImg.setImageBitmap(BitmapFactory.decodeResource(
                    mContext.getResources(), R.drawable.add_huati_image));
            if (position == 5) {
                holder.mImg.setVisibility(View.GONE);
            }
        } else {
            // Any other position shows the selected bitmap at that index.
            holder.mImg.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
        }

        if (mOnItemClickListener != null) {
            // The lambda captures the position from bind time. A listener set after cells were
            // bound only takes effect on later binds.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.itemView, position));
        }
    }

    @Override
    public int getItemCount() {
        // Two selected bitmaps give 3 cells (2 pictures and the add button), while exactly 5 give
        // 5 cells with no add button.
        if (Bimp.tempSelectBitmap.size() != 5) {
            return Bimp.tempSelectBitmap.size() + 1;
        } else {
            return 5;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
        }
    }

    private void loading() {
        new Thread(new Runnable() {
            public void run() {
                // Each step raises Bimp.max by one and posts a refresh; for example, max 1 with 3
                // bitmaps sends two messages, and when they are already equal none is sent.
                while (Bimp.max != Bimp.tempSelectBitmap.size()) {
                    Bimp.max += 1;
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Public entry point for callers to sync the strip after the selection changed.
     */
    public void update() {
        loading();
    }
}
