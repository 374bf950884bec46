/*
 * Shows fans from a MyFansBean list as rows with a round avatar and a nickname. Holders bind their
 * two views through ButterKnife, and onBindViewHolder loads the photo with Glide. getItemCount
 * caps the rows at four, so only the head of the list is ever shown.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.MyFansBean;
import com.m1039.drive.ui.view.RoundImageView;

import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.MyFansViewHolder> {
    private List<MyFansBean> list;
    private Context context;

    public FansListAdapter(Context context, List<MyFansBean> list) {
        this.context = context;
        this.list = list;
    }

    static class MyFansViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fans_avatar)
        RoundImageView fansAvatar;
        @BindView(R.id.fans_name)
        TextView fansName;

        MyFansViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyFansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyFansViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_fans_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyFansViewHolder holder, int position) {
        MyFansBean bean = list.get(position);
        // A placeholder drawable is shown while the photo loads and stays if no photo is loaded.
        Glide.with(context.getApplicationContext()).load(bean.getUser_photo())
                .placeholder(R.drawable.meirenphoto)
                .into(holder.fansAvatar);
        holder.fansName.setText(bean.getNickname());
    }

    @Override
    public int getItemCount() {
        // Shows at most four rows: a list of 10 fans shows the first 4, a list of 3 shows 3, and
        // an empty list shows none.
        return list.size() <= 4 ? list.size() : 4;
    }
}
