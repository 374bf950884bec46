/*
 * Lists saved-question groups by chapter type and question count. Tapping a row opens
 * SubejctOnePracticeActivity for that chapter and subject. Each row is a map read through the keys
 * "chapterstype", "count" and "classname", and row views are reused through a tag holder.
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

public class ShouCangAdapter extends BaseAdapter {
	private List<Map<String, String>> mData;
	public final class OrderViewHolder {
		private TextView type;
		private LinearLayout cli;
		private TextView typecou;
	}

	public ShouCangAdapter(Activity context,
			List<Map<String, String>> list) {
		this.mcontext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mData = list;
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	private OrderViewHolder holder;
	private LayoutInflater mInflater;

	public View getView(final int position, View convertView, ViewGroup parent) {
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
		// Values are read with get and used as they are, so a missing key yields null, which goes
		// to the text view and the intent extras.
		final String type1 = mData.get(position).get("chapterstype");
		String count1 = mData.get(position).get("count");
		final String kemu = mData.get(position).get("classname");

			holder.type.setText(type1);
			holder.typecou.setText(count1);

		// The handler uses the final locals captured at this bind, so a recycled row is given a
		// new handler with that row's own values.
		holder.cli.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mcontext, SubejctOnePracticeActivity.class);
				intent.putExtra("zhangjie",type1 );
				intent.putExtra("kemu",kemu );
				// Every row sends the same "type" extra; only the chapter and the subject differ
				// between rows.
				intent.putExtra("type","我的收藏" );
				mcontext.startActivity(intent);
			}
		});
		return convertView;
	}

	private Activity mcontext;
}
