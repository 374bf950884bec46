/*
 * Shows a list of ranking categories as cards that alternate sides: even positions use the
 * right-hand layout and odd positions use the mirrored left-hand layout. Both halves come from one
 * inflated item. Each bind shows one half, hides the other, and fills only the visible half's
 * texts and photo. Card backgrounds cycle through ten drawables by position. The same photo is
 * loaded twice, once plain into the card and once blurred into the image on the opposite side.
 * Clicks are reported through onItemClickListener only if one was set before the row was bound.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.RankTypeBean;
import com.m1039.drive.ui.view.BlurTransformation;
import com.m1039.drive.ui.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RankTypeAdapter extends
        RecyclerView.Adapter<RankTypeAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<RankTypeBean> mData;
    private Context mContext;

    /**
     * Indexed by position % 10. The array length is even, so an index has the same parity as its
     * position, and even rows (right layout) get the *_right drawables. For example, position 13
     * uses index 3, rank_purple_left, and is shown on the left.
     */
    private int[] colors = {R.drawable.rank_red_right, R.drawable.rank_blue_left,R.drawable.rank_green_right,R.drawable.rank_purple_left,
            R.drawable.rank_orange_right,R.drawable.rank_red_left,R.drawable.rank_blue_right,R.drawable.rank_green_left,R.drawable.rank_purple_right,
            R.drawable.rank_orange_left};

    public RankTypeAdapter(Context context, List<RankTypeBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
    }



    /**
     * Read during onBindViewHolder, not at click time. A listener set after rows are bound affects
     * only rows bound afterwards.
     */
    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }




    /**
     * One holder carries both mirrored halves (name, type, description, round photo and container
     * for each side), plus the two side images that receive the blurred photo.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView item_rank_name,item_rank_name_left,
                item_rank_type,item_rank_type_left,
                item_rank_desc,item_rank_desc_left;//描述

        LinearLayout item_rank_ll_right,item_rank_ll_left;
        RoundImageView item_rank_img,item_rank_img_left;
        RelativeLayout item_rank_rl,item_rank_rl_left;
        ImageView item_rank_iv_left,item_rank_iv_right;

        public ViewHolder(View itemView) {
            super(itemView);
            item_rank_name=itemView.findViewById(R.id.item_rank_name);
            item_rank_name_left=itemView.findViewById(R.id.item_rank_name_left);
            item_rank_type=itemView.findViewById(R.id.item_rank_type);
            item_rank_type_left=itemView.findViewById(R.id.item_rank_type_left);
            item_rank_desc=itemView.findViewById(R.id.item_rank_desc);
            item_rank_desc_left=itemView.findViewById(R.id.item_rank_desc_left);
            item_rank_ll_right=itemView.findViewById(R.id.item_rank_ll_right);
            item_rank_ll_left=itemView.findViewById(R.id.item_rank_ll_left);
            item_rank_img=itemView.findViewById(R.id.item_rank_img);
            item_rank_img_left=itemView.findViewById(R.id.item_rank_img_left);
            item_rank_rl=itemView.findViewById(R.id.item_rank_rl);
            item_rank_rl_left=itemView.findViewById(R.id.item_rank_rl_left);
            item_rank_iv_left=itemView.findViewById(R.id.item_rank_iv_left);
            item_rank_iv_right=itemView.findViewById(R.id.item_rank_iv_right);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.content_new_ranking_list,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        RankTypeBean bean = mData.get(position);

        // Each case applies colors[index] to both containers, including the one hidden below, so
        // the background is already set if a rebind shows that side.
        switch (position % colors.length){
            case 0:
                holder.item_rank_ll_right.setBackgroundResource(colors[0]);
                holder.item_rank_ll_left.setBackgroundResource(colors[0]);
                break;
            case 1:
                holder.item_rank_ll_right.setBackgroundResource(colors[1]);
                holder.item_rank_ll_left.setBackgroundResource(colors[1]);
                break;
            case 2:
                holder.item_rank_ll_right.setBackgroundResource(colors[2]);
                holder.item_rank_ll_left.setBackgroundResource(colors[2]);
                break;
            case 3:
                holder.item_rank_ll_right.setBackgroundResource(colors[3]);
                holder.item_rank_ll_left.setBackgroundResource(colors[3]);
                break;
            case 4:
                holder.item_rank_ll_right.setBackgroundResource(colors[4]);
                holder.item_rank_ll_left.setBackgroundResource(colors[4]);
                break;
            case 5:
                holder.item_rank_ll_right.setBackgroundResource(colors[5]);
                holder.item_rank_ll_left.setBackgroundResource(colors[5]);
                break;
            case 6:
                holder.item_rank_ll_right.setBackgroundResource(colors[6]);
                holder.item_rank_ll_left.setBackgroundResource(colors[6]);
                break;
            case 7:
                holder.item_rank_ll_right.setBackgroundResource(colors[7]);
                holder.item_rank_ll_left.setBackgroundResource(colors[7]);
                break;
            case 8:
                holder.item_rank_ll_right.setBackgroundResource(colors[8]);
                holder.item_rank_ll_left.setBackgroundResource(colors[8]);
                break;
            case 9:
                holder.item_rank_ll_right.setBackgroundResource(colors[9]);
                holder.item_rank_ll_left.setBackgroundResource(colors[9]);
                break;
        }

        // Even position: the right-hand card is shown, and the left-hand container is removed from
        // layout.
        if (position % 2 == 0) {
            holder.item_rank_iv_right.setVisibility(View.VISIBLE);
            holder.item_rank_ll_right.setVisibility(View.VISIBLE);
            holder.item_rank_ll_left.setVisibility(View.GONE);

            // The click handler passes the position captured at bind time, and the right container
            // as the view.
            if(mOnItemClickListener!=null){
                holder.item_rank_ll_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(holder.item_rank_ll_right,position);
                    }
                });
            }

            holder.item_rank_desc.setText(bean.getRemark());

            // The photo appears twice: cropped to fit the round image with a placeholder, and
            // again below through BlurTransformation without a placeholder.
            Picasso.with(mContext).load(bean.getPhotourl()).fit().centerCrop().placeholder(R.drawable.meirenphoto).into(holder.item_rank_img);
            holder.item_rank_name.setText(bean.getNickname());
            holder.item_rank_type.setText(bean.getName());

            // On even rows the blurred copy goes into item_rank_iv_left.
            Picasso.with(mContext).load(bean.getPhotourl()).transform(new BlurTransformation(mContext)).fit().into(holder.item_rank_iv_left);
        } else {
            // Odd position: the mirror of the even branch. The left-hand card is shown and the
            // blurred copy goes into item_rank_iv_right.
            holder.item_rank_ll_right.setVisibility(View.GONE);
            holder.item_rank_ll_left.setVisibility(View.VISIBLE);
            holder.item_rank_iv_left.setVisibility(View.VISIBLE);


            if(mOnItemClickListener!=null){
                holder.item_rank_ll_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(holder.item_rank_ll_left,position);
                    }
                });
            }

            holder.item_rank_desc_left.setText(bean.getRemark());
            Picasso.with(mContext).load(bean.getPhotourl()).fit().centerCrop().placeholder(R.drawable.meirenphoto).into(holder.item_rank_img_left);
            holder.item_rank_name_left.setText(bean.getNickname());
            holder.item_rank_type_left.setText(bean.getName());

            Picasso.with(mContext).load(bean.getPhotourl()).transform(new BlurTransformation(mContext)).fit().into(holder.item_rank_iv_right);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Implementers must provide both methods. This adapter calls onItemClick with the tapped
     * container and its adapter position.
     */
    public interface onItemClickListener {
        void onItemClick(View view ,int position);

        void onItemLongClick(View view, int position);

    }
}
