/*
 * Lists drive friends in a RecyclerView. Each row shows the nickname, signature, avatar, an
 * optional head frame, a sex icon and a level badge. Tapping a row opens FriendInfoActivity with
 * that friend's user_account. onBindViewHolder sets or clears the frame and sex icon on every
 * bind, so recycled rows don't keep the previous friend's images. Picasso loads avatars resized
 * and cropped to 100 by 100, with a default image when the URL is empty.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.DriveFriendBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DriveFriendAdapter extends RecyclerView.Adapter<DriveFriendAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<DriveFriendBean> mData;
    private Context mContext;
    private MjiajiaApplication app;

    public DriveFriendAdapter(Context context, List<DriveFriendBean> mData) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mData = mData;
        app = MjiajiaApplication.getInstance();
    }

    @Override
    public DriveFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_drive_friend, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DriveFriendAdapter.ViewHolder holder, int position) {
        final DriveFriendBean bean = mData.get(position);

        // The lambda captures bean, so each bind replaces the listener with one for the current
        // friend.
        holder.menu.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("user_account", bean.getUser_account());
            intent.setClass(mContext, FriendInfoActivity.class);
            mContext.startActivity(intent);
        });


        holder.tvName.setText(bean.getNickname());
        // The view held as tvTime shows the signature text.
        holder.tvTime.setText(bean.getSignaturecontent());

        //设置头像框
        String txk = bean.getTxk();
        // An empty txk clears the frame image. Otherwise txk is passed to CommonUtil.setHeadFrame
        // to fill ivVip.
        if (!TextUtils.isEmpty(txk)) {
            CommonUtil.setHeadFrame(mContext, txk, holder.ivVip);
        } else {
            holder.ivVip.setImageDrawable(null);
        }


        // With no photo URL, the default drawable is loaded directly. With a URL, that same
        // drawable serves as the placeholder while the URL loads.
        if (TextUtils.isEmpty(bean.getUser_photo())) {
            Picasso.with(mContext).load(R.drawable.meirenphoto).resize(100, 100).centerCrop().into(holder.ivHead);
        } else {
            Picasso.with(mContext).load(bean.getUser_photo()).resize(100, 100).centerCrop()
                    .placeholder(R.drawable.meirenphoto).into(holder.ivHead);
        }

        // 性别：1表示男，其他表示女
        if (TextUtils.isEmpty(bean.getUser_sex())) {
            // An empty value hides the icon. The else branch makes it visible again on a row
            // recycled from such a bind.
            holder.sex.setVisibility(View.GONE);
        } else {
            holder.sex.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getUser_sex())) {
                holder.sex.setBackgroundResource(R.drawable.dananren);
            } else {
                holder.sex.setBackgroundResource(R.drawable.xiaonvren);
            }
        }

        // BasicUtil.setLevel fills levelNum from the friend's level.
        BasicUtil.setLevel(bean.getLevel(), holder.levelNum);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the seven row views once for each inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivVip;
        private TextView tvName;
        private RoundImageView ivHead;
        private TextView tvTime;
        private LinearLayout menu;
        private ImageView sex;
        private ImageView levelNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ivVip = (ImageView) itemView.findViewById(R.id.iv_topic_vip);
            tvName = (TextView) itemView.findViewById(R.id.iv_topic_name);
            ivHead = (RoundImageView) itemView.findViewById(R.id.iv_topic_head);
            tvTime = (TextView) itemView.findViewById(R.id.iv_topic_time);
            menu = (LinearLayout) itemView.findViewById(R.id.rl_drive_friend_menu);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            levelNum = (ImageView) itemView.findViewById(R.id.level_num);
        }
    }
}
