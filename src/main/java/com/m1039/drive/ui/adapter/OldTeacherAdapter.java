/*
 * Shows a list of coach names, read from each row map's "teaname" key, in oldteacher_layout rows.
 * Inflated rows are reused through a holder stored in the view's tag.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;
import java.util.Map;

public class OldTeacherAdapter extends BaseAdapter {

	private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
	private List<Map<String, String>> mData; // 数据 
	private Activity mcontext;
	public OldTeacherAdapter(Activity context, List<Map<String, String>> list) {
		super();
		mcontext = context;//得到当前的上下文
		mInflater = LayoutInflater.from(context);
		mData = list;
	}


	@Override
	public int getCount() {
		return mData.size();//返回数组的长度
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		Map<String, String> map = mData.get(position);  // 取出该 行的值
		OrderViewHolder holder;
		if (convertView == null) {
			holder = new OrderViewHolder();
			// Inflating with a null parent drops the root element's layout_ attributes.
			convertView = mInflater.inflate(R.layout.oldteacher_layout, null);//导入布局并赋值给convertview
			holder.oldteacher = (TextView) convertView.findViewById(R.id.oldteacher);
			holder.old_real = (RelativeLayout) convertView.findViewById(R.id.old_real);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		// Each row map must contain "teaname"; a missing key makes toString throw
		// NullPointerException.
		String teacher = mData.get(position).get("teaname").toString();/**************教练名**********/
		holder.oldteacher.setText(teacher);
		return convertView;
	}

	public final class OrderViewHolder {
		private TextView oldteacher;
		private RelativeLayout old_real;
	}

}
