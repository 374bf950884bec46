/*
 * Shows each string of the list as one row of text.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;

/**
 * One row per car model name.
 */
public class CarTypeAdapter extends BaseAdapter {

    private Activity activity;
    private List<String> list;

    public CarTypeAdapter(Activity activity, List<String> list) {
        this.activity = activity;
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
        // Recycled rows are reused and only their text is replaced.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_new_text_row, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_row_text)).setText(list.get(position));
        return convertView;
    }
}
