/*
 * Lists special-topic practice groups from maps keyed questionnum, count and classname. Tapping a
 * row opens SubejctOnePracticeActivity in special-practice mode for that topic. Unlike the chapter
 * list, the host activity stays open after the click.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.SubejctOnePracticeActivity;

import java.util.List;
import java.util.Map;

public class ZhuanXiangAdapter extends BaseAdapter {

	private Activity mcontext;
	private LayoutInflater mInflater;
	private OrderViewHolder holder;
	private List<Map<String, String>> mData;
	/**
	 * Overwritten on every bind that finds a classname; listeners use a per-row copy taken during
	 * the bind.
	 */
	private String kemu;

	public ZhuanXiangAdapter(Activity mcontext, List<Map<String, String>> mData) {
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

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * questionnum and count must be present in each map or toString throws NullPointerException;
	 * classname is optional.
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
			holder.fanren = (RelativeLayout) convertView.findViewById(R.id.fanren);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		final String type1 = mData.get(position).get("questionnum").toString();
		String count1 = mData.get(position).get("count").toString();
		// A missing classname is swallowed, so kemu keeps the value from the previously bound row,
		// or null before any row had one.
		try {
			kemu=mData.get(position).get("classname").toString();
		} catch (Exception e) {
		}
		final String rowKemu = kemu;
		// An empty questionnum hides the label, the count and the fanren block; the row keeps its
		// click handler, so tapping it still opens practice with an empty topic.
		if(type1.length()>=1){
			holder.type.setVisibility(View.VISIBLE);
			holder.typecou.setVisibility(View.VISIBLE);
			// Visibility is set in both branches because a recycled row may still be hidden from
			// an earlier empty row.
			holder.fanren.setVisibility(View.VISIBLE);
			holder.type.setText(type1);
			holder.typecou.setText(count1);
		}else{
			holder.type.setVisibility(View.GONE);
			holder.typecou.setVisibility(View.GONE);
			holder.fanren.setVisibility(View.GONE);
		}

		holder.cli.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mcontext, SubejctOnePracticeActivity.class);
				intent.putExtra("zhuanxiang", type1);
				intent.putExtra("type", "专项练习");
				// Sends the per-row copy, not the field, which later binds overwrite.
				intent.putExtra("kemu", rowKemu);
				mcontext.startActivity(intent);
			}
		});

		return convertView;
	}

	public final class OrderViewHolder {

		private TextView type;// 类型
		private TextView typecou; // 数量
		private LinearLayout cli;// 点击
		private RelativeLayout fanren;
	}

}
