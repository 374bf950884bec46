/*
 * Binds a list of gifts to RecyclerView cards showing image, name and price in "驾币". Each card's
 * image is sized from the screen width and loaded through Picasso. A caller-supplied listener gets
 * taps with the card's view and position.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.GiftBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SendGiftAdapter extends RecyclerView.Adapter<SendGiftAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<GiftBean> mData;
    private Context mContext;
    /**
     * Read only when a row is bound, so setting it after binding leaves rows already on screen
     * without a handler until they bind again.
     */
    private onItemClickListener mOnItemClickListener;
   private MjiajiaApplication app;


    public SendGiftAdapter(Context context, List<GiftBean> data) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_send_gift, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final GiftBean item = mData.get(position);

        // With no listener, no handler is attached, and a recycled holder keeps whatever handler
        // an earlier bind gave it.
        if (mOnItemClickListener != null) {
            holder.rl_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at the last bind of this holder, not one
                    // looked up when the tap happens.
                    mOnItemClickListener.onItemClick(holder.rl_menu, position);
                }
            });

        }

        // 图片宽度为屏幕宽度的三分之一，高度为宽度的一半
        try {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int window_width = size.x;
            // Example: on a screen 1080 pixels wide, the image becomes 360 wide and 180 high.
            // Integer division drops remainders, so a 1081-pixel screen gives the same size.
            int imgwidth=window_width/3;
            int imgheight=imgwidth/2;
            ViewGroup.LayoutParams params = holder.img.getLayoutParams();
            params.height=imgheight;
            params.width=imgwidth;
            holder.img.setLayoutParams(params);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // fit() scales the image to the bounds set just above. The placeholder shows until loading
        // finishes.
        Picasso.with(mContext).load(item.getGiftimg()).fit().placeholder(R.drawable.image_loading).into(holder.img);

        holder.name.setText(item.getGiftname());
        // The coin amount is followed by the unit text, so 20 shows as "20驾币".
        holder.money.setText(item.getCoin() + "驾币");

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    static public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView money;
        TextView name;
        LinearLayout rl_menu;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_gift_img);
            money = (TextView) itemView.findViewById(R.id.tv_gift_money);
            name = (TextView) itemView.findViewById(R.id.tv_gift_name);
            rl_menu = (LinearLayout) itemView.findViewById(R.id.rl_menu);


        }
    }
    /**
     * Implemented by callers that want card taps. It receives the tapped card container and its
     * adapter position.
     */
    public interface onItemClickListener {
        public void onItemClick(View view, int position);
    }
}
