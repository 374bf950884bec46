/*
 * Lists car types, each row showing a name and a photo, with a check mark on the chosen row.
 * Tapping a row stores that row's type code, which getType returns, and moves the mark to the
 * tapped row. The chosen index now and the stored type live in the adapter. Click handlers reach
 * back into the parent list and hide the old mark by finding it through its view tag.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.CarTypeBean;

import java.util.List;

public class SelectCarTypeAdapter extends BaseAdapter {
	private Context mContext;
	private List<CarTypeBean> list;
	/**
	 * Returned by getType. It changes only when a row is clicked, so until the first tap it is "C"
	 * whatever type row 0 holds.
	 */
	private String seletype="C";
	public int now=0;//设置默认选择
	/**
	 * While true, the next row bound shows its mark whatever now is, and then the flag clears, so
	 * only one bind is affected. setIsFlag(true) arms it again.
	 */
	public boolean isFlag = true;//表现初始化是否选中

	public void setIsFlag(boolean flag)
	{
		isFlag=flag;
	}
	public String getType(){
		return seletype;
	}
	public SelectCarTypeAdapter(Context mContext, List<CarTypeBean> list) {
		super();
		this.mContext = mContext;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, final ViewGroup viewGroup) {
		ViewHolder holder ;
		if(view == null){
			holder = new ViewHolder();
			view = View.inflate(mContext, R.layout.item_select_car_type, null);
			holder.name = (TextView)view.findViewById(R.id.tv_car_name);
			holder.photo = (ImageView) view.findViewById(R.id.iv_car_photo);
			holder.select = (ImageView) view.findViewById(R.id.iv_select);
			holder.rl = (RelativeLayout) view.findViewById(R.id.rl_car_type);
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}

		final CarTypeBean bean = list.get(i);
		holder.name.setText(bean.name);
		holder.photo.setImageBitmap(bean.photo);

		// Only the chosen row `now` shows its mark when bound; `now` defaults to 0.
		if(i == now)
			holder.select.setVisibility(View.VISIBLE);
		else
			holder.select.setVisibility(View.GONE);
		if(isFlag){
			holder.select.setVisibility(View.VISIBLE);
			isFlag=false;
		}
		// The tag is renewed on every bind, so a recycled view carries its current position. A
		// click looks up "work" + now in the parent; if that row is off screen, findViewWithTag
		// returns null and only the new mark is shown.
		holder.select.setTag("work" + i);
		final ViewHolder finalHolder = holder;
		holder.rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seletype=bean.type;
				// Tapping the row that is already chosen only stores its type again.
				if(now != i){
					ImageView iv = (ImageView) viewGroup.findViewWithTag("work" + now);
					if(iv != null)
						iv.setVisibility(View.GONE);
					finalHolder.select.setVisibility(View.VISIBLE);
					now = i;
				}
			}
		});
		return view;
	}

	private class ViewHolder{
		private RelativeLayout rl;
		public TextView name;
		public ImageView photo;
		public ImageView select;
	}
}
