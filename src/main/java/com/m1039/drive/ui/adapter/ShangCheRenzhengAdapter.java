/*
 * Shows booked training sessions, one map per row, with the period, subject, teacher, car number
 * and a QR icon. Tapping the icon opens QrCodeActivity with that row's details in a Bundle. A view
 * with id "view" is shown only in the first row, and row views are reused through a holder stored
 * as the view's tag.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.QrCodeActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.dorreto.util.AppUtils;

public class ShangCheRenzhengAdapter extends BaseAdapter {
	/**
	 * Each map must hold the keys per_name, id, ddate, period, t_info, type, carcode, teacher and
	 * status. A missing key gives null, and the toString call on it then throws
	 * NullPointerException while binding.
	 */
	private List<Map<String, String>> mData;
	public final class OrderViewHolder {
		private TextView shiduan_text;
		private TextView kemu_text;
		private TextView teaname_text;
		private TextView carno_text;
		private ImageView erweima_img;
		public View view;

	}

	public ShangCheRenzhengAdapter(Activity context,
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

	/**
	 * This is a field but is reassigned on every getView call, so it only ever holds the last row
	 * bound. The click handler does not use it.
	 */
	private OrderViewHolder holder;
	private LayoutInflater mInflater;
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;

		Map<String, String> map = mData.get(position);
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.shangche_layout, null);
			holder.shiduan_text = (TextView) convertView
					.findViewById(R.id.shiduan_text);
			holder.kemu_text = (TextView) convertView
					.findViewById(R.id.kemu_text);
			holder.teaname_text = (TextView) convertView
					.findViewById(R.id.teaname_text);
			holder.carno_text = (TextView) convertView
					.findViewById(R.id.carno_text);
			holder.erweima_img = (ImageView) convertView
					.findViewById(R.id.erweima_img);
			holder.view = convertView.findViewById(R.id.view);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		// Both branches set visibility, so a recycled row that was once row 0 does not keep
		// showing the view.
		if(position==0){
			holder.view.setVisibility(View.VISIBLE);
		}else{
			holder.view.setVisibility(View.GONE);
		}
		String per_name = mData.get(position).get("per_name").toString();
		String id = mData.get(position).get("id").toString();
		String ddate = mData.get(position).get("ddate").toString();
		String period = mData.get(position).get("period").toString();
		String t_info = mData.get(position).get("t_info").toString();
		String type = mData.get(position).get("type").toString();
		String carcode = mData.get(position).get("carcode").toString();
		String teacher = mData.get(position).get("teacher").toString();
		String status = mData.get(position).get("status").toString();

			holder.shiduan_text.setText(t_info);
			holder.kemu_text.setText(type);
			holder.teaname_text.setText(teacher);
			holder.carno_text.setText(carcode);
			
		Calendar c = Calendar.getInstance();

		int year = c.get(Calendar.YEAR); // 获取当前年份

		String month = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份

		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前日期

		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));// 小时

		String minute = String.valueOf(c.get(Calendar.MINUTE));// 分钟

		String second = String.valueOf(c.get(Calendar.SECOND));// 秒

		String now = year + "-" + month + "-" + day + " " + hour + ":"
				+ minute + ":" + second;

		
		// Every row gets the same drawable; only the data passed on a click differs.
		holder.erweima_img.setImageResource(R.drawable.erweimalv);
		
		holder.erweima_img.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// Values are read again from mData at click time through the captured position. A tap
			// therefore sends whatever map sits at that index when it happens.
			String id1=mData.get(position).get("id").toString();
			String nameTv = mData.get(position).get("teacher")
					.toString();
			String subjectTv = mData.get(position).get("type").toString();
			String carNoTv = mData.get(position).get("carcode").toString();
			String shiduanTv = mData.get(position).get("t_info").toString();
			String dateTv = mData.get(position).get("ddate").toString();
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("id", id1);
			bundle.putString("nameTv", nameTv);
			bundle.putString("subjectTv",subjectTv );
			bundle.putString("carNoTv",carNoTv );
			bundle.putString("shiduanTv",shiduanTv );
			// Unlike the other extras, the date is passed through AppUtils.formatDateFromString
			// with the "yyyy-MM-dd" pattern rather than sent as it was stored.
			bundle.putString("dateTv",  AppUtils.formatDateFromString("yyyy-MM-dd", dateTv));
			intent.putExtras(bundle);
				// mcontext is an Activity, so startActivity needs no new-task flag here.
				intent.setClass(mcontext, QrCodeActivity.class);
				mcontext.startActivity(intent);
			}
		});
		return convertView;
	}

	private Activity mcontext;
	private String kemu;


}
