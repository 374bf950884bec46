/*
 * Renders each slot from a string map whose keys are the backend field names, such as teachername,
 * pxkm, carid, freedate, weekname, freetime and price. Recycled rows reuse a holder kept in the
 * view tag.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;
import java.util.Map;

/**
 * Bookable time slots: coach, car, subject, date with weekday, time and price of each slot.
 */
public class CanyueAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Every row is a Map, so a misspelled key in this adapter just reads null.
     */
    private List<Map<String, String>> list;

    public CanyueAdapter(Activity activity, List<Map<String, String>> list) {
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
        ViewHolder holder;
        // A new view also gets a holder stored in its tag; a recycled view reads its holder back
        // from that tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_new_canyue, null);
            holder = new ViewHolder();
            holder.teacher = (TextView) convertView.findViewById(R.id.tv_canyue_teacher);
            holder.car = (TextView) convertView.findViewById(R.id.tv_canyue_car);
            holder.date = (TextView) convertView.findViewById(R.id.tv_canyue_date);
            holder.time = (TextView) convertView.findViewById(R.id.tv_canyue_time);
            holder.price = (TextView) convertView.findViewById(R.id.tv_canyue_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, String> map = list.get(position);
        // String concatenation turns a missing key into the text "null" in this line and in the
        // date and price lines.
        holder.teacher.setText(map.get("teachername") + "  " + map.get("pxkm"));
        holder.car.setText(map.get("carid"));
        // For example, freedate 2-15 with weekname 周五 reads "2-15 周五".
        holder.date.setText(map.get("freedate") + " " + map.get("weekname"));
        holder.time.setText(map.get("freetime"));
        // The price has a currency sign added in front; for example, 120 becomes "￥120".
        holder.price.setText("￥" + map.get("price"));
        return convertView;
    }

    private static class ViewHolder {
        TextView teacher;
        TextView car;
        TextView date;
        TextView time;
        TextView price;
    }
}
