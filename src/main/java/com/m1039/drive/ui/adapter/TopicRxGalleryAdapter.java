/*
 * Shows the images picked for a new topic as thumbnails, followed by an add button until max_num
 * images are chosen. getItemCount and onBindViewHolder share one rule. When the list is full,
 * cells map one to one to MediaBeans. Otherwise one extra trailing cell shows the add_huati_image
 * drawable, and a position equal to the list size marks that cell. Every cell forwards its tap,
 * with its current layout position, to the listener given through setOnItemClickListener. That
 * listener has to be set before any tap.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;

import java.util.List;

/**
 * Comment:话题图片
 */

public class TopicRxGalleryAdapter extends RecyclerView.Adapter<TopicRxGalleryAdapter.TopicRxGalleryViewHolder> {

    private Context context;

    private List<MediaBean> list;

    /**
     * Cap on picked images; with 3 and two picked there are 3 cells, the last one being the add
     * button.
     */
    private int max_num;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public TopicRxGalleryAdapter(Context context, int max_num, List<MediaBean> list) {
        this.context = context;
        this.list = list;
        this.max_num = max_num;
    }

    @Override
    public TopicRxGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicRxGalleryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_images_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final TopicRxGalleryViewHolder holder, int position) {
        // Only an exact match with max_num hides the add cell; a list longer than max_num still
        // goes to the other branches.
        if (list.size() == max_num ) {
            final MediaBean data = list.get(position);
            Glide.with(context).load(data.getThumbnailBigPath()).into(holder.topicImage);
        }else if(position == list.size()){
            // 未选满时末尾显示添加按钮
            Glide.with(context).load(R.drawable.add_huati_image).into(holder.topicImage);
        }else {
            final MediaBean data = list.get(position);
            Glide.with(context).load(data.getThumbnailBigPath()).into(holder.topicImage);
        }

        holder.topicImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the reported index stays correct after
                // inserts or removals that did not rebind this holder.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.topicImage, pos);

            }
        });

    }

    @Override
    public int getItemCount() {
        if (list.size() == max_num){
            return max_num;
        }else {
            // With max_num 9 and 4 images this gives 5 cells: indexes 0 to 3 are thumbnails and 4
            // is the add button.
            return list.size()+1;
        }

    }

    static class TopicRxGalleryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic_image)
        ImageView topicImage;


        TopicRxGalleryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
