/*
 * Shows school photos in a RecyclerView grid: each row is inflated from one layout, given a height
 * passed in by the caller, and filled by Picasso from the bean's image URL with a loading
 * placeholder meanwhile. The span count passed in does not shape the grid here; it only decides
 * how many photos are shown, so the same list can back a full two-column grid or a short preview.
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

import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolImagesBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SchoolImagesAdapter extends RecyclerView.Adapter<SchoolImagesAdapter.SchoolImagesViewHolder> {

    private Context context;
    private List<SchoolImagesBean> list;
    private int window_width;//图片高度
    private int SPAN_COUNT;//区分宫格数量

    public SchoolImagesAdapter(Context context, List<SchoolImagesBean> list, int window_width, int SPAN_COUNT) {
        this.context=context;
        this.list=list;
        this.window_width=window_width;
        this.SPAN_COUNT=SPAN_COUNT;
    }


    @Override
    public SchoolImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SchoolImagesViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_school_particlars_images, parent, false));
    }

    @Override
    public void onBindViewHolder(final SchoolImagesViewHolder holder, int position) {

        ViewGroup.LayoutParams layoutParams = holder.schoolImage.getLayoutParams();
        // Only the height is overridden, with the caller's window_width value, on every bind; the
        // width stays as the layout defines it.
        layoutParams.height=window_width;
        holder.schoolImage.setLayoutParams(layoutParams);

        Picasso.with(context)
                .load(list.get(position).getImageurl())
                .placeholder(R.drawable.image_loading)
                .into(holder.schoolImage);

    }

    @Override
    public int getItemCount() {
        //如果是两列显示全部多列 只显示三个
        return SPAN_COUNT==2? list.size() : list.size()<=3? list.size():3;
    }

    static class SchoolImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.school_image)
        ImageView schoolImage;

        SchoolImagesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
