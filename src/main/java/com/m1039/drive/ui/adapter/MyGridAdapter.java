/*
 * Supplies one grid cell per title, showing the title and, if present, the content string at the
 * same index. Only titles sets the count. A position beyond the end of contents shows an empty
 * subtitle instead of throwing, so contents can be filled in later and the grid refreshed.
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
 * Home menu grid: a title per cell with the matching subtitle once it has been loaded.
 */
public class MyGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> titles;
    /**
     * This list may be shorter than titles, for example empty before loading. Index i pairs with
     * title i.
     */
    private List<String> contents;

    public MyGridAdapter(Context context, List<String> titles, List<String> contents) {
        this.context = context;
        this.titles = titles;
        this.contents = contents;
    }

    @Override
    public int getCount() {
        // The count follows titles only, so with 6 titles and 2 contents, cells 2 to 5 show blank
        // subtitles.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell keeps no holder, so both TextViews are looked up again on every bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_home_grid, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_grid_title)).setText(titles.get(position));
        ((TextView) convertView.findViewById(R.id.tv_grid_content))
                .setText(position < contents.size() ? contents.get(position) : "");
        return convertView;
    }
}
