/*
 * Lists teachers with a name, a round photo, a star rating and a gender icon for each row. Rows
 * are read by position from the caller's list, which is kept by reference. Photos load through
 * Glide and the rest is set directly on the views bound by ButterKnife.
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
import com.m1039.drive.bean.TeacherInfoBean;
import com.m1039.drive.ui.view.CustomRatingbar;
import com.m1039.drive.ui.view.GlideCircleTransform;
import com.m1039.drive.utils.BasicUtil;

import java.util.List;

public class BookingHostingTeacherListAdapter extends RecyclerView.Adapter<BookingHostingTeacherListAdapter.TeacherListViewHolder> {
    private Context context;
    private List<TeacherInfoBean> list;
    public BookingHostingTeacherListAdapter(Context context, List<TeacherInfoBean> list) {
        this.context =context;
        this.list = list;
    }

    @Override
    public TeacherListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeacherListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_booking_hosting_teacher_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(TeacherListViewHolder holder, int position) {
        TeacherInfoBean bean = list.get(position);
        holder.teacherName.setText(bean.getName());
        // Glide shows the placeholder drawable while the photo URL loads, then crops the image to
        // a circle with GlideCircleTransform.
        Glide.with(context).load(bean.getPhotourl()).placeholder(R.drawable.meirenphoto).transform(new GlideCircleTransform(context)).placeholder(R.drawable.meirenphoto).into(holder.teacherImage);
        // The star string must be a whole number: "4" rates 4, while "4.5" makes Integer.parseInt
        // throw NumberFormatException. When checkNotNull rejects the value, the rating is reset to
        // 0 so a recycled holder does not keep an old value.
        if(BasicUtil.checkNotNull(bean.getStar()))
            holder.teacherStar.setRating(Integer.parseInt(bean.getStar()));
        else
            holder.teacherStar.setRating(0);
        // Only an exact match with the literal picks the first drawable, and any other value gets
        // the second. getSex must not return null, or equals throws.
        holder.teacherGender.setImageResource((bean.getSex().equals("男"))?R.drawable.dananren:R.drawable.xiaonvren);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TeacherListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.teacher_image)
        ImageView teacherImage;
        @BindView(R.id.teacher_gender)
        ImageView teacherGender;
        @BindView(R.id.teacher__star)
        CustomRatingbar teacherStar;
        TeacherListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
