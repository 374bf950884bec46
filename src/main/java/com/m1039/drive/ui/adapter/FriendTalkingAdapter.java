/*
 * Adapts a list of posts for a ListView, one row per JiaoYouBean showing its text, comment and
 * like counts, a clock time, a day header and an optional image grid. getView reuses rows through
 * a view holder kept in each row's tag. It replaces server placeholder values and turns the
 * comma-separated image string into a URL list for MultiImageView. It compares each row's day
 * label with the row above, so a header appears only where the day changes. Tapping an image opens
 * ViewPagerImageActivity at that image, and tapping the post area opens ShuoContentActivity with
 * the bean.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.m1039.drive.R;
import com.m1039.drive.bean.JiaoYouBean;
import com.m1039.drive.ui.activity.ShuoContentActivity;
import com.m1039.drive.ui.activity.ViewPagerImageActivity;
import com.m1039.drive.ui.view.MultiImageView;
import com.m1039.drive.utils.DateKit;

import java.util.ArrayList;
import java.util.List;

public class FriendTalkingAdapter extends BaseAdapter{

	private Activity mcontext;
	private LayoutInflater mInflater;
	private AbHttpUtil mAbHttpUtil = null;
	private List<JiaoYouBean> mData;
	/**
	 * Reassigned at the start of every getView call, so it only ever refers to the row being
	 * bound; each row's own holder lives in that row's view tag.
	 */
	private OrderViewHolder holder;
	
	public FriendTalkingAdapter(Activity context,List<JiaoYouBean> mmData) {
		this.mcontext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mData = mmData;
		mAbHttpUtil = AbHttpUtil.getInstance(mcontext);
		mAbHttpUtil.setTimeout(10000);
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
		// The id is just the position, so ids move when items are inserted or removed.
		return position;
	}

	/**
	 * Hands the whole URL list, the tapped index and the account to the viewer through the
	 * "infoList", "position" and "user_account" extras, so the viewer can page through all images
	 * starting at the tapped one.
	 */
	protected void openImages(ArrayList<String> urls, int position, String useraccount) {
		Intent intent = new Intent();
		Log.e("zz", "zouqi,,position=" + position);
		intent.putStringArrayListExtra("infoList", urls);
		intent.putExtra("position", position);
		intent.putExtra("user_account", useraccount);
		intent.setClass(mcontext, ViewPagerImageActivity.class);
		mcontext.startActivity(intent);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;
		final JiaoYouBean bean=mData.get(position);
		// A new row inflates the layout and looks its views up once. A recycled row takes the
		// holder stored in its tag, and every field below is then rebound, overwriting the
		// previous post's values.
		if(convertView == null){
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.friendtalking_layout, null);
			holder.talkContent=(TextView)convertView.findViewById(R.id.talkcon);
			holder.talktime=(TextView)convertView.findViewById(R.id.talktime);
			holder.talktime11=(TextView)convertView.findViewById(R.id.talktime11);
			holder.talktime2=(TextView)convertView.findViewById(R.id.time);
			holder.pinglun =(TextView) convertView.findViewById(R.id.pinglun);
			holder.dianzan =(TextView) convertView.findViewById(R.id.dianzan);
			holder.imgshuo=(RelativeLayout) convertView.findViewById(R.id.imgshuo);
			holder.talktie11=(RelativeLayout) convertView.findViewById(R.id.talktie11);
			holder.multiImagView = (MultiImageView) convertView.findViewById(R.id.multiImagView);
			holder.tupian_rela1 = (RelativeLayout) convertView.findViewById(R.id.tupian_rela1);
			convertView.setTag(holder);
		}else{
			holder = (FriendTalkingAdapter.OrderViewHolder)convertView.getTag();
		}
		String id = mData.get(position).id;
		String commentnum = mData.get(position).commentnum;
		String sendaddress = mData.get(position).sendaddress;
		String talkdate = mData.get(position).talkdate;
		String talkcontent = mData.get(position).talkcontent;
		String jxname = mData.get(position).jxname;
		String zan = mData.get(position).zan;
		final String user_account = mData.get(position).user_account;
		String talkimg = mData.get(position).talkimg;

		// The server sends "&nbsp;" for empty values. Text then shows "暂无" and counts show "0".
		// Only an exact "&nbsp;" is replaced.
		if("&nbsp;".equals(talkcontent)){
			talkcontent = "暂无";
		}
		if("&nbsp;".equals(zan)){
			zan="0";
		}
		if("&nbsp;".equals(commentnum)){
			commentnum="0";
		}
		// Normalises the comma-separated image list. For example " ,a.jpg, b.jpg" becomes
		// "a.jpg,b.jpg": spaces go, one leading comma goes, and "&nbsp;" goes. talkimg must not be
		// null.
		String tupians= talkimg;
		tupians = tupians.replace(" ", "");
		if(tupians.startsWith(",")){
			tupians=tupians.substring(1,tupians.length());
		}
		tupians = tupians.replace("&nbsp;","");
		// The image area is hidden when nothing is left after clean-up, for example when talkimg
		// was only "&nbsp;" or ",".
		if("".equals(tupians)){
			holder.tupian_rela1.setVisibility(View.GONE);
		}else {
			holder.tupian_rela1.setVisibility(View.VISIBLE);
			// Final so that this row's click listener opens this row's own list.
			final ArrayList<String> urls = new ArrayList<>();
			// String.split drops trailing empty entries, so "a.jpg,b.jpg," gives two URLs, while
			// "a.jpg,,b.jpg" keeps an empty entry in the middle.
			String[] split = tupians.split(",");
			for (int i = 0; i < split.length; i++) {
				urls.add(split[i]);
			}
			holder.multiImagView.setList(urls,user_account);
			holder.multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					openImages(urls,position,user_account);
					Log.e("zz","position="+position);
				}
			});
		}

		// time is the day label used for the header. time1 is characters 11 to 15 of DateKit's
		// formatted string, shown as the row's clock time, so that string must be at least 16
		// characters long.
		String time = DateKit.parseTime(talkdate);
		String str = DateKit.timeToStr(DateKit.strToTime(talkdate));
		String time1 = str.substring(11,16);
		holder.talktime2.setText(time1);
		// Rows after the first get a header only when their day label differs from the previous
		// item's, so posts of one day share a single header; this depends on mData being ordered
		// by date.
		if (position>0){
			int top = position-1;
			String talkdate1 = mData.get(top).talkdate;
			String time12 = DateKit.parseTime(talkdate1);
			if (time12.equals(time)) {
				holder.talktime.setText("");
				holder.talktime11.setText("");
			} else {
				// The "today" and "yesterday" labels are shown whole in talktime. Any other label
				// is split, with its first three characters in talktime11 and the rest in
				// talktime, so such a label must be at least three characters long.
				if ("今天".equals(time) || "昨天".equals(time)){
					holder.talktime.setText(time);
					holder.talktime11.setText("");
				}else {
					String subStr = time.substring(0, 3);
					String subStr2 = time.substring(3, time.length());
					holder.talktime11.setText(subStr);
					holder.talktime.setText(subStr2);
				}
			}
		}else {
			// The first row always shows a header, using the same split rule as above.
			if ("今天".equals(time) || "昨天".equals(time)){
				holder.talktime.setText(time);
				holder.talktime11.setText("");
			}else {
				String subStr = time.substring(0, 3);
				String subStr2 = time.substring(3, time.length());
				holder.talktime11.setText(subStr);
				holder.talktime.setText(subStr2);
			}

		}


		holder.talkContent.setText(talkcontent);
		holder.pinglun.setText(commentnum);
		holder.dianzan.setText(zan);
		// The listener is set on every bind, which replaces the one left by a recycled row's
		// earlier post. It sends the captured bean whole as an intent extra.
		holder.talktie11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.putExtra("JiaoYouBean", bean);
				intent.setClass(mcontext, ShuoContentActivity.class);
				mcontext.startActivity(intent);
			} 
		});
		return convertView;
	}

	/**
	 * Holds the row's child views, found once per inflated layout and reused while the row is
	 * recycled.
	 */
	public final class OrderViewHolder{
		private TextView talktime,talktime11,talktime2, talkContent, dianzan, pinglun;
		private RelativeLayout imgshuo,talktie11;
		private ImageView image1, image2, image3, image4,image9;
		private RelativeLayout tupian_rela3;
		public MultiImageView multiImagView;
		private RelativeLayout tupian_rela1;
	}

}
