/*
 * Lists driving schools from string maps, showing each one's name, a province and city address
 * line, and an icon loaded through Picasso. Each bound row gets a click listener on rela1 that
 * reads the full map for that position. The listener packs the values into intent extras and
 * starts JiaxiaoBdActivity for a result with request code 111. Rows are recycled through an
 * OrderViewHolder kept in the view's tag.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.JiaxiaoBdActivity;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class SchoolListAdapter extends BaseAdapter {
	private Activity mcontext;
	private LayoutInflater mInflater;
	private OrderViewHolder holder;
	private List<Map<String, String>> mData;

	public SchoolListAdapter(Activity context, List<Map<String, String>> data) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;

		Map<String, String> bean = mData.get(position);
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.schoollist_layout, null);
			holder.schadd = (TextView) convertView.findViewById(R.id.schadd);
			holder.schname = (TextView) convertView.findViewById(R.id.schname);
			holder.sch_img = (ImageView) convertView.findViewById(R.id.sch_img);
			holder.rela1 = (RelativeLayout) convertView.findViewById(R.id.rela1);

			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		mData.get(position).get("jxid").toString(); // ID
		// jxid, jxname, sheng, shi and photo must all be present, or toString throws
		// NullPointerException while the row is drawn.
		String jxname = mData.get(position).get("jxname").toString(); // 学校名字
		String sheng = mData.get(position).get("sheng").toString(); // 省份
		String shi = mData.get(position).get("shi").toString(); // 市
		String photo = mData.get(position).get("photo").toString(); // 图标URL地址

		// An unusable photo value becomes null so Picasso shows only the meirenphoto placeholder.
		if ("&nbsp;".equals(photo) || "".equals(photo) || !photo.contains("http://")) {
			photo = null;
		}
		Picasso.with(mcontext).load(photo)
				.resize(100, 100).centerCrop()
				.placeholder(R.drawable.meirenphoto).into(holder.sch_img);
		if ("&nbsp;".equals(jxname)) {
		}
		// A "&nbsp;" province or city is shown as "暂无". The address line joins both with a space,
		// e.g. "暂无 暂无".
		if ("&nbsp;".equals(sheng)) {
			sheng = "暂无";
		}
		if ("&nbsp;".equals(shi)) {
			shi = "暂无";
		}
		holder.schname.setText(jxname);
		holder.schadd.setText(sheng + " " + shi);

		// A new listener replaces the old one on each bind, so a recycled row opens the school at
		// its current position. The listener reads the map again at click time. Example: sheng
		// "&nbsp;" is shown as "暂无" but is sent as "&nbsp;".
		holder.rela1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String jxidd = mData.get(position).get("jxid").toString();
				String jxnamee = mData.get(position).get("jxname").toString();
				String photoo = mData.get(position).get("photo").toString();
				// score, studentnum and xian are read only on click, so a map missing one of them
				// draws fine but throws when tapped.
				String score = mData.get(position).get("score").toString();
				String shengg = mData.get(position).get("sheng").toString();
				String shii = mData.get(position).get("shi").toString();
				String studentnumm = mData.get(position).get("studentnum").toString();
				String xianx = mData.get(position).get("xian").toString();
				
				Intent intent = new Intent();
				intent.putExtra("jxid", jxidd);
				intent.putExtra("jxname", jxnamee);
				// The province and city are sent under the extra names addsheng and addshi, unlike
				// their map keys.
				intent.putExtra("addsheng", shengg);
				intent.putExtra("addshi", shii);
				intent.putExtra("photo", photoo);
				intent.putExtra("xian", xianx);
				intent.putExtra("score", score);
				intent.putExtra("studentnum", studentnumm);
				intent.setClass(mcontext, JiaxiaoBdActivity.class);
				// The result comes back to mcontext's onActivityResult with request code 111.
				mcontext.startActivityForResult(intent, 111);
			}
		});
		return convertView;
	}

	public final class OrderViewHolder {
		private TextView schname;
		private TextView schadd;
		private ImageView sch_img;
		private RelativeLayout rela1;
	}
}
