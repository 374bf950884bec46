/*
 * Renders each JiaBiOrderBean as a row of three text lines. It uses the ViewHolder tag pattern, so
 * findViewById runs only when a row is first inflated. getView joins the bean's public fields into
 * display strings without parsing or checking them, so a null field prints as "null".
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.JiaBiOrderBean;

import java.util.List;

/**
 * Coin-store orders: goods and coins spent, order number and date, and the delivery.
 */
public class JiaBiOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Rows follow this list's order. The adapter reads the list directly, so it must not change
     * without a notify call.
     */
    private List<JiaBiOrderBean> list;

    public JiaBiOrderAdapter(Context context, List<JiaBiOrderBean> list) {
        this.context = context;
        this.list = list;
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_jiabi_order, null);
            viewHolder.goods = (TextView) convertView.findViewById(R.id.jiabi_order_goods);
            viewHolder.code = (TextView) convertView.findViewById(R.id.jiabi_order_code);
            viewHolder.express = (TextView) convertView.findViewById(R.id.jiabi_order_express);
            // The tag carries the holder, so the else branch can reuse the views already looked
            // up.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JiaBiOrderBean bean = list.get(position);
        // Example: goods "Cup", count 2 and 300 coins give "Cup ×2  300驾币".
        viewHolder.goods.setText(bean.goodsname + " ×" + bean.goodssum + "  " + bean.spendcoin + "驾币");
        // The order code and the purchase date appear on one line, separated by two spaces.
        viewHolder.code.setText("订单号：" + bean.ordercode + "  " + bean.buydate);
        // The delivery state, the carrier and the tracking number appear in that order, separated
        // by spaces.
        viewHolder.express.setText(bean.expressstate + "  " + bean.expresscompany + " " + bean.expressorder);
        return convertView;
    }

    /**
     * Caches the three TextViews of one row. It is an inner class, not static, so each instance
     * also holds a reference to the adapter.
     */
    private class ViewHolder {
        private TextView goods, code, express;
    }
}
