/*
 * Binds comment rows, each a string map, into netpinglunlist_layout. Each row shows an avatar,
 * name, VIP badge, shortened comment text and time, reusing inflated views through a holder stored
 * in the tag. Clicking the row container opens FriendInfoActivity for the commenter. Unlike the
 * nearby list, the account is captured when the row is bound, not when it is tapped.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.ui.activity.FriendInfoActivity;
import com.m1039.drive.ui.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class NetplListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
	/**
	 * Reassigned on every getView call, so it only refers to the row currently being bound.
	 */
	private OrderViewHolder holder;
	private List<Map<String, String>> mData; // 数据 
	private Activity mcontext;
	public NetplListAdapter(Activity context, List<Map<String, String>> list) {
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
			convertView = mInflater.inflate(R.layout.netpinglunlist_layout, null);//导入布局并赋值给convertview
			holder.plimg = (RoundImageView) convertView.findViewById(R.id.plimg);
			holder.plname = (TextView) convertView.findViewById(R.id.plname);
			holder.plvip = (TextView) convertView.findViewById(R.id.plvip);
			holder.plmi = (TextView) convertView.findViewById(R.id.plmi);
			holder.pltime = (TextView) convertView.findViewById(R.id.pltime);
			holder.pl_rela = (RelativeLayout) convertView.findViewById(R.id.pl_rela);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		// Every key read here must be present in the row map, because toString is called on each
		// value.
		String xh = mData.get(position).get("xh").toString();/**************序号**********/
		String id = mData.get(position).get("id").toString();/**************评论id**********/
		final String account = mData.get(position).get("user_account").toString();/**************用户账号**********/
		String nickname = mData.get(position).get("nickname").toString();/**************昵称**********/
		String sex = mData.get(position).get("user_sex").toString();/**************性别**********/
		String phone = mData.get(position).get("user_photo").toString();/**************头像url**********/
		String viplevel = mData.get(position).get("viplevel").toString();/**************用户等级**********/
		String isstudent = mData.get(position).get("isstudent").toString();/**************是否学员**********/
		String newsid = mData.get(position).get("newsid").toString();/**************新闻id**********/
		String comment = mData.get(position).get("comment").toString();/**************评论内容**********/
		String zan = mData.get(position).get("zan").toString();/**************赞**********/
		String cai = mData.get(position).get("cai").toString();/**************踩**********/
		String crdate = mData.get(position).get("crdate").toString();/**************评论时间**********/
		if (!phone.contains("http://") || "&nbsp;".equals(phone)) {// 默认文本
			phone = null;
		}
		Picasso.with(mcontext).load(phone).resize(100, 100).centerCrop()
		.placeholder(R.drawable.meirenphoto).into(holder.plimg);
		holder.pltime.setText(crdate);
		// Both branches set the colour, background and text so recycled rows do not keep the
		// previous row's badge.
		if ("人中龙凤".equals(viplevel)) {
			holder.plname.setTextColor(mcontext.getResources().getColor(R.color.text_red));
			holder.plvip.setBackgroundResource(R.drawable.text_red_background);
			holder.plvip.setText(viplevel);
		}else {
			holder.plname.setTextColor(mcontext.getResources().getColor(R.color.text_black));
			holder.plvip.setBackgroundResource(R.drawable.textview_gray_shape);
			holder.plvip.setText("一介草民");
		}
		if ("&nbsp;".equals(nickname)) {// 默认文本
			nickname = "暂无";
		}
		holder.plname.setText(nickname);
		// Comments of 19 characters or more are cut to their first 18 plus "...". For example, 25
		// characters become 21, while 18 characters are shown whole.
		if (comment.length()>=19) {
			holder.plmi.setText(comment.substring(0, 18)+"...");
		}else {
			holder.plmi.setText(comment);
		}
		// Gender here is compared against a text value rather than "1"; anything that does not
		// match gets the nv icon.
		if ("男".equals(sex)) {
			Drawable drawable = mcontext.getResources().getDrawable(R.drawable.nan);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.plname.setCompoundDrawables(drawable, null, null, null);
		}else {
			Drawable drawable = mcontext.getResources().getDrawable(R.drawable.nv);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.plname.setCompoundDrawables(drawable, null, null, null);
		}
		// The listener uses the account captured as final when the row was bound.
		holder.pl_rela.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("user_account", account);
				intent.setClass(mcontext, FriendInfoActivity.class);
				mcontext.startActivity(intent);
			}
		});
		return convertView;
	}

	public final class OrderViewHolder {
		private RoundImageView plimg;
		private RelativeLayout pl_rela;
		private TextView plname;//名字
		private TextView plvip;//vip等级
		private TextView plmi;//评论内容
		private TextView pltime;//时间
	}

}
