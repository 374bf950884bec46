/*
 * Shows a list of coin-change records, one row per map, each map read for the keys drivecoinnum,
 * operationdate and remark. getView reuses recycled rows by keeping their looked-up TextViews in
 * an OrderViewHolder stored as the view's tag. The amount is parsed as an int to choose its style:
 * a positive amount gets a "+" prefix and the #3399ff colour, and any other amount gets the
 * text_orange colour resource.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;
import java.util.Map;

public class JiabiListAdapter extends BaseAdapter {
	private Activity mcontext;
	private LayoutInflater mInflater;
	/**
	 * Every getView call overwrites this field, so it only ever holds the holder of the row bound
	 * most recently.
	 */
	private OrderViewHolder holder;
	/**
	 * The caller's list is kept by reference, so getCount and getView read whatever it holds when
	 * the list redraws.
	 */
	private List<Map<String, String>> mData;

	public JiabiListAdapter(Activity context, List<Map<String, String>> data) {
		this.mcontext = context;
		mInflater = LayoutInflater.from(context);
		mData = data;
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
		// The row id is just the position, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		Map<String, String> bean = mData.get(position);
		// Only a fresh row does the inflate and findViewById work. A recycled row gets its cached
		// views back from the tag.
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.jiabilist_layout, null);
			holder.jiabi_date = (TextView) convertView
					.findViewById(R.id.jiabi_date);
			holder.jiabi_type = (TextView) convertView
					.findViewById(R.id.jiabi_type);
			holder.jiacou = (TextView) convertView.findViewById(R.id.jiacou);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		// Each of the three keys must be present in the map. A missing key yields null, and
		// toString then throws NullPointerException.
		String drivecoinnum = mData.get(position).get("drivecoinnum")
				.toString(); // 驾币变动数量
		String operationdate = mData.get(position).get("operationdate")
				.toString();// 时间
		String remark = mData.get(position).get("remark").toString(); // 来源

		// An empty or "&nbsp;" amount becomes "0" so parseInt does not throw. Any other
		// non-numeric text still throws NumberFormatException.
		if ("".equals(drivecoinnum) || "&nbsp;".equals(drivecoinnum)) {
			drivecoinnum = "0";
		}
		int jiabi = Integer.parseInt(drivecoinnum);
		// Example: "5" shows "+5" in #3399ff, while "0" and "-3" show unchanged in text_orange.
		if (jiabi > 0) {
			holder.jiacou.setTextColor(Color.parseColor("#3399ff"));
			holder.jiacou.setText("+" + drivecoinnum);
		} else {
			holder.jiacou.setTextColor(mcontext.getResources().getColor(
					R.color.text_orange));
			holder.jiacou.setText(drivecoinnum);
		}
		holder.jiabi_date.setText(operationdate);
		holder.jiabi_type.setText(remark);

		return convertView;
	}

	public final class OrderViewHolder {
		private TextView jiacou;
		private TextView jiabi_date;
		private TextView jiabi_type;
	}

}
