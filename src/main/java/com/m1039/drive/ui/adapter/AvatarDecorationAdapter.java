/*
 * Binds each AvatarDecorationBean to a grid cell with image, name and remark. The adapter stores
 * one selected position and redraws every cell when changeState changes it.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.AvatarDecorationBean;

import java.util.List;

/**
 * Grid of avatar frames; the cell chosen with changeState is highlighted. Position 0 is "no frame".
 */
public class AvatarDecorationAdapter extends BaseAdapter {

    private Context context;
    private List<AvatarDecorationBean> list;
    /**
     * A value of -1 matches no position, so no cell is highlighted until changeState is called.
     */
    private int selected = -1;

    public AvatarDecorationAdapter(Context context, List<AvatarDecorationBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Redraws every cell so the old highlight is cleared and the new one drawn; for example,
     * changeState(3) lights only cell 3.
     */
    public void changeState(int position) {
        selected = position;
        notifyDataSetChanged();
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
        ViewHolder holder;
        // A new view also gets a holder stored in its tag; a recycled view reads its holder back
        // from that tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_avatar_decoration, null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_decoration);
            holder.name = (TextView) convertView.findViewById(R.id.tv_decoration_name);
            holder.remark = (TextView) convertView.findViewById(R.id.tv_decoration_remark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AvatarDecorationBean bean = list.get(position);
        // The drawable is cleared for cell 0 so a recycled view does not keep the frame it showed
        // before.
        if (position == 0) {
            holder.image.setImageDrawable(null);
        } else {
            // getDecoration is used as a drawable resource id.
            holder.image.setImageResource(bean.getDecoration());
        }
        holder.name.setText(bean.getName());
        holder.remark.setText(bean.getRemark());
        // Every cell gets its background set here, so a recycled cell loses an earlier highlight.
        convertView.setBackgroundColor(position == selected ? Color.parseColor("#FFE0B2") : Color.TRANSPARENT);
        return convertView;
    }

    private static class ViewHolder {
        ImageView image;
        TextView name;
        TextView remark;
    }
}
