/*
 * Shows one ranking row per RichListBean with the rank, nickname and coin total, reusing rows
 * through a ViewHolder stored as the view tag. Rows appear in list order. The rank text comes from
 * the bean, not from the position, so the list order and the shown ranks are not tied together.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.RichListBean;

import java.util.List;

/**
 * 富豪榜 rows: rank, nickname and coins.
 */
public class RichListAdapter extends BaseAdapter {

    private Context context;
    private List<RichListBean> list;

    public RichListAdapter(Context context, List<RichListBean> list) {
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
        // A new holder is made only together with a new view. Recycled views bring their holder
        // back through the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_rich_list, null);
            viewHolder.xh = (TextView) convertView.findViewById(R.id.rich_xh);
            viewHolder.name = (TextView) convertView.findViewById(R.id.rich_name);
            viewHolder.coin = (TextView) convertView.findViewById(R.id.rich_coin);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RichListBean bean = list.get(position);
        // The rank is the bean's own value, not position + 1.
        viewHolder.xh.setText(bean.getXh());
        viewHolder.name.setText(bean.getNickname());
        // Example: a total of 1200 shows as "1200驾币".
        viewHolder.coin.setText(bean.getSumdrivecoin() + "驾币");
        return convertView;
    }

    /**
     * Caches the three TextViews of one ranking row.
     */
    private class ViewHolder {
        private TextView xh, name, coin;
    }
}
