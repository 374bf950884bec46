/*
 * Fills a ListView with booking rows, one per YuYueZhongBean, showing coach, plate, dates, booking
 * type, phone, time slot, duration, fee and a gender icon beside the coach name. getView inflates
 * a new row only when no convertView is offered. It caches the row's child views in an
 * OrderViewHolder stored as the row's tag, and a recycled row gets that holder back from the tag.
 * Every displayed field is rewritten on each call, so a recycled row shows only the current bean's
 * data.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.YuYueZhongBean;

import java.util.List;

/**
 * 
 * @Description 退约列表
 */
public class TuiyueAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<YuYueZhongBean> mData;
	private Activity mcontext;
	/**
	 * Shared across getView calls and reassigned on each one, so it refers only to the row
	 * currently being filled.
	 */
	private OrderViewHolder holder;
	private String kemu;

	public TuiyueAdapter(Activity context, List<YuYueZhongBean> list) {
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
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = null;
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.tuiyueada_layout, null);
			holder.yteaname = (TextView) convertView.findViewById(R.id.yteaname);// 教练姓名
			holder.ycarcode = (TextView) convertView.findViewById(R.id.ycarcode);// 牌号
			holder.yliandate = (TextView) convertView.findViewById(R.id.yliandate);// 练车日期
			holder.ytype = (TextView) convertView.findViewById(R.id.ytype);// 预约类型
			holder.ytele = (TextView) convertView.findViewById(R.id.ytele);// 电话
			holder.ydate = (TextView) convertView.findViewById(R.id.ydate);// 预约日期
			holder.yshichang = (TextView) convertView.findViewById(R.id.yshichang);// 时长
			holder.ymoney = (TextView) convertView.findViewById(R.id.ymoney);// 总费用
			holder.yquxiao = (TextView) convertView.findViewById(R.id.yquxiao);// 取消
			holder.yshiduan = (TextView) convertView.findViewById(R.id.yshiduan);// 教练时间段
			holder.darela = (RelativeLayout) convertView.findViewById(R.id.darela);
			// Storing the holder as the tag lets the else branch skip the findViewById lookups for
			// recycled rows.
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		YuYueZhongBean bean = mData.get(position);
		holder.yteaname.setText(bean.teacher);
		holder.ycarcode.setText(bean.carcode);
		holder.yliandate.setText(bean.ddate);
		holder.yshiduan.setText(bean.t_info);
		// Only the exact literal "&nbsp;" is treated as no value and replaced by "无". A null type
		// falls through to setText(null), which shows empty text.
		if (!TextUtils.equals(bean.type, "&nbsp;")) {
			holder.ytype.setText(bean.type);
		} else {
			holder.ytype.setText("无");
		}
		if (!TextUtils.equals(bean.mobile, "&nbsp;")) {
			holder.ytele.setText(bean.mobile);
		} else {
			holder.ytele.setText("无");
		}
		holder.ydate.setText(bean.orderdate);
		holder.ymoney.setText(bean.price);
		holder.yshichang.setText(bean.timelength);
		// Only the exact text "男" gets headm; any other value, including null, gets headw.
		if ("男".equals(bean.sex)) {
			Drawable drawable = mcontext.getResources().getDrawable(
					R.drawable.headm);
			// Bounds must be set by hand because setCompoundDrawables draws nothing for a drawable
			// without bounds. Here they take the drawable's minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			holder.yteaname.setCompoundDrawables(drawable, null, null, null);
		} else {
			Drawable drawable = mcontext.getResources().getDrawable(
					R.drawable.headw);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			holder.yteaname.setCompoundDrawables(drawable, null, null, null);
		}
		return convertView;
	}

	public final class OrderViewHolder {
		private TextView yteaname;// 教练姓名
		private TextView ycarcode;// 牌号
		private TextView yliandate;// 练车日期
		private TextView ytype;// 预约类型
		private TextView ytele;// 手机号
		private TextView ydate;// 预约日期
		private TextView yshichang;// 时长
		private TextView ymoney;// 订单金额
		private TextView yquxiao;// 取消
		private TextView yshiduan;// 时间段
		private RelativeLayout darela;
		private ImageView ycanphone, ydingwei, ytishi;

	}
}
