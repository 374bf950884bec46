/*
 * Shows a list of users tied to a reward, one row per PlayingRewardBean. Each row shows the
 * avatar, an optional head frame, a gender icon, nickname, level and level name, a date, a student
 * field and a number. The adapter keeps the caller's list as given. Each bind fills a row from its
 * bean, and tapping the row opens FriendInfoActivity for that user's account. The item click
 * listener stored through setOnItemClickListener is not called anywhere in this adapter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.PlayingRewardBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlayingRewardAdapter extends RecyclerView.Adapter<PlayingRewardAdapter.ViewHolder> {

    /**
     * Created once from the constructor's Context and reused for every inflation.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;


    public interface onItemClickListener {
        void onItemClick(View item, int postion);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private List<PlayingRewardBean> mData;


    public PlayingRewardAdapter(Context context, List<PlayingRewardBean> data) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
        // The shared application instance is fetched once when the adapter is built.
        app = MjiajiaApplication.getInstance();

    }

    @Override
    public PlayingRewardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_playing_reward, parent, false);
        PlayingRewardAdapter.ViewHolder viewHolder = new PlayingRewardAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PlayingRewardAdapter.ViewHolder holder, int position) {
        // Declared final so the click handler below captures this row's bean. A recycled holder
        // gets a new listener with its new bean on every bind.
        final PlayingRewardBean bean = mData.get(position);
        holder.rela1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,FriendInfoActivity.class);
                // The account travels under the key "user_account", which FriendInfoActivity must
                // read under the same key.
                intent.putExtra("user_account", bean.getAccount());
                // mContext must be able to start an activity. A non-Activity context would need a
                // new-task flag, which this intent does not set.
                mContext.startActivity(intent);
            }
        });
        // fit() scales the photo to the view's measured size, and the placeholder shows until the
        // load finishes.
        Picasso.with(mContext).load(bean.getUser_photo()).fit().placeholder(R.drawable.meirenphoto).into(holder.yonghu_img);
        String txk = bean.getTxk();
        // With an empty or null txk the frame view is cleared, so it shows no frame.
        if (!TextUtils.isEmpty(txk)) {
            CommonUtil.setHeadFrame(mContext, txk, holder.iv_vip);
        } else {
            holder.iv_vip.setImageDrawable(null);
        }

        // Only the exact string "1" picks the male icon. Any other value, including null or an
        // empty string, shows the female icon.
        if ("1".equals(bean.getUser_sex())) {
            holder.sex.setImageResource(R.drawable.dananren);
        } else {
            holder.sex.setImageResource(R.drawable.xiaonvren);
        }
        holder.name_text.setText(bean.getNickname());
        // Prefixes the level, so a level of 3 is shown as "LV3".
        holder.viplelve_iv.setText("LV" + bean.getLevel());
        holder.text_vip.setText(bean.getLevelname());
        holder.shijian_text.setText(bean.getCrdate());
        holder.jixiao_text.setText(bean.getIsstudent());
        holder.xscoin.setText(bean.getNumber());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each child view once by id in the constructor. Later binds then reuse the stored
     * references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rela1;
        private RoundImageView yonghu_img;
        private ImageView iv_vip, sex;
        private TextView name_text, viplelve_iv, text_vip, shijian_text, jixiao_text,xscoin;


        public ViewHolder(View itemView) {
            super(itemView);
            rela1 = (RelativeLayout) itemView.findViewById(R.id.rela1);
            yonghu_img = (RoundImageView) itemView.findViewById(R.id.yonghu_img);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            name_text = (TextView) itemView.findViewById(R.id.name_text);
            viplelve_iv = (TextView) itemView.findViewById(R.id.viplelve_iv);
            text_vip = (TextView) itemView.findViewById(R.id.text_vip);
            shijian_text = (TextView) itemView.findViewById(R.id.shijian_text);
            jixiao_text = (TextView) itemView.findViewById(R.id.jixiao_text);
            xscoin = (TextView) itemView.findViewById(R.id.xscoin);
        }
    }

}
