/*
 * Shows friend search results in a RecyclerView, each row with an avatar, nickname, level badge,
 * membership mark, sex icon and a content line. Each bean carries its own flags: isFriendAll picks
 * between recent-contact and all-friends content, and recentIndex decides whether the row shows
 * its section title. Tapping a row opens FriendInfoActivity for that user's account, started
 * directly from the adapter's context.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.SearchFriendBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<SearchFriendBean> mData;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;

    public SearchFriendAdapter(Context context, List<SearchFriendBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = mData;
        this.app = MjiajiaApplication.getInstance();
    }

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化viewholder
        View view = mInflater.inflate(R.layout.item_search_friendlist,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // bean is final so the click listener below keeps this row's data, including its account,
        // from bind time.
        final SearchFriendBean bean = mData.get(position);
        // 设置数据
        viewHolder.search_friname.setText(bean.getNickname());
        // Picasso fits and center-crops the photo to the round image view and shows a placeholder
        // until the photo loads.
        Picasso.with(mContext).load(bean.getUser_photo())
                .fit().centerCrop()
                .placeholder(R.drawable.meirenphoto)
                .into(viewHolder.search_friimg);
        //等级判断
        if (TextUtils.isEmpty(bean.getLevel())) {
            viewHolder.search_ll_vip.setVisibility(View.GONE);
        } else {
            viewHolder.search_ll_vip.setVisibility(View.VISIBLE);
            // Stays 1 when the level text is not a number, so such users get the lowest badge and
            // "LV1".
            int levelNum = 1;
            try {
                levelNum = Integer.parseInt(bean.getLevel());
            } catch (Exception e) {
                Log.e("zz", "转换等级失败:" + bean.getLevel());
            }
            // Background ranges: below 3 uses level12, 3 to 5 level35, 6 to 9 level69 and 10 or
            // more level10; e.g. "7" gets level69 and the text "LV7". Values below 3 match none of
            // the later branches, so level12 is kept.
            if (levelNum < 3) {
                viewHolder.search_ll_vip.setBackgroundResource(R.drawable.level12);
            }
            if (2 < levelNum && levelNum < 6) {
                viewHolder.search_ll_vip.setBackgroundResource(R.drawable.level35);
            } else if (5 < levelNum && levelNum < 10) {
                viewHolder.search_ll_vip.setBackgroundResource(R.drawable.level69);
            } else if (9 < levelNum) {
                viewHolder.search_ll_vip.setBackgroundResource(R.drawable.level10);
            }
            viewHolder.search_viplelve.setText("LV" + levelNum);
        }
        //会员等级名称
        viewHolder.search_friname.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        viewHolder.iv_vip.setVisibility(View.INVISIBLE);
        // Only the viplevel value 人中龙凤 gets the red name and the visible icon; otherwise the icon
        // stays INVISIBLE and still takes up its space in the row.
        if ("人中龙凤".equals(bean.getViplevel())) {
            viewHolder.search_friname.setTextColor(mContext.getResources().getColor(R.color.text_red));
            viewHolder.iv_vip.setVisibility(View.VISIBLE);
        }
        viewHolder.search_text_vip.setText(bean.getLevelname());
        //性别判断
        if ("1".equals(bean.getUser_sex())) {
            viewHolder.search_sex.setImageResource(R.drawable.dananren);
        } else {
            viewHolder.search_sex.setImageResource(R.drawable.xiaonvren);
        }
        //标题区别
        if ("false".equals(bean.getIsFriendAll())) {
            viewHolder.search_content.setText(bean.getTalkcontent());
            viewHolder.search_title.setText("最近联系");
        } else {
            viewHolder.search_content.setText(bean.getSignaturecontent());
            viewHolder.search_title.setText("全部好友");
        }
        //加载标题
        if (bean.getRecentIndex() == 0) {
            viewHolder.search_ll_title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.search_ll_title.setVisibility(View.GONE);
        }

        viewHolder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The target screen receives the account under the user_account key.
                intent.putExtra("user_account", bean.getUser_account());
                intent.setClass(mContext, FriendInfoActivity.class);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //   自定义接口，用于回调点击事件
    public interface onItemClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int pos);
    }


    //自定义ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_vip;
        TextView search_friname;
        TextView search_viplelve;
        TextView search_text_vip;
        ImageView search_sex;
        RoundImageView search_friimg;
        LinearLayout search_ll_vip;
        TextView search_content;
        LinearLayout search_ll_title;
        TextView search_title;
        LinearLayout ll_menu;

        public ViewHolder(View view) {
            super(view);
            iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
            search_friname = (TextView) view.findViewById(R.id.search_friname);
            search_viplelve = (TextView) view.findViewById(R.id.search_viplelve);
            search_text_vip = (TextView) view.findViewById(R.id.search_text_vip);
            search_sex = (ImageView) view.findViewById(R.id.search_sex);
            search_friimg = (RoundImageView) view.findViewById(R.id.search_friimg);
            search_ll_vip = (LinearLayout) view.findViewById(R.id.search_ll_vip);
            search_content = (TextView) view.findViewById(R.id.search_content);
            search_ll_title = (LinearLayout) view.findViewById(R.id.search_ll_title);
            search_title = (TextView) view.findViewById(R.id.search_title);
            ll_menu = (LinearLayout) view.findViewById(R.id.ll_menu);
        }
    }


}
