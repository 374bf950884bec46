/*
 * Lists practice chapters, one row per map showing its chapter name and question count. Tapping a
 * row opens SubejctOnePracticeActivity in chapter-practice mode for that chapter and closes the
 * current screen.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;

import java.util.List;
import java.util.Map;

public class ZhangjieAdapter extends BaseAdapter {

	private Activity mcontext;
	private LayoutInflater mInflater;
	private OrderViewHolder holder;
	private List<Map<String, String>> mData;
	/**
	 * Overwritten on every bind with the row's class name; each listener reads its own final copy
	 * instead.
	 */
	private String kemu;

	public ZhangjieAdapter(Activity mcontext, List<Map<String, String>> mData) {
		super();
		this.mcontext = mcontext;
		this.mInflater = LayoutInflater.from(mcontext);
		this.mData = mData;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	/**
	 * Row id is simply the position, so ids are not stable when mData changes order.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each map must hold chapterstype, count and classname, because toString on a missing value
	 * throws NullPointerException.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		Map<String, String> map = mData.get(position);
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.kemuyipaichu, null);
			holder.type = (TextView) convertView.findViewById(R.id.type);
			holder.typecou = (TextView) convertView.findViewById(R.id.typecou);
			holder.cli = (LinearLayout) convertView.findViewById(R.id.cli);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		final String type1 = mData.get(position).get("chapterstype").toString();
		String count1 = mData.get(position).get("count").toString();
		kemu= mData.get(position).get("classname").toString();
		// Copying into a final local fixes this row's value for the click handler; the field at
		// click time would hold whichever row was bound last.
		final String kemu1 = kemu;

		holder.type.setText(type1);
		holder.typecou.setText(count1);
		holder.cli.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mcontext, SubejctOnePracticeActivity.class);
				intent.putExtra("zhangjie", type1);
				intent.putExtra("type", "章节练习");
				intent.putExtra("kemu", kemu1);
				mcontext.startActivity(intent);
				// Finishing the host activity removes this list from the back stack, so going back
				// from the practice screen skips it.
				mcontext.finish();
			}
		});

		return convertView;
	}

	public final class OrderViewHolder {

		private TextView type;// 类型
		private TextView typecou; // 数量
		private LinearLayout cli;// 点击
	}

}
