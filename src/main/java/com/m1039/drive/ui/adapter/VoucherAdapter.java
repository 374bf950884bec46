/*
 * Shows each coupon bean as a discount-coupon row with its amount, the school it is limited to and
 * its expiry date. A row tap goes to the listener set through setOnItemClickLitener, with the
 * row's current adapter position. The listener may be set before or after binding, because each
 * click reads the field at click time.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.DiscountCouponBean;

import java.util.List;

/**
 * Usable vouchers in the pay dialog, drawn like the discount coupon list; a tap reports the voucher.
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    private Context context;
    private List<DiscountCouponBean> list;
    /**
     * Null until a listener is set; taps before then do nothing.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public VoucherAdapter(Context context, List<DiscountCouponBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoucherViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discount_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final VoucherViewHolder holder, int position) {
        DiscountCouponBean bean = list.get(position);
        holder.money.setText(bean.getMoney());
        // Wraps the school name as 限<school>使用, so a school named A reads 限A使用.
        holder.info.setText("限" + bean.getSchoolname() + "使用");
        holder.date.setText("有效期至" + bean.getExpirationdate());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                // getAdapterPosition() is read at click time instead of capturing position, so the
                // index stays right after items above it are inserted or removed. It can be
                // RecyclerView.NO_POSITION while a layout is pending.
                mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VoucherViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView info;
        TextView date;

        VoucherViewHolder(View view) {
            super(view);
            money = (TextView) view.findViewById(R.id.tv_discount_coupon_money);
            info = (TextView) view.findViewById(R.id.tv_discount_coupon_info);
            date = (TextView) view.findViewById(R.id.tv_discount_coupon_date);
        }
    }
}
