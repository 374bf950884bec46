/*
 * Lists wrong-answer groups, one row per map, each showing a chapter label and its count. Tapping
 * a row opens SubejctOnePracticeActivity in 我的错题 mode for that chapter and subject. getView reuses
 * rows through a holder kept in the view tag, and it rebinds the text and the click listener on
 * every call, so a recycled row launches for its current position.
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

public class CuoTiAdapter extends BaseAdapter{

	private Activity mcontext;
	private LayoutInflater mInflater;
	private List<Map<String, String>> mData;
	/**
	 * Shared across calls. getView resets and reassigns it every time, so it only holds the row
	 * currently being bound.
	 */
	private OrderViewHolder holder;
	/**
	 * Overwritten with each bound row's classname. The listener captures the local copy kemu1, so
	 * later binds don't change an earlier row's target.
	 */
	private String kemu;

	public CuoTiAdapter(Activity context,List<Map<String, String>> list) {
		this.mcontext=context;
		this.mInflater = LayoutInflater.from(context);
		mData=list;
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
		Map<String, String> m=mData.get(position);
		// A new row is inflated and its three views are cached in the tag. A recycled row gets its
		// holder back from the tag.
		if (convertView == null) {

			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.kemuyipaichu, null);
			holder.type=(TextView)convertView.findViewById(R.id.type);
			holder.typecou=(TextView)convertView.findViewById(R.id.typecou);
			holder.cli=(LinearLayout)convertView.findViewById(R.id.cli);
			convertView.setTag(holder);
		}else{
			holder = (OrderViewHolder) convertView.getTag();
		}
		// Every row map must carry chapterstype, or this call throws. The value "&nbsp;" is shown
		// as 其他.
		if (m.get("chapterstype").equals("&nbsp;")) {
			holder.type.setText("其他");
		}else{
			holder.type.setText(m.get("chapterstype"));
		}
		// The raw value, including "&nbsp;", is passed on as zhangjie, not the label shown.
		final String type1= m.get("chapterstype");
		String count1= m.get("count");
		this.kemu= m.get("classname");
		final String kemu1= this.kemu;
		holder.typecou.setText(count1);
		// Replaces any listener left from the row's previous position. The extras are captured as
		// final locals for this position.
		holder.cli.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mcontext, SubejctOnePracticeActivity.class);
				intent.putExtra("type", "我的错题");
				intent.putExtra("zhangjie",type1);
				intent.putExtra("kemu",kemu1);
				mcontext.startActivity(intent);

			}
		});
		return convertView;
	}


	public final class OrderViewHolder {
		private TextView type;
		private TextView typecou;
		private LinearLayout cli;
	}
}
