/*
 * Binds each BuyTimeJiLuBean to a row with two lines, reusing recycled rows through a holder kept
 * in the view tag.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.BuyTimeJiLuBean;

import java.util.List;

/**
 * Hours bought: subject and note, bought on and valid until.
 */
public class BuyTimeJiLuAdapter extends BaseAdapter {

    private Context context;
    private List<BuyTimeJiLuBean> list;

    public BuyTimeJiLuAdapter(Context context, List<BuyTimeJiLuBean> list) {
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
        // A new view also gets a holder stored in its tag; a recycled view reads its holder back
        // from that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_buy_time, null);
            viewHolder.kemu = (TextView) convertView.findViewById(R.id.buy_time_kemu);
            viewHolder.date = (TextView) convertView.findViewById(R.id.buy_time_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BuyTimeJiLuBean bean = list.get(position);
        // For example, subject 科目二 with note 10学时 reads "科目二  10学时".
        viewHolder.kemu.setText(bean.getKemu() + "  " + bean.getBu_remark());
        // Shows the range as start 至 end.
        viewHolder.date.setText(bean.getBu_date() + " 至 " + bean.getBu_end());
        return convertView;
    }

    /**
     * Holds the two views so rows are not looked up again when reused.
     */
    private class ViewHolder {
        private TextView kemu, date;
    }
}
