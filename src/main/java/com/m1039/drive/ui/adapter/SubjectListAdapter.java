/*
 * Shows each SubjectTypeBean as an icon with its menu name. It reuses item_new_icon_text and hides
 * the remark line, which this menu does not fill. Picasso loads the icons from the bean's img
 * value with a loading placeholder.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.SubjectTypeBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Menu of a subject page: icon and name of each entry.
 */
public class SubjectListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SubjectTypeBean> list;

    public SubjectListAdapter(Context context, ArrayList<SubjectTypeBean> list) {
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
        // Cells are recycled through convertView without a holder, so each bind looks up the views
        // again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_new_icon_text, null);
        }
        SubjectTypeBean bean = list.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.menuname);
        // The remark view is hidden on every bind, so a recycled cell never shows it.
        convertView.findViewById(R.id.tv_remark).setVisibility(View.GONE);
        // Without fit or resize, Picasso decodes the image at its own size. The placeholder shows
        // while the request runs.
        Picasso.with(context).load(bean.img).placeholder(R.drawable.image_loading).into(icon);
        return convertView;
    }
}
