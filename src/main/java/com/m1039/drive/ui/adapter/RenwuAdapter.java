/*
 * Shows a list of RenWuBean tasks, each row with a title, description, time, a reward line, a
 * status icon and a remote image. Recycled rows keep their looked-up views in an OrderViewHolder
 * stored as the view's tag. The status text picks between two drawables, and Picasso loads the
 * image, falling back to a placeholder when the address is rejected.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.RenWuBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RenwuAdapter extends BaseAdapter {
	private Activity mcontext;
	private LayoutInflater mInflater;
	private OrderViewHolder holder;
	private List<RenWuBean> mData;

	public RenwuAdapter(Activity context, List<RenWuBean> data) {
		this.mcontext = context;
		mInflater = LayoutInflater.from(context);
		mData = data;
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
		// This holder field is replaced on every call and only reflects the last row bound.
		holder = null;
		RenWuBean bean = mData.get(position);
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.renwu_item, null);
			holder.renwuimg = (ImageView) convertView.findViewById(R.id.renwuimg);
			holder.renwuwancheng = (ImageView) convertView.findViewById(R.id.renwuwancheng);
			holder.renwutit = (TextView) convertView.findViewById(R.id.renwutit);
			holder.iv_time = (TextView) convertView.findViewById(R.id.iv_time);
			holder.renwucon = (TextView) convertView.findViewById(R.id.renwucon);
			holder.renwujiangli = (TextView) convertView.findViewById(R.id.renwujiangli);
			holder.relaq = (RelativeLayout) convertView.findViewById(R.id.relaq);
			
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		
		String tasktitle = bean.getTasktitle(); // 任务名称
		String taskdesc = bean.getTaskdesc(); // 任务描述
		String taskimg = bean.getTaskimg(); // 任务图片地址
		String taskcoin = bean.getTaskcoin(); // 奖励驾币
		String taskstatus = bean.getStatus(); // 状态
		bean.getTasktype();
		String times = bean.getTimes();
		holder.iv_time.setText(times);
		
		if ("&nbsp;".equals(taskimg) || !taskimg.contains("http://")) {
			taskimg = null;
		}
		
		// Only the exact status "未完成" shows renwujinxingzhong. Any other status, including null,
		// shows renwuwancheng.
		if("未完成".equals(taskstatus)){
			holder.renwuwancheng.setImageResource(R.drawable.renwujinxingzhong);
		}else{
			holder.renwuwancheng.setImageResource(R.drawable.renwuwancheng);
		}
		
		holder.renwutit.setText(tasktitle);
		holder.renwucon.setText(taskdesc);
		// The reward is concatenated as-is, so a null coin value prints as "null" after the
		// prefix.
		holder.renwujiangli.setText("任务奖励："+taskcoin);
		
		// Images are scaled to 100x100 and centre-cropped. Because Picasso is given the view
		// itself, a recycled row's earlier request is replaced.
		Picasso.with(mcontext).load(taskimg)
				.resize(100, 100).centerCrop()
				.placeholder(R.drawable.meirenphoto).into(holder.renwuimg);
		return convertView;
	}

	public final class OrderViewHolder {
		private ImageView renwuimg;
		private ImageView renwuwancheng;
		private TextView renwutit;
		public TextView iv_time;
		private TextView renwucon;
		private TextView renwujiangli;
		private RelativeLayout relaq;
	}
}
