/*
 * Shows recommended driving schools in a RecyclerView, one row per bean in the supplied list. Each
 * row is inflated from the hot-school item layout, and its views are found through the generated
 * binding. The row is then filled from the bean at its position with photo, name, price, distance,
 * review count, star rating and a pay section. A click on the row's info area goes to the listener
 * set through setOnItemClickLitener, along with the row's current position.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.RecommendSchoolBean;
import com.m1039.drive.ui.view.CustomRatingbar;

import java.util.List;

/**
 * @des RecyclerView适配器
 */

public class HomeHotSchoolAdapter extends RecyclerView.Adapter<HomeHotSchoolAdapter.HotSchoolViewHolder>{

    private Context context;

    /**
     * Kept by reference; getItemCount and binding both read this list directly.
     */
    private List<RecommendSchoolBean> list;

    private OnItemClickLitener mOnItemClickLitener;

    static class HotSchoolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_school_photo)
        ImageView hotSchoolPhoto;
        @BindView(R.id.hot_school_name)
        TextView hotSchoolName;
        @BindView(R.id.hot_school_price)
        TextView hotSchoolPrice;
        @BindView(R.id.hot_school_star)
        CustomRatingbar hotSchoolStar;
        @BindView(R.id.hot_school_signin_number)
        TextView hotSchoolSigninNumber;
        @BindView(R.id.hot_school_distance)
        TextView hotSchoolDistance;
        @BindView(R.id.hot_school_info)
        LinearLayout hotSchoolInfo;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;

        HotSchoolViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public HomeHotSchoolAdapter(Context context, List<RecommendSchoolBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Set the listener before rows are bound, because rows bound while it is null get no click
     * handler.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener=mOnItemClickLitener;
    }

    @Override
    public HotSchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotSchoolViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_hot_school, parent, false));
    }

    @Override
    public void onBindViewHolder(final HotSchoolViewHolder holder, final int position) {
        final RecommendSchoolBean recommendSchoolBean = list.get(position);
        // Uses the application context, so the image request is not tied to the lifetime of the
        // activity behind context.
        Glide.with(context.getApplicationContext()).load(recommendSchoolBean.getJximage()).placeholder(R.drawable.image_loading).into(holder.hotSchoolPhoto);
        holder.hotSchoolName.setText(recommendSchoolBean.getJxname());
        holder.hotSchoolPrice.setText(recommendSchoolBean.getLearnprice()+"元");
        holder.hotSchoolDistance.setText("距离我"+recommendSchoolBean.getDistance()+"KM");
        holder.hotSchoolSigninNumber.setText("("+recommendSchoolBean.getPjrs()+")");
        // The star string must hold an integer such as "4"; any other value makes parseInt throw
        // during binding.
        holder.hotSchoolStar.setRating(Integer.parseInt(recommendSchoolBean.getStar()));
        // Returning true consumes every touch, so the rating bar only shows the score and the user
        // cannot change it.
        holder.hotSchoolStar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Only a jdbt value of exactly "1" shows the pay section; any other value hides it, which
        // also resets a recycled row.
        if (recommendSchoolBean.getJdbt().equals("1")){
            holder.llPay.setVisibility(View.VISIBLE);
        }else{
            holder.llPay.setVisibility(View.GONE);
        }
        if (mOnItemClickLitener!=null){
            holder.hotSchoolInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from the bind
                    // argument, so it matches the row's place after items move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.hotSchoolInfo, pos);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLitener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
