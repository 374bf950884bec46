/*
 * Shows training images in a RecyclerView. Each cell holds a square picture with its name and
 * time, and tapping a cell opens a full-screen image pager. The constructor copies every item's
 * image URL into arrayList once. onBindViewHolder loads one cell with Picasso. On a tap it hands
 * that URL list and the tapped position to ViewPagerImageActivity, so the pager gets every URL
 * together with the index of the tapped one.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TrainImgBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TraingImgAdapter extends RecyclerView.Adapter<TraingImgAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<TrainImgBean> mData ;
    private onItemClickListener mOnItemClickListener;
    private MjiajiaApplication app;
    /**
     * Image URLs in the same order as mData, so an adapter position is also an index into this
     * list. It is filled only in the constructor, so items added to mData later have no entry
     * here.
     */
    private ArrayList<String> arrayList;
    public TraingImgAdapter(Context context, List<TrainImgBean>  datas){
        mInflater=LayoutInflater.from(context);
        this.mContext = context;
        this.mData=datas;
        app=MjiajiaApplication.getInstance();
        arrayList = new ArrayList<String>();
        for (int i = 0; i < mData.size(); i++) {
            arrayList.add(mData.get(i).getImgurl());
        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
      
        private  ImageView iv_img;
        private TextView tv_content,tv_time;
        private RelativeLayout ll_menu;
        private LinearLayout ll_text;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ll_menu = (RelativeLayout) itemView.findViewById(R.id.ll_menu);
            ll_text = (LinearLayout)itemView.findViewById(R.id.ll_text);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener){
        mOnItemClickListener=listener;
    }

    @Override
    public TraingImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.item_friend_more_img, parent ,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TraingImgAdapter.ViewHolder holder, final int position) {
        final TrainImgBean imgBean = mData.get(position);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels. Each image is resized to half of it on both sides, so a
        // 1080-pixel-wide screen gives 540 x 540 cells, and centerCrop fills that square without
        // distortion.
        int width = wm.getDefaultDisplay().getWidth();
        Picasso.with(mContext).load(imgBean.getImgurl()).resize(width/2, width/2).centerCrop().placeholder(R.color.result_minor_text).into(holder.iv_img);
        // Set on every bind so that a recycled holder always shows the text block.
        holder.ll_text.setVisibility(View.VISIBLE);
        holder.tv_content.setText(imgBean.getImgname());
        holder.tv_time.setText(imgBean.getImgtime());
        holder.ll_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extras carry the whole URL list and the position captured at bind time.
                // Because positions match arrayList indexes, that position points at this row's
                // own URL.
                intent.putStringArrayListExtra("infoList",arrayList);
                intent.putExtra("position",position);
                intent.setClass(mContext,ViewPagerImageActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface onItemClickListener{
        void onItemClick(View view,int pos);
    }



}
