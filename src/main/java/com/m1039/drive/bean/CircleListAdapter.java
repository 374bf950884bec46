/*
 * Feeds a list view with circle rows drawn from a caller-supplied list of QuanZiInfoBean, each row
 * showing the circle name, remark, image and circlenum value. One image loader, set up once in the
 * constructor with placeholder images and a 100 by 100 size cap, serves every row. Rows are
 * recycled by keeping a ViewHolder in each view's tag.
 */
package com.m1039.drive.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.m1039.drive.R;

import java.util.List;

public class CircleListAdapter extends BaseAdapter{

	private Context context;
	private List<QuanZiInfoBean> list;
	private QuanZiInfoBean bean;
	private AbImageLoader mAbImageLoader;
	
	/**
	 * The list is kept by reference, so getCount and getView always read its current contents.
	 */
	public CircleListAdapter(Context mContext,List<QuanZiInfoBean> mlist){
		this.context=mContext;
		this.list=mlist;
		mAbImageLoader = AbImageLoader.newInstance(mContext);
		mAbImageLoader.setLoadingImage(R.drawable.image_loading);
		mAbImageLoader.setErrorImage(R.drawable.meiyoutupian);
		mAbImageLoader.setEmptyImage(R.drawable.meiyoutupian);
		//设置图片的最大宽和高
		mAbImageLoader.setMaxWidth(100);
		mAbImageLoader.setMaxHeight(100);

	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// This is a shared field, reassigned at the start of every call, so it only ever holds the
		// bean of the row most recently bound.
		bean=list.get(position);
		// With no recycled view, a row is inflated and its child views are cached in a holder on
		// the tag, so reused rows skip the findViewById lookups.
		if(convertView==null){
			viewHolder = new ViewHolder();
			convertView=View.inflate(context, R.layout.item_quanzi_layout, null);
			viewHolder.name=(TextView) convertView.findViewById(R.id.tv_circle_name);
			viewHolder.number=(TextView) convertView.findViewById(R.id.tv_circle_number);
			viewHolder.info=(TextView) convertView.findViewById(R.id.tv_circle_info);
			viewHolder.comment_number=(TextView) convertView.findViewById(R.id.tv_circle_comment_number);
			viewHolder.photo=(ImageView) convertView.findViewById(R.id.iv_circle_photo);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		
		viewHolder.name.setText(bean.circlename);
		// A remark of "&nbsp;" means the circle has no description
		if (TextUtils.equals(bean.circleremark, "&nbsp;")) {
			viewHolder.info.setText("");
		}else {
			viewHolder.info.setText(bean.circleremark);
		}

		// The loader falls back to the loading, error and empty images set in the constructor.
		mAbImageLoader.display(viewHolder.photo, bean.circleimg);
		
		// A null circlenum throws NullPointerException and a non-numeric one throws
		// NumberFormatException; for example, " 150 " trims to "150", which is above 99 and shows
		// "...", while "42" shows as is.
		String circlenum = bean.circlenum.trim();
		if (Integer.parseInt(circlenum) > 99) {
			viewHolder.number.setText("...");
		}else {
			viewHolder.number.setText(circlenum);
		}
		
		return convertView;
	}
	
	static class ViewHolder{
        private TextView name;
        private TextView info;
        private TextView number;
        private TextView comment_number;
        private ImageView photo;
	}
}
