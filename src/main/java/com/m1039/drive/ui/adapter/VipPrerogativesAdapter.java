/*
 * Fills a list-style view with one row per bean: an icon and two texts. It reuses a recycled row
 * when the framework passes one in.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.VipPrerogativeBean;

import java.util.List;

/**
 * VIP privileges: icon, title and short remark of each.
 */
public class VipPrerogativesAdapter extends BaseAdapter {

    private Context context;
    private List<VipPrerogativeBean> list;

    public VipPrerogativesAdapter(Context context, List<VipPrerogativeBean> list) {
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
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered. A reused row has its icon and both texts
        // overwritten below, so nothing stale survives.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_icon_text, null);
        }
        // The three child views are looked up again on every call, because the row caches no
        // holder.
        VipPrerogativeBean bean = list.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(bean.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(bean.getRemark());
        return convertView;
    }
}
