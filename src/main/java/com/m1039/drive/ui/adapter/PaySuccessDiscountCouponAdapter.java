/*
 * Shows a list of discount coupon images in a RecyclerView, one ImageView per bean, with each
 * image loaded by Picasso from the bean's URL. The caller supplies the Context and the bean list;
 * the adapter keeps the list and does not copy it. A single click listener, set through
 * setOnItemClickListener, is told which image was tapped and at what position. The holder's image
 * field is bound by ButterKnife through the generated ViewBinding class.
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
import com.m1039.drive.bean.PaySuccessDiscountCouponBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PaySuccessDiscountCouponAdapter extends RecyclerView.Adapter<PaySuccessDiscountCouponAdapter.PaySuccessDiscountCouponViewHolder> {

    private Context context;
    private List<PaySuccessDiscountCouponBean> list;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public PaySuccessDiscountCouponAdapter(Context context, List<PaySuccessDiscountCouponBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PaySuccessDiscountCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the root gets RecyclerView layout params, but passes false
        // so the RecyclerView, not the inflater, attaches the view.
        return new PaySuccessDiscountCouponViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_success_discount_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final PaySuccessDiscountCouponViewHolder holder, int position) {
        // The placeholder shows while the URL loads. Loading into a recycled holder's ImageView
        // replaces that view's earlier request.
        Picasso.with(context)
                .load(list.get(position).getImageurl())
                .placeholder(R.drawable.image_loading)
                .into(holder.discountCouponImgae);

        holder.discountCouponImgae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position when the click happens rather than at bind time, so it
                // reflects where the row is now.
                int pos = holder.getLayoutPosition();
                // The listener must already be set through setOnItemClickListener before any
                // coupon can be tapped, since it is called without a null check.
                mOnItemClickListener.onItemClick(holder.discountCouponImgae, pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so adding to that list needs a notify call
        // to show up.
        return list.size();
    }


    static class PaySuccessDiscountCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.discount_coupon_imgae)
        ImageView discountCouponImgae;

        PaySuccessDiscountCouponViewHolder(View view) {
            super(view);
            // Fills discountCouponImgae from the view via the generated binding. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
