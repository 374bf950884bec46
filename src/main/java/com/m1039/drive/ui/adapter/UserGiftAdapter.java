/*
 * Shows one list for two kinds of entries, chosen by the type passed to the constructor. Type 1
 * shows gifts with a gift image and gift name; type 2 shows fans with a round avatar and nickname.
 * Both use the same item layout, and onBindViewHolder switches parts of it on or off per type.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.UserGiftAndFansBean;
import com.m1039.drive.ui.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserGiftAdapter extends RecyclerView.Adapter<UserGiftAdapter.UserGiftHolder> {
    
    private Context mContext;
    private int type; //类型 礼物是1 粉丝是2
    private List<UserGiftAndFansBean> mList;

    public UserGiftAdapter(Context mContext,List<UserGiftAndFansBean> mList, int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
    }

    @Override
    public UserGiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.list_item_number_people, parent, false);
        UserGiftHolder holder = new UserGiftHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(UserGiftHolder holder, final int position) {
        UserGiftAndFansBean userGiftAndFansBean = mList.get(position);
        // The gender icon is hidden for both types. Any type other than 1 or 2 stops here, leaving
        // the name and images untouched.
        holder.gender.setVisibility(View.GONE);
        if (type==1){
            // Gift rows show liwuimg and hide photo. The fans branch changes neither visibility,
            // so it relies on the layout's own visibility for those views.
            holder.liwuimg.setVisibility(View.VISIBLE);
            holder.photo.setVisibility(View.GONE);
            holder.userName.setText(userGiftAndFansBean.getGiftname());
            Picasso.with(mContext).load(userGiftAndFansBean.getGiftimg()).resize(200, 200).centerCrop().placeholder(R.drawable.image_loading).into(holder.liwuimg);
        }
        if (type==2){
            holder.userName.setText(userGiftAndFansBean.getNickname());
            // CircleTransform with a 100 x 100 center crop gives the round avatar, and meirenphoto
            // shows while it loads.
            Picasso.with(mContext).load(userGiftAndFansBean.getUser_photo()).transform(new CircleTransform()).resize(100, 100).centerCrop().placeholder(R.drawable.meirenphoto).into(holder.photo);
        }
        // Click handling is attached only if a listener was set before this bind. The callback
        // receives the position captured at bind time together with the clicked view.
        if (null !=mOnItemClickListener){
            holder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.mOnItemClick(position,v);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener=listener;
    }

    public interface OnItemClickListener{
        void mOnItemClick(int pos,View view);
    }

    class UserGiftHolder extends RecyclerView.ViewHolder{
        ImageView liwuimg,gender,photo;
        TextView userName;
        LinearLayout menu;
        public UserGiftHolder(View itemView) {
            super(itemView);
            liwuimg=(ImageView) itemView.findViewById(R.id.liwuimg);
            userName=(TextView) itemView.findViewById(R.id.gv_name);
            gender=(ImageView) itemView.findViewById(R.id.gv_gender);
            photo=(ImageView) itemView.findViewById(R.id.gv_photo);
            menu=(LinearLayout) itemView.findViewById(R.id.menu);
        }
    }
}
