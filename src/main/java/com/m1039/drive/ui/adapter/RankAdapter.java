/*
 * Binds a ranking list in a RecyclerView: adapter position 0 is a header showing the first three
 * RankBean entries side by side, and every later position shows one entry as a full row. Because
 * of the header, adapter positions run one ahead of list indices, so position p shows mData[p -
 * 1]. Header slots and rows both open FriendInfoActivity with the entry's "user_account" extra
 * when tapped. Only row taps are also reported to the optional onItemClickListener, and they
 * report the adapter position, not the list index.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.m1039.drive.bean.RankBean;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.utils.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mInflater;
    private List<RankBean> mData;
    private Context mContext;

    /**
     * View type for the header at position 0. getItemViewType returns the position itself for
     * every other row, so no row's type can equal this value.
     */
    private int TYPE_HEAD = 0;

    public RankAdapter(Context context, List<RankBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TYPE_HEAD. Any other position is returned as its own type, so
        // onCreateViewHolder's else branch handles every row.
        return position == 0 ? TYPE_HEAD : position;
    }

    /**
     * Optional. It is read when a row is clicked, not when it is bound, so setting it at any time
     * affects rows that are already shown.
     */
    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than TYPE_HEAD builds an ItemViewHolder. The header is inflated with the
        // parent's context, and rows use the inflater taken from the constructor's context.
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_honor, parent, false);
            viewHolder = new HeadHolder(headView);
        } else {
            View view = mInflater.inflate(R.layout.item_ranking_list,
                    parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The header reads mData[0], [1] and [2] (position is 0 here), so it is left unfilled
        // while the list holds fewer than three entries.
        if (getItemViewType(position) == TYPE_HEAD) {
            // The cast holds because onCreateViewHolder builds a HeadHolder for type 0, the only
            // type this branch handles.
            HeadHolder holder = (HeadHolder) viewHolder;
            if (mData.size() < 3) {
                return;
            }

            // Here position is 0, so slots one, two and three show mData[0], mData[1] and
            // mData[2], the same three entries that the rows at positions 1 to 3 show with medals.
            holder.tv_honor_one.setText(mData.get(position).getNickname());
            holder.tv_honor_two.setText(mData.get(position + 1).getNickname());
            holder.tv_honor_three.setText(mData.get(position + 2).getNickname());

            Picasso.with(mContext).load(mData.get(position).getUser_photo()).fit().placeholder(R.drawable.meirenphoto).into(holder.iv_honor_one);
            Picasso.with(mContext).load(mData.get(position + 1).getUser_photo()).fit().placeholder(R.drawable.meirenphoto).into(holder.iv_honor_two);
            Picasso.with(mContext).load(mData.get(position + 2).getUser_photo()).fit().placeholder(R.drawable.meirenphoto).into(holder.iv_honor_three);
            // The header's click listeners read mData when tapped, not when bound, so they open
            // whichever account is at that index at the time of the tap. Header taps never reach
            // mOnItemClickListener.
            holder.rl_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(mContext,FriendInfoActivity.class);
                    intent.putExtra("user_account",mData.get(position).getUser_account());
                    mContext.startActivity(intent);
                }
            });
            holder.rl_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(mContext,FriendInfoActivity.class);
                    intent.putExtra("user_account",mData.get(position+1).getUser_account());
                    mContext.startActivity(intent);
                }
            });
            holder.rl_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(mContext,FriendInfoActivity.class);
                    intent.putExtra("user_account",mData.get(position+2).getUser_account());
                    mContext.startActivity(intent);
                }
            });
        } else {

            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            // Subtracts the header's one slot: position 1 shows mData[0], and position 5 shows
            // mData[4]. The last position, mData.size(), shows the last entry.
            final RankBean bean = mData.get(position - 1);
            // The bean is captured at bind time. The click first starts FriendInfoActivity, then
            // passes the adapter position to the listener, so a listener indexing mData must
            // subtract 1.
            holder.rela1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent= new Intent(mContext,FriendInfoActivity.class);
                    intent.putExtra("user_account",bean.getUser_account());
                    mContext.startActivity(intent);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.tv_name.setText(bean.getNickname());
            holder.tv_school_name.setText(bean.getJxname());
            holder.text_vip.setText(bean.getLevelname());
            holder.viplelve_iv.setText("LV" + bean.getLevel());

            // Putting the literal first makes a null viplevel count as no match. Both branches set
            // a color, so a rebound holder never keeps the previous row's red.
            if ("人中龙凤".equals(bean.getViplevel())) {
                holder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            } else {
                holder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }

            String txk = bean.getTxk();

            // A null or empty frame value clears the image, so a rebound holder does not keep a
            // frame from an earlier bind.
            if (!TextUtils.isEmpty(txk)) {
                CommonUtil.setHeadFrame(mContext, txk, holder.iv_vip);
            } else {
                holder.iv_vip.setImageDrawable(null);
            }


            Picasso.with(mContext).load(bean.getUser_photo()).fit().placeholder(R.drawable.meirenphoto).into(holder.iv_touxiang);
            // A sex value of "1" selects the dananren drawable, and any other value selects
            // xiaonvren.
            if (bean.getUser_sex().equals("1")) {
                holder.sex.setImageResource(R.drawable.dananren);
            } else {
                holder.sex.setImageResource(R.drawable.xiaonvren);
            }
            holder.tv_hert.setText(bean.getValname());
            holder.tv_type_num.setText(bean.getVal());
            // Positions 1, 2 and 3 (mData[0] to mData[2]) get gold, silver and copper medal
            // images. From position 4 on, the rank text comes from getXh. Every branch sets both
            // views' visibility, so exactly one of the medal and the number is shown after any
            // rebind.
            if (position == 1) {
                holder.iv_num.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.GONE);
                holder.iv_num.setImageResource(R.drawable.rich_list_gold_medal);
            } else if (position == 2) {
                holder.iv_num.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.GONE);
                holder.iv_num.setImageResource(R.drawable.rich_list_silver_medal);
            } else if (position == 3) {
                holder.iv_num.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.GONE);
                holder.iv_num.setImageResource(R.drawable.rich_list_copper_medal);
            } else {
                holder.iv_num.setVisibility(View.GONE);
                holder.tv_num.setVisibility(View.VISIBLE);
                holder.tv_num.setText(bean.getXh());
            }


        }
    }


    @Override
    public int getItemCount() {
        // One extra row for the header. With an empty list the header is still counted.
        return mData.size() + 1;
    }


    /**
     * Header layout with three slots. Each slot has a clickable container, a name and a photo,
     * filled from the first three entries.
     */
    public class HeadHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_two;
        private RelativeLayout rl_one;
        private RelativeLayout rl_three;
        private TextView tv_honor_three;
        private TextView tv_honor_one;
        private TextView tv_honor_two;
        private ImageView iv_honor_three;
        private ImageView iv_honor_one;
        private ImageView iv_honor_two;

        public HeadHolder(View itemView) {
            super(itemView);
            rl_two = (RelativeLayout) itemView.findViewById(R.id.rl_two);
            rl_one = (RelativeLayout) itemView.findViewById(R.id.rl_one);
            rl_three = (RelativeLayout) itemView.findViewById(R.id.rl_three);
            tv_honor_three = (TextView) itemView.findViewById(R.id.tv_honor_three);
            tv_honor_one = (TextView) itemView.findViewById(R.id.tv_honor_one);
            tv_honor_two = (TextView) itemView.findViewById(R.id.tv_honor_two);
            iv_honor_three = (ImageView) itemView.findViewById(R.id.iv_honor_three);
            iv_honor_one = (ImageView) itemView.findViewById(R.id.iv_honor_one);
            iv_honor_two = (ImageView) itemView.findViewById(R.id.iv_honor_two);
        }
    }

    /**
     * Row layout for one ranked entry. It holds the name, school, level, frame, sex icon, value
     * label and value, and a medal or rank number. rela1 is the tap target.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView sex;
        ImageView iv_num;
        private ImageView iv_vip;
        ImageView iv_touxiang;
        private TextView tv_jxlevel;
        TextView tv_num;
        TextView tv_name;
        TextView viplelve_iv;
        TextView text_vip;

        TextView tv_school_name;
        TextView tv_hert;
        private LinearLayout ll_vip;
        TextView tv_type_num;
        private LinearLayout rela1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rela1 = (LinearLayout)itemView.findViewById(R.id.rela1);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            iv_num = (ImageView) itemView.findViewById(R.id.iv_num);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            iv_touxiang = (ImageView) itemView.findViewById(R.id.iv_touxiang);
            tv_jxlevel = (TextView) itemView.findViewById(R.id.tv_jxlevel);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            viplelve_iv = (TextView) itemView.findViewById(R.id.viplelve_iv);
            text_vip = (TextView) itemView.findViewById(R.id.text_vip);
            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_hert = (TextView) itemView.findViewById(R.id.tv_hert);
            ll_vip = (LinearLayout) itemView.findViewById(R.id.ll_vip);
            tv_type_num = (TextView) itemView.findViewById(R.id.tv_type_num);
        }
    }

    /**
     * Receives the view that was tapped and its adapter position, which includes the header
     * offset.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }
}
