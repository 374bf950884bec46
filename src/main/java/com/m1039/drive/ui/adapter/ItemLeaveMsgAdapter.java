/*
 * Shows LeaveMessageBean messages in a RecyclerView, each with avatar, nickname, time and message
 * text, and passes taps and long presses to an optional listener. onCreateViewHolder inflates the
 * item layout once per holder, and the holder looks up its child views. onBindViewHolder refills
 * those views for each position, because RecyclerView reuses holders. The listener can be set
 * before or after binding, since the handlers read the field only when a click happens.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.LeaveMessageBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.emoji.FaceConversionUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemLeaveMsgAdapter extends RecyclerView.Adapter<ItemLeaveMsgAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<LeaveMessageBean> mData;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;

    public ItemLeaveMsgAdapter(Context context, List<LeaveMessageBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
        app = MjiajiaApplication.getInstance();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /*创建一个ViewHolder*/
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_leave_msg, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LeaveMessageBean lmb = mData.get(position);
        // The first item gets its own background and every other item the plain colour. Both
        // branches are needed because a recycled holder keeps whatever background it had last.
        if (position == 0) {
            holder.ll_msg.setBackgroundResource(R.drawable.huifu);
        } else {
            holder.ll_msg.setBackgroundResource(R.color.color_f5);
        }
        // The message text goes through FaceConversionUtil, so the view receives a SpannableString
        // instead of the raw string.
        SpannableString spannableString = FaceConversionUtil.getInstace().getExpressionString(mContext, lmb.getMsgcontent());
        holder.tv_msg_content.setText(spannableString);
        holder.tv_msg_name.setText(lmb.getNickname() + ":");
        holder.tv_msg_time.setText(lmb.getCrdate());
        // The placeholder shows until the photo loads; fit() waits until the image view is
        // measured and scales the image to that size.
        Picasso.with(mContext)
                .load(lmb.getUser_photo())
                .placeholder(R.drawable.meirenphoto)
                .fit()
                .into(holder.iv_pho);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured when the holder was bound, so it can be
                    // stale if items move without being rebound.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; with no listener set it returns false
                // and leaves the press unconsumed.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(holder.itemView, position);
                    return true;
                }
                return false;
            }
        });
    }

    /*获取总的条目数量*/
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /*条目点击事件的回调接口*/
    public interface onItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }

    /*自定义条目的viewholder，将findviewbyid的步骤放入holder中*/
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg_time;
        TextView tv_msg_name;
        TextView tv_msg_content;
        ImageView iv_pho;
        ImageView item_leave_iv_huifu;
        LinearLayout ll_msg;

        public ViewHolder(View view) {
            super(view);
            tv_msg_time = (TextView) view.findViewById(R.id.tv_msg_time);
            tv_msg_name = (TextView) view.findViewById(R.id.tv_msg_name);
            tv_msg_content = (TextView) view.findViewById(R.id.tv_msg_content);
            // The view with this id must be a RoundImageView in the layout or the cast throws; it
            // is stored as a plain ImageView for Picasso.
            iv_pho = (RoundImageView) view.findViewById(R.id.iv_pho);
            ll_msg = (LinearLayout) view.findViewById(R.id.ll_msg);
        }
    }
}
