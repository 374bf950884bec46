/*
 * Shows participants in a RecyclerView, one row per list element, with a rank, a circular avatar,
 * a nickname, a join time and a winner marker. onCreateViewHolder inflates the row layout, and the
 * holder's constructor binds its views. onBindViewHolder then fills those views from the element
 * at the given position. The list is stored by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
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
import com.m1039.drive.bean.ParticipantsListBean;
import com.m1039.drive.ui.view.GlideCircleTransform;

import java.util.List;

public class SpikeGoodsParticipantsAdapter extends RecyclerView.Adapter<SpikeGoodsParticipantsAdapter.SpikeGoodsParticipantsViewHolder> {


    private Context context;
    private List<ParticipantsListBean> list;


    public SpikeGoodsParticipantsAdapter(Context context, List<ParticipantsListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public SpikeGoodsParticipantsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpikeGoodsParticipantsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spike_goods_participants_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SpikeGoodsParticipantsViewHolder holder, int position) {

        ParticipantsListBean participantsListBean = list.get(position);

        // The rank comes from the position, not from the bean: position 0 shows "1" and position 4
        // shows "5".
        holder.rankNumber.setText(String.valueOf(position + 1));
        holder.userName.setText(participantsListBean.getNickname());
        holder.joinTime.setText(participantsListBean.getJointime());

        // The avatar is cropped to a circle by the transform, and the placeholder drawable is
        // shown while the image loads.
        Glide.with(context)
                .load(participantsListBean.getUser_photo())
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.meirenphoto)
                .into(holder.userImage);

        // Only the exact string "1" shows the winner icon, and getWinner() must not return null.
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // state.
        if (participantsListBean.getWinner().equals("1")) {
            holder.isLucky.setVisibility(View.VISIBLE);
        } else {
            holder.isLucky.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return list.size();
    }


    static class SpikeGoodsParticipantsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rank_number)
        TextView rankNumber;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.join_time)
        TextView joinTime;
        @BindView(R.id.is_lucky)
        ImageView isLucky;

        SpikeGoodsParticipantsViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

    }

}
