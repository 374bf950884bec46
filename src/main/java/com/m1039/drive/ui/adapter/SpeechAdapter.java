/*
 * Shows talks as rows with an image and a name, taken from parallel lists matched by index. Row
 * views are inflated once and reused through a holder stored as the view's tag.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;

import java.util.List;

public class SpeechAdapter extends BaseAdapter {
	private Context mContext;
	private List<Bitmap> imagelist;
	private List<String> namelist;
	private List<String> speechlist;

	public SpeechAdapter(Context mContext, List<Bitmap> imagelist, List<String> namelist, List<String> speechlist) {
		super();
		this.mContext = mContext;
		this.imagelist = imagelist;
		this.namelist = namelist;
		this.speechlist = speechlist;
	}

	@Override
	public int getCount() {
		// Count and getItem both come from imagelist only. namelist must therefore be at least as
		// long, or getView throws IndexOutOfBoundsException for the extra rows.
		return imagelist.size();
	}

	@Override
	public Object getItem(int position) {
		return imagelist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder is built only when no recycled view is given. Otherwise the holder stored
		// in the view's tag is reused, which saves the findViewById lookups.
		final ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_speech_layout, null);
			holder.ll_speech = (LinearLayout) convertView.findViewById(R.id.ll_speech);
			holder.iv_iamge = (ImageView)convertView.findViewById(R.id.iv_speech_image);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_speech_name);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		// The bitmap is set as given; scaling to fit is left to the ImageView's layout.
		holder.iv_iamge.setImageBitmap(imagelist.get(position));
		holder.tv_name.setText(namelist.get(position));

		return convertView;
	}

	private boolean play = false;
	protected void hidePlay(ImageView iv_iamge,ImageView playVoice) {
	}


	class ViewHolder{
		private LinearLayout ll_speech;
		private ImageView iv_iamge;//讲座头像
		private TextView tv_name; //讲座名字
		private ImageView playVoice;
	}
}
