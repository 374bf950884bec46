/*
 * Shows a user's gifts as RecyclerView rows of image and name, with at most four rows. The adapter
 * reads straight from the list passed to its constructor, so changes the caller makes to that list
 * show up after the usual notify call.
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
import com.m1039.drive.bean.UserGiftAndFansBean;

import java.util.List;

public class MyGiftListAdapter extends RecyclerView.Adapter<MyGiftListAdapter.GiftListViewHolder> {

    private Context context;

    private List<UserGiftAndFansBean> list;

    public MyGiftListAdapter(Context context, List<UserGiftAndFansBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GiftListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_gift_layout,
                parent, false));
    }

    @Override
    public void onBindViewHolder(GiftListViewHolder holder, int position) {
        UserGiftAndFansBean bean = list.get(position);
        // Loads the image asynchronously from whatever getGiftimg returns and shows the loading
        // drawable until it arrives. Using the application context ties the request to the app
        // rather than to one screen's lifecycle.
        Glide.with(context.getApplicationContext()).load(bean.getGiftimg()).placeholder(R.drawable.image_loading).into(holder.giftImage);
        holder.giftName.setText(bean.getGiftname());
    }

    @Override
    public int getItemCount() {
        // Limits the row count to four: seven gifts give 4 rows, three give 3, and an empty list
        // gives 0.
        if (list.size() <= 4) {
            return list.size();
        }
        return 4;
    }

    static class GiftListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_image)
        ImageView giftImage;
        @BindView(R.id.gift_name)
        TextView giftName;

        GiftListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
