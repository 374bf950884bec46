/*
 * Binds coupon beans to rows that show the amount, the school the coupon is limited to, and the
 * expiry date. The couponType given to the constructor picks the styling for the whole list. Type
 * 0 greys the text, swaps in the history background and shows a status label: 已使用 when isuse is
 * "1", 已过期 otherwise. Other types keep the layout's defaults. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.DiscountCouponBean;

import java.util.List;

public class DiscountCouponAdapter extends BaseAdapter {

    private Context context;
    private List<DiscountCouponBean> list;
    /**
     * Scratch reference to the row being bound. getView overwrites it on every call.
     */
    private DiscountCouponBean bean;
    /**
     * Fixed at construction. A value of 0 gives every row the used/expired styling.
     */
    private int type;

    public DiscountCouponAdapter(int couponType, Context mcontext, List<DiscountCouponBean> mlist) {
        context = mcontext;
        list = mlist;
        type = couponType;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row looks up its seven views. A reused row gets them from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_discount_coupon, null);
            viewHolder.money = (TextView) convertView.findViewById(R.id.tv_discount_coupon_money);
            viewHolder.info = (TextView) convertView.findViewById(R.id.tv_discount_coupon_info);
            viewHolder.type = (TextView) convertView.findViewById(R.id.tv_money_type);
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_discount_coupon_date);
            viewHolder.bg = (RelativeLayout) convertView.findViewById(R.id.rl_discount_coupon_backgrand);
            viewHolder.use = (TextView) convertView.findViewById(R.id.tv_isuse);
            viewHolder.coupon_name = (TextView) convertView.findViewById(R.id.tv_coupon_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bean = list.get(position);

        if (type == 0) {

            viewHolder.money.setTextColor(Color.parseColor("#CCCCCC"));

            viewHolder.type.setTextColor(Color.parseColor("#CCCCCC"));

            viewHolder.bg.setBackgroundResource(R.drawable.history_discount_coupon_backgrand);

            viewHolder.use.setVisibility(View.VISIBLE);

            viewHolder.coupon_name.setTextColor(Color.parseColor("#CCCCCC"));
            viewHolder.info.setTextColor(Color.parseColor("#CCCCCC"));
            // getIsuse must be non-null here, or equals throws. Any value other than "1" is shown
            // as expired.
            if (bean.getIsuse().equals("1")) {
                viewHolder.use.setText("已使用");
            } else {
                viewHolder.use.setText("已过期");
            }

        }

        // These three fields are set for every type, so a recycled row always shows its own
        // coupon. For example, a schoolname of X yields 限X使用.
        viewHolder.money.setText(bean.getMoney());
        viewHolder.info.setText("限" + bean.getSchoolname() + "使用");
        viewHolder.date.setText("有效期至" + bean.getExpirationdate());

        return convertView;
    }


    private class ViewHolder {
        private TextView money;
        private TextView type;
        private TextView info;
        private TextView date;
        private RelativeLayout bg;
        private TextView use;
        private TextView coupon_name;
    }
}
