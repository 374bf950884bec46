/*
 * Shows the user's driving-school sign-up orders in a RecyclerView, with date, status, school,
 * class type, price, remark and school image. Each row has a call button that dials the order's
 * mobile number. Unless the status is "已取消", it also has a comment button that opens
 * CommentSchoolActivity for the order's jxid. The holder's views are found by ButterKnife through
 * its @BindView fields.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.m1039.drive.R;
import com.m1039.drive.bean.SignUpOrderBean;
import com.m1039.drive.ui.activity.CommentSchoolActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SignUpOrderAdapter extends RecyclerView.Adapter<SignUpOrderAdapter.SignUpOrderViewHolder>{

    private Context context;
    private List<SignUpOrderBean> list;

    public SignUpOrderAdapter(Context context, List<SignUpOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SignUpOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SignUpOrderViewHolder(LayoutInflater.from(context)
            .inflate(R.layout.item_sign_up_order,parent,false));
    }

    @Override
    public void onBindViewHolder(SignUpOrderViewHolder holder, int position) {
        final SignUpOrderBean bean = list.get(position);
        holder.orderDate.setText(bean.getCrdate());
        holder.orderState.setText(bean.getStatus());//订单状态
        holder.schoolName.setText(bean.getName());//学校名称
        holder.classType.setText(bean.getOrdername());//班型
        // The price follows the "￥" sign directly, so 3000 shows as "￥3000".
        holder.classPrice.setText("￥"+bean.getPrice());//班型价格
        holder.remark.setText(bean.getRemark());//备注

        // An exact text match, so a status of null throws NullPointerException here. Both branches
        // set both views, so a recycled holder never keeps a previous order's buttons.
        if(bean.getStatus().equals("已取消")){//订单已取消，隐藏评论按钮，显示已取消
            holder.alreadyCancel.setVisibility(View.VISIBLE);
            holder.ckComment.setVisibility(View.GONE);
        }else {
            holder.alreadyCancel.setVisibility(View.GONE);
            holder.ckComment.setVisibility(View.VISIBLE);
        }

        // The image is resized to 50 by 50 pixels, with the placeholder shown until it loads.
        Picasso.with(context).load(bean.getPhoto())
                .placeholder(R.drawable.image_loading).resize(50, 50).into(holder.userAvatar);

        /*
        打电话
         */
        holder.ckCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once rather than opening the dialer. It needs the
                // CALL_PHONE permission, and without it startActivity throws SecurityException.
                Intent intent = new Intent(
                        Intent.ACTION_CALL, Uri.parse("tel:" + bean.getMobile()));
                context.startActivity(intent);
            }
        });

        /*
        评论
         */
        holder.ckComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The school id is the only extra the comment screen receives.
                intent.putExtra("jxid",bean.getJxid());

                intent.setClass(context,CommentSchoolActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    static class SignUpOrderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.order_date)//订单创建时间
        TextView orderDate;
        @BindView(R.id.order_state)//订单状态
        TextView orderState;
        @BindView(R.id.user_avatar)//学校图标
        ImageView userAvatar;
        @BindView(R.id.school_name)//学校名称
        TextView schoolName;
        @BindView(R.id.class_type)//班型
        TextView classType;
        @BindView(R.id.class_price)//班型价格
        TextView classPrice;
        @BindView(R.id.remark)//备注
        TextView remark;
        @BindView(R.id.ck_call)//联系商家
        ImageView ckCall;
        @BindView(R.id.ck_comment)//学员评论
        TextView ckComment;
        @BindView(R.id.already_cancel)//已取消
        TextView alreadyCancel;

        SignUpOrderViewHolder(View view){
            super(view);
            // Looks up all ten annotated views in the row. A layout lacking any of them fails here
            // with an exception. The Unbinder that bind returns is not kept.
            ButterKnife.bind(this,view);
        }
    }
}
