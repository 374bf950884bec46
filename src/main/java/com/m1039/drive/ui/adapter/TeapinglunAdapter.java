/*
 * Fills a ListView with one review row per StudentPingJiaBean. It inflates teapinglun_layout and
 * tags it with an OrderViewHolder only when no recycled view is passed in. Each call sets the
 * rating, date, subject and text, so a reused row keeps nothing from its earlier item.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.StudentPingJiaBean;

import java.util.List;

public class TeapinglunAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<StudentPingJiaBean> mData;
	private Activity mcontext;
	
	public TeapinglunAdapter(Activity context, List<StudentPingJiaBean> list) {
		this.mcontext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mData = list;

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
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		OrderViewHolder holder = null;
		StudentPingJiaBean bean = mData.get(position);
		
		if (convertView == null) {
			holder = new OrderViewHolder();
			// Inflated with no parent, so the layout_ attributes on the layout's root are ignored.
			convertView = mInflater.inflate(
					R.layout.teapinglun_layout, null);
			holder.pjdate = (TextView) convertView.findViewById(R.id.pjdate);
			holder.pjkemu = (TextView) convertView.findViewById(R.id.pjkemu);
			holder.pjcon = (TextView) convertView.findViewById(R.id.pjcon);
			holder.pjstar = (RatingBar) convertView.findViewById(R.id.pjstar);
			convertView.setTag(holder);
		} else {
			// The tag holds the holder stored when this view was first inflated.
			holder = (OrderViewHolder) convertView.getTag();
		}
		// A score of "&nbsp;" means no score, and the stars are cleared. Any other score
		// must parse as a float, or parseFloat throws.
		if (!"&nbsp;".equals(bean.score)) {
			holder.pjstar.setRating(Float.parseFloat(bean.score));// 设置进等级
		} else {
			holder.pjstar.setRating(0f);
		}
		holder.pjdate.setText(bean.pingjiatime);
		holder.pjkemu.setText(bean.px_type);
		holder.pjcon.setText(bean.pingjiacontent);
		return convertView;
	}
	public final class OrderViewHolder {
		private TextView pjdate;
		private TextView pjkemu;
		private TextView pjcon;
		private RatingBar pjstar;
	}
}
