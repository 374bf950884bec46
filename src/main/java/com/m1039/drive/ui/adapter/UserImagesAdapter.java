/*
 * Feeds a RecyclerView one image cell per bean, each inflated from the grid-image layout and
 * filled by Picasso from the bean's head image. The list is held by reference, so a caller that
 * changes it must then call the adapter's notify methods.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.m1039.drive.R;
import com.m1039.drive.bean.UserImagesBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The user's earlier avatars in a horizontal strip.
 */
public class UserImagesAdapter extends RecyclerView.Adapter<UserImagesAdapter.ImageViewHolder> {

    private Context context;
    private List<UserImagesBean> list;

    public UserImagesAdapter(Context context, List<UserImagesBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the view itself.
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Picasso shows the loading drawable until the image arrives; fit() with centerCrop()
        // scales it to the ImageView's measured size and crops the overflow.
        Picasso.with(context).load(list.get(position).getHeadimg()).placeholder(R.drawable.image_loading)
                .fit().centerCrop().into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_grid_image);
        }
    }
}
