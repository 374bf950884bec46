/*
 * Binds training-car members to rows showing avatar, nickname, level, level title, training info,
 * gender icon and an optional head frame. onBindViewHolder picks the level badge background from
 * the numeric level. It attaches a click handler to the avatar area only when a listener is
 * already registered through setOnItemClickLitener, so the listener must be set before rows are
 * bound. A click reports the holder's current layout position rather than the position it had when
 * bound.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TrainingCarPersonBean;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrainingCarPersonAdapter extends RecyclerView.Adapter<TrainingCarPersonAdapter.TrainingViewHolder> {
    private List<TrainingCarPersonBean> mList;
    private Context mContext;
    private View view;
    private OnItemClickLitener mOnItemClickLitener;
    public TrainingCarPersonAdapter(Context mContext, List<TrainingCarPersonBean> mList) {
        this.mList = mList;
        this.mContext=mContext;
    }

    @Override
    public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view= LayoutInflater.from(mContext).inflate(R.layout.item_training_car_number, parent, false);
        TrainingViewHolder trainingViewHolder = new TrainingViewHolder(view);
        return trainingViewHolder;
    }

    @Override
    public void onBindViewHolder(final TrainingViewHolder holder, int position) {
        TrainingCarPersonBean trainingCarPersonBean = mList.get(position);
        holder.name.setText(trainingCarPersonBean.getNickname());
        // The level string is shown with an "LV" prefix, so "7" becomes "LV7".
        holder.level_number.setText("LV"+trainingCarPersonBean.getLevel());
        holder.level_name.setText(trainingCarPersonBean.getLevelname());
        holder.training_info.setText(trainingCarPersonBean.getPxinfo());
        // The avatar is scaled to 50 x 50 pixels and center-cropped, and meirenphoto shows while
        // it loads.
        Picasso.with(mContext).load(trainingCarPersonBean.getUser_photo()).resize(50, 50).centerCrop().placeholder(R.drawable.meirenphoto).into(holder.head);
        String txk = trainingCarPersonBean.getTxk();
        // Rows without a head-frame value get their frame cleared, so a recycled row never keeps
        // the frame of a previous member.
        if (!TextUtils.isEmpty(txk)) {
            CommonUtil.setHeadFrame(mContext,txk,holder.vip);
        } else {
            holder.vip.setImageDrawable(null);
        }
        // Only the exact value "1" selects the dananren icon; any other value selects xiaonvren.
        if(trainingCarPersonBean.getUser_sex().equals("1")){
            holder.sex.setImageResource(R.drawable.dananren);
        }else{
            holder.sex.setImageResource(R.drawable.xiaonvren);
        }
        // The level string must be a plain integer, because Integer.parseInt throws
        // NumberFormatException otherwise. The ranges pick the badge: 3 to 5 gives level35, 6 to 9
        // gives level69, 10 and above gives level10, and anything at or below 2 gives level12. For
        // example, level 7 falls into level69.
        int levelnum=Integer.parseInt(trainingCarPersonBean.getLevel());
        if (2<levelnum&&levelnum<6){
            holder.level_info.setBackgroundResource(R.drawable.level35);
        } else if (5<levelnum&&levelnum<10){
            holder.level_info.setBackgroundResource(R.drawable.level69);
        } else if (9<levelnum){
            holder.level_info.setBackgroundResource(R.drawable.level10);
        }else {
            holder.level_info.setBackgroundResource(R.drawable.level12);
        }
        if (mOnItemClickLitener!=null){
            holder.head_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported index follows insertions or removals
                    // made after this row was bound.
                    int pos=holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.head_info,pos );
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener){
        this.mOnItemClickLitener = onItemClickLitener;
    }
    public interface  OnItemClickLitener {
        void onItemClick(View view,int position);
    }
    class TrainingViewHolder extends RecyclerView.ViewHolder {
        RoundImageView head;
        TextView name,level_number,level_name,training_info;
        ImageView sex,vip;
        LinearLayout level_info;
        RelativeLayout head_info;
        public TrainingViewHolder(View itemView) {
            super(itemView);
            head=(RoundImageView)itemView.findViewById(R.id.riv_image_head);
            name=(TextView)itemView.findViewById(R.id.tv_user_name);
            level_number=(TextView)itemView.findViewById(R.id.tv_level_number);
            level_name=(TextView)itemView.findViewById(R.id.tv_levle_name);
            training_info=(TextView)itemView.findViewById(R.id.tv_training_info);
            sex=(ImageView) itemView.findViewById(R.id.iv_user_sex);
            vip= (ImageView) itemView.findViewById(R.id.iv_is_vip);
            level_info=(LinearLayout) itemView.findViewById(R.id.ll_level_info);
            head_info=(RelativeLayout) itemView.findViewById(R.id.rl_head_info);
        }
    }
}
