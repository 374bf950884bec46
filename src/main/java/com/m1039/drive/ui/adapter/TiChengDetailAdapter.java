/*
 * Binds TiChengDetailBean items to rows of item_ticheng_detail. A ViewHolder is created and tagged
 * on first inflation and reused after that. Each row shows the school in brackets, the class type,
 * student name, crdate and tc. It colors the state text by matching the state against three
 * literal values.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TiChengDetailBean;

import java.util.List;

public class TiChengDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<TiChengDetailBean> mlist;

    public TiChengDetailAdapter(Context context, List<TiChengDetailBean> list) {
        mContext = context;
        mlist = list;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_ticheng_detail, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_ticheng_name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_ticheng_time);
            viewHolder.money = (TextView) convertView.findViewById(R.id.tv_ticheng_money);
            viewHolder.state = (TextView) convertView.findViewById(R.id.tv_ticheng_state);
            viewHolder.tv_ticheng_school = (TextView) convertView.findViewById(R.id.tv_ticheng_school);
            viewHolder.tv_ticheng_class = (TextView) convertView.findViewById(R.id.tv_ticheng_class);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call, so a recycled row shows only this item's data.
        TiChengDetailBean detailAdpter = mlist.get(position);

        // With jxname "X" this shows "(X)"; a null jxname shows "(null)".
        viewHolder.tv_ticheng_school.setText("(" + detailAdpter.jxname + ")");
        viewHolder.tv_ticheng_class.setText(detailAdpter.classtype);
        viewHolder.name.setText(detailAdpter.stuname);
        viewHolder.time.setText(detailAdpter.crdate);
        viewHolder.money.setText(detailAdpter.tc);
        // TextUtils.equals accepts null. A null state, or any value other than the three literals,
        // takes the last branch and gets #00CC00.
        if (TextUtils.equals(detailAdpter.state,"已发放")){
            viewHolder.state.setTextColor(Color.parseColor("#ff4d4d"));
        }else if(TextUtils.equals(detailAdpter.state,"已确认")){
            viewHolder.state.setTextColor(Color.parseColor("#999999"));
        }else if(TextUtils.equals(detailAdpter.state,"待确认")){
            viewHolder.state.setTextColor(Color.parseColor("#ff9800"));
        }else {
            viewHolder.state.setTextColor(Color.parseColor("#00CC00"));
        }
        // The color is chosen on every call before the text is set, so a recycled row never keeps
        // the previous state's color.
        viewHolder.state.setText(detailAdpter.state);

        return convertView;
    }

    private class ViewHolder {
        public TextView time;
        public TextView money;
        public TextView state;
        public TextView name;
        public TextView tv_ticheng_school;
        public TextView tv_ticheng_class;
    }
}
