/*
 * Fills ListView rows from a list of InfoProgressBean items. Each row shows a title, three minute
 * counts, a two-layer progress bar and a coloured review-state line. getView inflates a row only
 * when the ListView passes no recycled view, and keeps the row's child views in a ViewHolder
 * stored as the view's tag. On every call it refills all fields from the bean at that position.
 * The three duration getters feed both the text and the bar, so each must return a numeric string.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.InfoProgressBean;

import java.util.List;

public class InfoProgressAdapter extends BaseAdapter {
    private Context mContext;
    private List<InfoProgressBean> mList;
    /**
     * Bean of the row currently being bound; getView overwrites it on every call, so it has
     * meaning only inside one call.
     */
    private InfoProgressBean infoProgressBean;

    public InfoProgressAdapter(Context context, List<InfoProgressBean> list) {
        mContext = context;
        mList = list;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        infoProgressBean = mList.get(position);
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder=new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_info_list_layout, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_info_title);
            viewHolder.renke = (TextView) convertView.findViewById(R.id.tv_info_rksc);
            viewHolder.peixun = (TextView) convertView.findViewById(R.id.tv_info_pxsc);
            viewHolder.dagang = (TextView) convertView.findViewById(R.id.tv_info_dgsc);
            viewHolder.jieguo = (TextView) convertView.findViewById(R.id.tv_info_state);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_info_progressbar);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(infoProgressBean.getPartname());
        // Double.parseDouble throws on null or non-numeric text, so one bad value from the bean
        // fails the whole row.
        double rksc = Double.parseDouble(infoProgressBean.getRksc());
        double pxsc = Double.parseDouble(infoProgressBean.getPxsc());
        double dgsc = Double.parseDouble(infoProgressBean.getDgsc());
        viewHolder.renke.setText(infoProgressBean.getRksc() + "分钟");
        viewHolder.peixun.setText(infoProgressBean.getPxsc() + "分钟");
        viewHolder.dagang.setText(infoProgressBean.getDgsc() + "分钟");
        // Both bar layers are percentages of dgsc, truncated by the int cast: rksc 30 with dgsc 60
        // gives 50. A dgsc of 0 gives Infinity, which casts to Integer.MAX_VALUE and is capped at
        // 100 below. When the numerator is also 0 the result is NaN, which casts to 0.
        int first = (int) (rksc / dgsc * 100);
        int second = (int) (pxsc / dgsc * 100);
        if (first > 100) {
            viewHolder.progressBar.setProgress(100);
        } else {
            viewHolder.progressBar.setProgress(first);
        }

        if (second > 100) {
            viewHolder.progressBar.setSecondaryProgress(100);
        } else {
            viewHolder.progressBar.setSecondaryProgress(second);
        }
        // Only the exact text 未通过 turns the line red and any other state is green; a null state
        // throws here.
        if (infoProgressBean.getShjg().equals("未通过")) {
            viewHolder.jieguo.setTextColor(Color.parseColor("#ff4c4c"));
        } else {
            viewHolder.jieguo.setTextColor(Color.parseColor("#4cd964"));
        }
        viewHolder.jieguo.setText("审核状态: " + infoProgressBean.getShjg());
        return convertView;
    }
    private  static class ViewHolder{
        private TextView title;/*标题*/
        private TextView renke;/*人客时长*/
        private TextView peixun;
        private TextView dagang;
        private TextView jieguo;
        private ProgressBar progressBar;

    }
}
