/*
 * Feeds a ListView of exam score records, each a map of strings, showing the start time, the
 * score, the duration and the value under cishu. Rows are recycled through an OrderViewHolder
 * stored as the view tag, so the four TextViews are looked up only once per inflated row.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;
import java.util.Map;

public class ScoreAdapter extends BaseAdapter {
    private Activity mcontext;
    private LayoutInflater mInflater;
    private List<Map<String, String>> mData;
    /**
     * Written on each getView call, so it only points at the holder of the row bound last.
     */
    private OrderViewHolder holder;
    private String kemu;

    public ScoreAdapter(Activity context, List<Map<String, String>> list) {
        this.mcontext = context;
        this.mInflater = LayoutInflater.from(context);
        mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        Map<String, String> map = mData.get(position);
        if (convertView == null) {
            holder = new OrderViewHolder();
            // With a null parent, the root's layout_ attributes from the XML are not applied to
            // the row.
            convertView = mInflater.inflate(R.layout.score_layout, null);

            holder.riqi = (TextView) convertView.findViewById(R.id.riqi);
            holder.fenshu = (TextView) convertView.findViewById(R.id.fenshu);
            holder.shichang = (TextView) convertView.findViewById(R.id.shichang);
            holder.pai = (TextView) convertView.findViewById(R.id.pai);

            convertView.setTag(holder);

        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        String starttime = mData.get(position).get("starttime").toString();
        String kaofenshu = mData.get(position).get("kaofenshu").toString();
        String kaotime = mData.get(position).get("kaotime").toString();
        String cishu = mData.get(position).get("cishu").toString();

        // kaotime is read as minutes:seconds using its first two colon-separated parts, e.g.
        // "12:05" is shown as "12分05秒".
        String timeParts[] = kaotime.split(":");
        String minutes = timeParts[0];
        String seconds = timeParts[1];
        holder.riqi.setText(starttime);
        // The score gets 分 appended, e.g. "92" becomes "92分".
        holder.fenshu.setText(kaofenshu + "分");
        holder.shichang.setText(minutes + "分" + seconds + "秒");
        holder.pai.setText(cishu);

        return convertView;
    }

    public final class OrderViewHolder {

        private TextView riqi;
        private TextView fenshu;
        private TextView shichang;
        private TextView pai;

    }
}
