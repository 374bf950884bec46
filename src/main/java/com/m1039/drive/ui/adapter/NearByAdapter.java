/*
 * Binds a list of string maps, one per nearby user, into rows of nearby_layout, reusing each
 * inflated row through a holder kept in the view's tag. getView reads the row's map, replaces
 * "&nbsp;" markers with fallback text, and picks the name colour, badge style and gender icon. It
 * then sets a click listener on the row container that opens FriendInfoActivity with that row's
 * account. The list is held by reference, so getCount and getView read its current contents.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class NearByAdapter extends BaseAdapter {

	private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
	/**
	 * Shared scratch slot, reassigned at the start of every getView, so it only points at the
	 * views of the row being bound in that call.
	 */
	private OrderViewHolder holder;
	private List<Map<String, String>> mData; // 数据 
	private Activity mcontext;

	public NearByAdapter(Activity context, List<Map<String, String>> list) {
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
		holder = null;
		Map<String, String> map = mData.get(position);  // 取出该 行的值
		if (convertView == null) {
			holder = new OrderViewHolder();
			// Inflating with a null parent means the root element's layout_ attributes are not
			// applied against the ListView.
			convertView = mInflater.inflate(R.layout.nearby_layout, null);//导入布局并赋值给convertview
			holder.nearimg = (RoundImageView) convertView.findViewById(R.id.nearimg);
			holder.nearname = (TextView) convertView.findViewById(R.id.nearname);
			holder.nearvip = (TextView) convertView.findViewById(R.id.nearvip);
			holder.nearmi = (TextView) convertView.findViewById(R.id.nearmi);
			holder.nearsin = (TextView) convertView.findViewById(R.id.nearsin);
			holder.near_rela = (LinearLayout) convertView.findViewById(R.id.near_rela);
			// Storing the holder in the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		// Each key is read and then toString is called on it, so every row map must contain all
		// seven keys, or a NullPointerException is thrown.
		String dis = mData.get(position).get("dis").toString();/**************距离**********/
		String account = mData.get(position).get("user_account").toString();/**************用户账号**********/
		String nickname = mData.get(position).get("nickname").toString();/**************昵称**********/
		String sex = mData.get(position).get("user_sex").toString();/**************性别**********/
		String phone = mData.get(position).get("user_photo").toString();/**************头像url**********/
		String viplevel = mData.get(position).get("viplevel").toString();/**************用户等级**********/
		String sign = mData.get(position).get("signaturecontent").toString();/**************签名**********/
		// "&nbsp;" marks an empty field here. It is swapped for a local default before display.
		if ("&nbsp;".equals(phone)) {// 默认文本
			phone = null;
		}
		// The image is resized to 100x100, and centerCrop crops the longer side so it fills that
		// square; the placeholder shows until the load finishes.
		Picasso.with(mcontext).load(phone).resize(100, 100).centerCrop()
		.placeholder(R.drawable.meirenphoto).into(holder.nearimg);
		// Only this exact viplevel value gets the red name and a badge showing its own text; any
		// other value gets the grey badge with the fixed text. Both branches set colour and
		// background because a recycled row keeps the previous row's styling.
		if ("人中龙凤".equals(viplevel)) {
			holder.nearname.setTextColor(mcontext.getResources().getColor(R.color.text_red));
			holder.nearvip.setBackgroundResource(R.drawable.text_red_background);
			holder.nearvip.setText(viplevel);
		}else {
			holder.nearname.setTextColor(mcontext.getResources().getColor(R.color.text_black));
			holder.nearvip.setBackgroundResource(R.drawable.textview_gray_shape);
			holder.nearvip.setText("一介草民");
		}
		if ("&nbsp;".equals(nickname)) {// 默认文本
			nickname = "暂无";
		}
		holder.nearname.setText(nickname);
		// A distance such as "350" is shown as "350米". The marker case clears the text so a
		// recycled row does not keep an old distance.
		if (!"&nbsp;".equals(dis)) {// 默认文本
			holder.nearmi.setText(dis+"米");
		} else {
			holder.nearmi.setText("");
		}
		if ("&nbsp;".equals(sign)) {// 默认文本
			sign = "暂无";
		}
		holder.nearsin.setText(sign);
		// "1" selects the nan icon; any other value, including the marker, selects nv. setBounds
		// is needed because setCompoundDrawables draws using the drawable's own bounds, which
		// would otherwise be empty.
		if ("1".equals(sex)) {
			Drawable drawable = mcontext.getResources().getDrawable(R.drawable.nan);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.nearname.setCompoundDrawables(drawable, null, null, null);
		}else {
			Drawable drawable = mcontext.getResources().getDrawable(R.drawable.nv);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.nearname.setCompoundDrawables(drawable, null, null, null);
		}
		// A new listener replaces any previous one on a recycled row, and it captures this call's
		// final position.
		holder.near_rela.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The account is looked up again when the row is tapped, so it reflects what the
				// list holds at that position at click time.
				String user_account = mData.get(position).get("user_account").toString();
				Intent intent = new Intent();
				intent.putExtra("user_account", user_account);
				intent.setClass(mcontext, FriendInfoActivity.class);
				mcontext.startActivity(intent);
			}
		});
		return convertView;
	}

	public final class OrderViewHolder {
		private RoundImageView nearimg;
		private LinearLayout near_rela;
		private TextView nearname;//名字
		private TextView nearvip;//vip等级
		private TextView nearmi;//距离
		private TextView nearsin;//签名
	}

}
