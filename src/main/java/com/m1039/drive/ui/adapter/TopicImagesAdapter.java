/*
 * Shows topic-detail images as square thumbnails in a RecyclerView and opens a full-screen pager
 * on tap. Each row's image view is filled by the holder's ButterKnife binding. onBindViewHolder
 * sizes the view to image_height on both sides, loads the URL with Glide behind a loading
 * placeholder, and attaches a click. That click passes the whole URL list, the tapped index and
 * user_account to ViewPagerImageActivity. The list is kept as given, not copied.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment:话题详情图片
 */

public class TopicImagesAdapter extends RecyclerView.Adapter<TopicImagesAdapter.TopicImagesViewHolder> {

    private Context context;
    private List<String> list;
    private String user_account;
    /**
     * type is compared with THREE_TYPE (0) or SIX_TYPE (1) as passed in by the caller.
     */
    private int type;
    private int THREE_TYPE = 0;
    private int SIX_TYPE = 1;
    private int image_height;

    public TopicImagesAdapter(Context context, String user_account, List<String> list, int image_height, int type) {
        this.context = context;
        this.list = list;
        this.user_account = user_account;
        this.type = type;
        this.image_height = image_height;
    }

    @Override
    public TopicImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicImagesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_school_particlars_images, parent, false));
    }

    @Override
    public void onBindViewHolder(final TopicImagesViewHolder holder, final int position) {
        final String url = list.get(position);

        ViewGroup.LayoutParams layoutParams = holder.schoolImage.getLayoutParams();
        // Width also takes image_height, so each cell is a square of that pixel size; 200 gives
        // 200x200.
        layoutParams.height = image_height;
        layoutParams.width = image_height;
        holder.schoolImage.setLayoutParams(layoutParams);

        Log.e("devlog", url);
        Glide.with(context).load(url).placeholder(R.drawable.image_loading).into(holder.schoolImage);

        holder.schoolImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The cast needs the caller's list to be an ArrayList; any other List type throws
                // ClassCastException on tap.
                intent.putStringArrayListExtra("infoList", (ArrayList) list);
                // position is the index captured when this row was bound.
                intent.putExtra("position", position);
                intent.putExtra("user_account", user_account);
                intent.setClass(context, ViewPagerImageActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches yield list.size(), so the count is the list length whatever type is.
        if (type == THREE_TYPE && list.size() == 3) {
            return 3;
        } else {
            return list.size();
        }
    }

    static class TopicImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.school_image)
        ImageView schoolImage;


        TopicImagesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
