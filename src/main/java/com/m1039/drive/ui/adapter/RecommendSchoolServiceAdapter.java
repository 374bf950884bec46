/*
 * Fills each grid cell with one service name from the list as a tag view. Cells are reused through
 * convertView, and the list is read directly on each call.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;

/**
 * The services a school offers, one tag per cell.
 */
public class RecommendSchoolServiceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Service names in display order: position i shows entry i.
     */
    private List<String> list;

    public RecommendSchoolServiceAdapter(Context context, List<String> list) {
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
        // Without a ViewHolder, the tag view is looked up again on every bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_tag, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_tag)).setText(list.get(position));
        return convertView;
    }
}
