/*
 * Fills a grid with one ImageView cell per file name in the list. Picasso loads each image from a
 * server path built from the account and the name. Cells are reused through convertView, and the
 * list and account stay fixed after construction.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.m1039.drive.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Thumbnails of a post's images; each file name is loaded from the poster's upload folder.
 */
public class GridAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<String> list;
    private String account;

    public GridAdapter(Activity activity, ArrayList<String> list, String account) {
        this.activity = activity;
        this.list = list;
        this.account = account;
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
        // The layout is inflated only when no recycled view is offered. A reused cell keeps its
        // layout and gets a new image request below.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_new_grid_image, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_grid_image);
        // The path is the upload folder, then the account, then the file name, so account "a" and
        // name "1.jpg" end in upload/a/1.jpg. fit() needs the ImageView measured, so the load
        // waits for layout and the placeholder shows until then.
        Picasso.with(activity).load("http://xy.example:12345/upload/" + account + "/" + list.get(position))
                .placeholder(R.drawable.image_loading).fit().centerCrop().into(image);
        return convertView;
    }
}
