/*
 * Shows a row of images from a URL list, each cropped to a circle, with no click handling. The
 * constructor keeps one LayoutInflater and the context. onCreateViewHolder inflates
 * item_topic_play_img, and the holder looks up iv_topic_head once. onBindViewHolder then loads the
 * URL at the position through Glide with GlideCircleTransform.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.ui.view.GlideCircleTransform;

import java.util.List;

public class TopicPlayAdapter extends RecyclerView.Adapter<TopicPlayAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<String> url;
    private Context mContext;
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_head;


        public ViewHolder(View view){
            super(view);
            // Looking the view up once per holder spares a findViewById on every bind.
            iv_head= (ImageView) view.findViewById(R.id.iv_topic_head);

        }

    }
    public TopicPlayAdapter(Context context, List<String> url) {
        mInflater=LayoutInflater.from(context);
        mContext=context;
        this.url=url;


    }

    @Override
    public TopicPlayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.item_topic_play_img,parent,false);


        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TopicPlayAdapter.ViewHolder holder, int position) {


        Glide.with(mContext)
                .load(url.get(position))
                .transform(new GlideCircleTransform(mContext))
                .into(holder.iv_head);


    }

    @Override
    public int getItemCount() {
        // The count is the URL list size; an empty list shows no cells.
        return url.size();
    }


}
