/*
 * Shows a coin-count ranking of GoodHandBean entries in a RecyclerView. getItemViewType gives
 * positions 0 to 2 the medal layout and later positions the normal layout, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder fills a medal row with the name, coin text and a
 * rank-specific medal, title image and name colour. It fills a normal row with the rank number,
 * Glide-loaded avatar, school, head frame and coin count. The rank is only the list position, so
 * the list must already be in ranking order.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.GoodHandBean;
import com.m1039.drive.ui.view.RoundImageView;
import com.m1039.drive.utils.CommonUtil;

import java.util.List;

/**
 * 偷驾币排行 Adapter
 */
public class GoodHandAdapter extends RecyclerView.Adapter {
    // 前3名金身
    private static final int MEDAL_TYPE = 0;
    // 前3名后
    private static final int NORMAL_TYPE = 1;

    private Context context;
    /**
     * Kept by reference, so the caller's later changes to it show up once the RecyclerView is
     * notified.
     */
    private List<GoodHandBean> list;

    public GoodHandAdapter(Context context, List<GoodHandBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than NORMAL_TYPE gets the medal holder, which matches the two values
        // getItemViewType returns.
        return viewType == NORMAL_TYPE ? new NormalViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_good_hand_normal, parent, false)) : new MedalViewHolder(LayoutInflater
                .from(context).inflate(R.layout.item_good_hand_medal, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodHandBean bean = list.get(position);
        // Choosing the branch by holder class stays in step with getItemViewType, because each
        // holder class is only created for its own view type.
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).userRank.setText(String.valueOf(position + 1));//排名；
            ((NormalViewHolder) holder).userName.setText(bean.getNickname());//姓名；
            ((NormalViewHolder) holder).userSchool.setText(bean.getJxname());//学校；
            // Using the application context ties the image load to the app rather than to the
            // screen. The placeholder is shown until the photo arrives.
            Glide.with(context.getApplicationContext()).load(bean.getUser_photo()).placeholder(R.drawable.image_loading).into(((NormalViewHolder) holder).userImage);//头像；
            // The bean's txk value goes to CommonUtil.setHeadFrame together with the decoration
            // view, which draws the avatar frame.
            CommonUtil.setHeadFrame(context, bean.getTxk(), ((NormalViewHolder) holder).userDecoration);//头像框；
            ((NormalViewHolder) holder).stealedNumber.setText(bean.getCoin());//偷驾币；
        } else {
            ((MedalViewHolder) holder).userName.setText(bean.getNickname());//姓名；
            ((MedalViewHolder) holder).stealNumber.setText("偷驾币：" + bean.getCoin());//偷驾币；
            // Only positions 0, 1 and 2 reach this branch, and each case sets the medal, title and
            // colour, so a recycled medal row never keeps the previous rank's look; position 1,
            // for example, gets the silver medal and colour #fe6f00.
            switch (position) {
                case 0:
                    ((MedalViewHolder) holder).medalType.setImageResource(R.drawable.steal_gold_medal);//勋章；
                    ((MedalViewHolder) holder).titleType.setImageResource(R.drawable.steal_daosheng);//称号；
                    ((MedalViewHolder) holder).userName.setTextColor(Color.parseColor("#f95757"));//颜色；
                    break;
                case 1:
                    ((MedalViewHolder) holder).medalType.setImageResource(R.drawable.steal_silver_medal);//勋章；
                    ((MedalViewHolder) holder).titleType.setImageResource(R.drawable.steal_daoshen);//称号；
                    ((MedalViewHolder) holder).userName.setTextColor(Color.parseColor("#fe6f00"));//颜色；
                    break;
                case 2:
                    ((MedalViewHolder) holder).medalType.setImageResource(R.drawable.steal_bronze_medal);//勋章；
                    ((MedalViewHolder) holder).titleType.setImageResource(R.drawable.steal_daoxia);//称号；
                    ((MedalViewHolder) holder).userName.setTextColor(Color.parseColor("#ffae2e"));//颜色；
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 3 is the first normal row and shows rank "4" from position + 1.
        return position < 3 ? MEDAL_TYPE : NORMAL_TYPE;
    }

    /**
     * 金身、银身、铜身
     */
    static class MedalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.medal_type)
        ImageView medalType;
        @BindView(R.id.user_image)
        RoundImageView userImage;
        @BindView(R.id.title_type)
        ImageView titleType;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.steal_number)
        TextView stealNumber;

        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * GoodHandAdapter$MedalViewHolder_ViewBinding, so the fields must stay non-private.
         */
        MedalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 正常显示条目
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_rank)
        TextView userRank;
        @BindView(R.id.user_image)
        RoundImageView userImage;
        @BindView(R.id.user_decoration)
        ImageView userDecoration;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_school)
        TextView userSchool;
        @BindView(R.id.stealed_number)
        TextView stealedNumber;

        /**
         * Fills the annotated fields through GoodHandAdapter$NormalViewHolder_ViewBinding; a
         * missing view id fails here, when the holder is created.
         */
        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
