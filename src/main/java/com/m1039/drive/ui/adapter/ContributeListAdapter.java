package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.ContributeListBean;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;

import java.util.List;

/**
 * Shows a ranked list of users, each with a circular avatar, a head frame, a nickname, a score, an
 * info line, a gender icon and a level badge. The rank number and the medal for the first three
 * places come from the adapter position, so the list must already be in ranking order. The title
 * passed in chooses the score label: "分享值：" for the "经验分享榜" list and "贡献值：" for every other title.
 * Views are bound through ButterKnife in the holder.
 */
public class ContributeListAdapter extends RecyclerView.Adapter<ContributeListAdapter.ContributeViewHolder> {

    /**
     * Compared with equals on every bind, so it must not be null.
     */
    private String title;
    private Context context;
    private List<ContributeListBean> contributeListList;

    public ContributeListAdapter(Context context, String title, List<ContributeListBean> contributeListList) {
        this.context = context;
        this.title = title;
        this.contributeListList = contributeListList;
    }

    @Override
    public ContributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContributeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_contribute_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ContributeViewHolder holder, int position) {
        ContributeListBean bean = contributeListList.get(position);
        // The avatar is cropped to a circle by GlideCircleTransform before it is shown.
        Glide.with(context)
                .load(bean.getUser_photo())
                .bitmapTransform(new GlideCircleTransform(context))
                .into(holder.userImage);
        // The head frame drawn over the avatar is chosen by CommonUtil from the bean's txk value.
        CommonUtil.setHeadFrame(context, bean.getTxk(), holder.userDecoration);

        holder.userName.setText(bean.getNickname());
        holder.contribution.setText(bean.getGxd());
        holder.adoptedFrequency.setText(bean.getInfo());
        if (title.equals("经验分享榜")) {
            holder.number_type.setText("分享值：");
        } else {
            holder.number_type.setText("贡献值：");
        }
        // The rank is the position plus one, so the first row shows "1".
        holder.rankingNumber.setText(String.valueOf(position + 1));
        // Any value other than "1" shows the female icon; the value must not be null because
        // equals is called on it.
        if (bean.getUser_sex().equals("1")) {
            holder.userGender.setImageResource(R.drawable.dananren);
        } else {
            holder.userGender.setImageResource(R.drawable.xiaonvren);
        }
        // The level icon is set by BasicUtil from the bean's level.
        BasicUtil.setLevel(bean.getLevel(), holder.levelNum);
        // Positions 0, 1 and 2 get gold, silver and bronze medals.
        switch (position) {
            case 0:
                holder.medalType.setVisibility(View.VISIBLE);
                holder.medalType.setImageResource(R.drawable.steal_gold_medal);
                break;
            case 1:
                holder.medalType.setVisibility(View.VISIBLE);
                holder.medalType.setImageResource(R.drawable.steal_silver_medal);
                break;
            case 2:
                holder.medalType.setVisibility(View.VISIBLE);
                holder.medalType.setImageResource(R.drawable.steal_bronze_medal);
                break;
            // Hiding the medal here matters because a recycled holder may still show a medal from
            // a top-three row.
            default:
                holder.medalType.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, so an empty list shows no rows.
        return contributeListList.size();
    }

    static class ContributeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.user_decoration)
        ImageView userDecoration;
        @BindView(R.id.ck_user_info)
        RelativeLayout ckUserInfo;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_gender)
        ImageView userGender;
        @BindView(R.id.level_num)
        ImageView levelNum;
        @BindView(R.id.contribution)
        TextView contribution;
        @BindView(R.id.adopted_frequency)
        TextView adoptedFrequency;
        @BindView(R.id.ranking_num)
        TextView rankingNumber;
        @BindView(R.id.medal_type)
        ImageView medalType;
        @BindView(R.id.number_type)
        TextView number_type;

        ContributeViewHolder(View view) {
            super(view);
            // Binding happens once per holder, which is what lets onBindViewHolder use the fields
            // directly.
            ButterKnife.bind(this, view);
        }
    }
}
