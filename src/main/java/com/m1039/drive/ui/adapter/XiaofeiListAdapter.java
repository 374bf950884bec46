/*
 * Lists spending records in a ListView, each record a map holding amount, date and type text. Rows
 * reuse cached child views through an OrderViewHolder kept in the row's tag. getView colours the
 * amount by its text and writes date, type and amount into the row.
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

/**
 * @Description 消费记录列表
 */
public class XiaofeiListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<Map<String, String>> mData;
	private Activity mcontext;
	/**
	 * Reassigned on every getView call, so it only ever refers to the row being filled.
	 */
	private OrderViewHolder holder;


	public XiaofeiListAdapter(Activity context,
			List<Map<String, String>> list) {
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
			convertView = mInflater.inflate(R.layout.xiaofei_layout, null);
			holder.xdata = (TextView) convertView.findViewById(R.id.xdata);// 日期
			holder.xremak = (TextView) convertView.findViewById(R.id.xremak);// 备注
			holder.xjine = (TextView) convertView.findViewById(R.id.xjine);// 金额
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		// Each map must hold the keys smoney, crdate and xftype. A missing key returns null, and
		// toString then throws NullPointerException.
		String smoney = mData.get(position).get("smoney").toString();
		String crdate = mData.get(position).get("crdate").toString();
		String xftype = mData.get(position).get("xftype").toString();
		// Green is chosen only when the amount text is exactly "+"; every other value, empty text
		// included, gets text_cheng.
		if ("+".equals(smoney)) {
			holder.xjine.setTextColor(mcontext.getResources().getColor(R.color.text_green));
		} else {
			holder.xjine.setTextColor(mcontext.getResources().getColor(R.color.text_cheng));
		}
		holder.xdata.setText(crdate);
		holder.xremak.setText(xftype);
		holder.xjine.setText(smoney);
		return convertView;
	}
	public final class OrderViewHolder {
		private TextView xdata;// 日期
		private TextView xremak;// 备注
		private TextView xjine;// 金额
	}
}
