/*
 * Lists coaches from YueTeacherBean entries in a ListView, one teacherlist_layout row each, and
 * lets a logged-in user open OrderCanActivity for a coach. getView reuses recycled rows through
 * the OrderViewHolder kept in the view's tag, and on first inflation it records each label's
 * original text colours so later binds can restore them. Every bind rewrites the row's views from
 * the bean, treating "&nbsp;" as empty, and reattaches the click handlers. The xia arrow toggles
 * the description between a 16-character preview and the full text. The dareal area either starts
 * booking or, when the application object has no login, shows a dialog that leads to
 * LoginActivity.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.m1039.drive.R;
import com.m1039.drive.bean.YueTeacherBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.LoginActivity;
import com.m1039.drive.ui.activity.OrderCanActivity;
import com.m1039.drive.ui.view.CustomDialog;
import com.m1039.drive.ui.view.CustomRatingbar;

import java.util.List;

public class TeacherListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<YueTeacherBean> mData; // 在这里创建个list，用于存放数据
	/**
	 * Shared by all getView calls; each call repoints it at the row currently being bound.
	 */
	private OrderViewHolder holder;
	private Activity mcontext;
	/**
	 * Written by each dareal tap just before it is sent as the mobile extra, so it holds the last
	 * tapped coach's number.
	 */
	private String mobile = "";
    /**
     * The application object, read for the login account and flagged when the user goes off to log
     * in.
     */
    private MjiajiaApplication app;

	public TeacherListAdapter(Activity context, List<YueTeacherBean> list) {
		mcontext = context;
		this.mInflater = LayoutInflater.from(context);
		// The cast requires the app's Application class to be MjiajiaApplication; any other class
		// throws ClassCastException when the adapter is built.
		app = (MjiajiaApplication) mcontext.getApplication();
		mData = list;
	}

	@Override
	public int getCount() {
		return mData.size();// 返回数组的长度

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

		final YueTeacherBean m = mData.get(position);
		if (convertView == null) {
			holder = new OrderViewHolder();
			// A null parent means the root layout params declared in teacherlist_layout are not
			// applied.
			convertView = mInflater.inflate(R.layout.teacherlist_layout, null);
			holder.tea_img = (ImageView) convertView.findViewById(R.id.tea_img);
			holder.gaoji = (ImageView) convertView.findViewById(R.id.gaoji);
			holder.xia = (ImageView) convertView.findViewById(R.id.xia);
			holder.iv_sex = (ImageView) convertView.findViewById(R.id.iv_sex);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_subject = (TextView) convertView
					.findViewById(R.id.tv_subject);
			holder.tv_years = (TextView) convertView
					.findViewById(R.id.tv_years);
			holder.yukeshi = (TextView) convertView.findViewById(R.id.yukeshi);
			holder.tv_price = (TextView) convertView
					.findViewById(R.id.tv_price);
			holder.lab1 = (TextView) convertView.findViewById(R.id.lab1);
			holder.lab2 = (TextView) convertView.findViewById(R.id.lab2);
			holder.lab3 = (TextView) convertView.findViewById(R.id.lab3);
			holder.lab4 = (TextView) convertView.findViewById(R.id.lab4);
			// The colours are captured right after inflation, before any bind tints a label
			// #999999. A label that was gray in an earlier bind can therefore get the layout's
			// original colour back when it turns red.
			holder.lab1Color = holder.lab1.getTextColors();
			holder.lab2Color = holder.lab2.getTextColors();
			holder.lab3Color = holder.lab3.getTextColors();
			holder.lab4Color = holder.lab4.getTextColors();
			holder.yuexun = (TextView) convertView.findViewById(R.id.yuexun);
			holder.rb_star = (CustomRatingbar) convertView
					.findViewById(R.id.rb_star);
			holder.dareal = (RelativeLayout) convertView
					.findViewById(R.id.dareal);
			holder.tv_school = (TextView) convertView
					.findViewById(R.id.tv_school);
			holder.tv_cartype = (TextView) convertView
					.findViewById(R.id.tv_cartype);
			holder.tv_place = (TextView) convertView.findViewById(R.id.tv_place);
			holder.jianjie = (TextView) convertView.findViewById(R.id.jianjie);

			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		// 评分条只用于显示，拦截触摸
		holder.rb_star.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		String code = m.getCode();
		String photourl = m.getPhotourl();
		String sex = m.getSex();
		String name = m.getName();
		String kemu = m.getType_name();
		String xingxing = m.getStar();
		String lable = m.getLabel();
		String jiaoling = m.getSeniority();
		String kcdanjia = m.getPrice();
		String yukeshi1 = m.getClasshour();
		String monthtraing = m.getMonthtraing();
		String level = m.getLevel();
		String schoolname = m.getJxname();
		String tcx = m.getTcx();
		String place = m.getPlace();
		String describe = m.getDescribe();
		String notice = m.getNotice();
		String weidu = m.getWeidu();
		String jingdu = m.getJingdu();

		// All four labels are hidden first, so a recycled row never keeps the previous coach's
		// labels. The code below shows only as many labels as this list has entries.
		holder.lab1.setVisibility(View.GONE);
		holder.lab2.setVisibility(View.GONE);
		holder.lab3.setVisibility(View.GONE);
		holder.lab4.setVisibility(View.GONE);

		// "&nbsp;" stands for an empty value throughout this adapter. A label list like
		// "01耐心,-1准时" gives lab1 red "耐心" and lab2 gray "准时".
		if(!"&nbsp;".equals(lable)){
        	String[] l = lable.split(",");
        	if(l.length >= 1){
        		// Colour depends only on whether the raw entry contains "-1" anywhere. Every other
        		// entry gets the red background and the saved original colour.
        		if(l[0].contains("-1")){
        			holder.lab1.setBackgroundResource(R.drawable.gray_space_shape);
					holder.lab1.setTextColor(Color.parseColor("#999999"));
        		} else{
        			holder.lab1.setBackgroundResource(R.drawable.red_space_shape);
					holder.lab1.setTextColor(holder.lab1Color);
        		}
        	}
        	if(l.length >= 2){
        		if(l[1].contains("-1")){
        			holder.lab2.setBackgroundResource(R.drawable.gray_space_shape);
					holder.lab2.setTextColor(Color.parseColor("#999999"));
        		} else{
        			holder.lab2.setBackgroundResource(R.drawable.red_space_shape);
					holder.lab2.setTextColor(holder.lab2Color);
        		}
        	}
        	if(l.length >= 3){
        		if(l[2].contains("-1")){
        			holder.lab3.setBackgroundResource(R.drawable.gray_space_shape);
					holder.lab3.setTextColor(Color.parseColor("#999999"));
        		} else{
        			holder.lab3.setBackgroundResource(R.drawable.red_space_shape);
					holder.lab3.setTextColor(holder.lab3Color);
        		}
        	}
        	if(l.length >= 4){
        		if(l[3].contains("-1")){
        			holder.lab4.setBackgroundResource(R.drawable.gray_space_shape);
					holder.lab4.setTextColor(Color.parseColor("#999999"));
        		} else{
        			holder.lab4.setBackgroundResource(R.drawable.red_space_shape);
					holder.lab4.setTextColor(holder.lab4Color);
        		}
        	}
        	// Each entry loses its first two characters, so "-1准时" displays as "准时". This must run
        	// after the colour checks, which read the untrimmed entries.
        	for(int i=0;i<l.length;i++){
        		l[i]=l[i].substring(2,l[i].length());
        	}
        	if(l.length == 1){
        		holder.lab1.setText(l[0]);
        		holder.lab1.setVisibility(View.VISIBLE);
        	}else if(l.length == 2){
        		holder.lab1.setText(l[0]);
        		holder.lab2.setText(l[1]);
        		holder.lab1.setVisibility(View.VISIBLE);
        		holder.lab2.setVisibility(View.VISIBLE);
        	}else if(l.length == 3){
        		holder.lab1.setText(l[0]);
        		holder.lab2.setText(l[1]);
        		holder.lab3.setText(l[2]);
        		holder.lab1.setVisibility(View.VISIBLE);
        		holder.lab2.setVisibility(View.VISIBLE);
        		holder.lab3.setVisibility(View.VISIBLE);
        	}else if(l.length >= 4){
        		holder.lab1.setText(l[0]);
        		holder.lab2.setText(l[1]);
        		holder.lab3.setText(l[2]);
        		holder.lab4.setText(l[3]);
        		holder.lab1.setVisibility(View.VISIBLE);
        		holder.lab2.setVisibility(View.VISIBLE);
        		holder.lab3.setVisibility(View.VISIBLE);
        		holder.lab4.setVisibility(View.VISIBLE);
        	}
        }

		// Any sex value other than exactly "男", including null, gets the nv drawable.
		if ("男".equals(sex)) {
			holder.iv_sex.setBackgroundResource(R.drawable.nan);
		} else {
			holder.iv_sex.setBackgroundResource(R.drawable.nv);
		}
		// Any photo URL that is "&nbsp;" or lacks "http" is replaced by an empty string, and the
		// placeholder is what shows for this row.
		if(!"&nbsp;".equals(photourl) && photourl.contains("http")){

		}else{
			photourl="";
		}
		// Loading through the application context ties the request to the app rather than to this
		// Activity's lifecycle. The placeholder shows while loading and for the blanked URL.
		Glide.with(mcontext.getApplicationContext()).load(photourl)
				.placeholder(R.drawable.meirenphoto)
				.into(holder.tea_img);

		// The gaoji badge shows for any level other than "&nbsp;", whatever the value.
		if ("&nbsp;".equals(level)) {
			holder.gaoji.setVisibility(View.GONE);
		} else {
			holder.gaoji.setVisibility(View.VISIBLE);
		}

		// A place such as "North" is shown as "(North)"; an empty place clears the text so a
		// recycled row shows nothing.
		if (!"&nbsp;".equals(place)) {
			holder.tv_place.setText("(" + place + ")");
		} else {
			holder.tv_place.setText("");
		}


			if(!"&nbsp;".equals(tcx)){
				holder.tv_cartype.setText(tcx);
			}else{
				holder.tv_cartype.setText("");
			}
			holder.tv_school.setText(schoolname);

		// Numeric fields arrive as strings and are shown unchanged inside fixed wording. For
		// example, price "120" becomes "¥120" and classhour "8" becomes "(余8课时)".
		holder.yuexun.setText("月训" + monthtraing + "课时");
		holder.tv_name.setText(name);
		holder.tv_subject.setText(kemu);
		holder.tv_years.setText(jiaoling + "年");
		holder.tv_price.setText("¥" + kcdanjia);
		holder.yukeshi.setText("(余" + yukeshi1 + "课时)");

		// Only the exact strings "0" to "5" set the bar, and "&nbsp;" counts as 0. Any other
		// value, such as "4.5", matches no branch and sets no rating.
		if ("0".equals(xingxing) || "&nbsp;".equals(xingxing)) {
			holder.rb_star.setRating(0);
		} else if ("1".equals(xingxing)) {
			holder.rb_star.setRating(1);
		} else if ("2".equals(xingxing)) {
			holder.rb_star.setRating(2);
		} else if ("3".equals(xingxing)) {
			holder.rb_star.setRating(3);
		} else if ("4".equals(xingxing)) {
			holder.rb_star.setRating(4);
		} else if ("5".equals(xingxing)) {
			holder.rb_star.setRating(5);
		}

		if (!"&nbsp;".equals(describe)) {
			// At 16 or more characters, only the first 16 are kept and "..." is appended. A
			// 20-character text shows 16 characters plus the ellipsis, and a text of exactly 16
			// also gets "...".
			if (describe.length() >= 16) {
				holder.jianjie.setText("教练简介："
						+ describe.substring(0, 16) + "...");
			} else {
				holder.jianjie.setText("教练简介：" + describe);
			}
		} else {
			holder.jianjie.setText("教练简介：");
		}

		// The final copy lets the listener keep this row's holder, because the shared holder field
		// moves to other rows on later getView calls.
		final OrderViewHolder tempHolder = holder;
		holder.xia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A "..." in the shown text marks the collapsed state. A collapsed text expands to
				// the full description with the down arrow; otherwise it collapses again with the
				// up arrow. A description that itself contains "..." therefore always counts as
				// collapsed.
				if (tempHolder.jianjie.getText().toString().contains("...")) {
					tempHolder.xia
							.setImageResource(R.drawable.arrow_gray_down);
					tempHolder.jianjie.setText("教练简介：" + describe);
				} else {
					if ("&nbsp;".equals(describe)) {
						tempHolder.jianjie.setText("教练简介：");
					} else if (describe.length() >= 16) {
						tempHolder.jianjie.setText("教练简介："
								+ describe.substring(0, 16) + "...");
					} else {
						tempHolder.jianjie.setText("教练简介：" + describe);
					}
					tempHolder.xia
							.setImageResource(R.drawable.arrow_gray_up);
				}
			}
		});


		holder.dareal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An account of "0", "&nbsp;" or "" counts as not logged in.
				if ("0".equals(app.useraccount) || "&nbsp;".equals(app.useraccount)
						|| "".equals(app.useraccount)) {
					dialoglogin();
				} else {
						// TextUtils.isEmpty covers both null and "", and both are sent as an empty
						// string.
						if(!TextUtils.isEmpty(m.getMobile())){
							mobile = m.getMobile();
						}else{
							mobile = "";
						}
						Intent intent = new Intent();
						// The extras mix direct bean getters (id, type, carcode, photourl) with
						// the locals read above. photourl here is the bean's value, not the
						// blanked copy used for display.
						intent.putExtra("jlid", m.getId());
						intent.putExtra("code", code);
						intent.putExtra("photourl", m.getPhotourl());
						intent.putExtra("name", name);
						intent.putExtra("sex", sex);
						intent.putExtra("kemu", kemu);
						intent.putExtra("kemucode", m.getType());
						intent.putExtra("xingxing", xingxing);
						intent.putExtra("level", level);
						intent.putExtra("lable", lable);
						intent.putExtra("jiaoling", jiaoling);
						intent.putExtra("kcdanjia", kcdanjia);
						intent.putExtra("yukeshi1", yukeshi1);
						intent.putExtra("monthtraing", monthtraing);
						intent.putExtra("carcode", m.getCarcode());
						intent.putExtra("mobile", mobile);
						intent.putExtra("schoolname", schoolname);
						intent.putExtra("tcx", tcx);
						intent.putExtra("place", place);
						intent.putExtra("notice", notice);
						intent.putExtra("weidu", weidu);
						intent.putExtra("jingdu", jingdu);
						intent.putExtra("describe", describe);
						intent.setClass(mcontext, OrderCanActivity.class);
						mcontext.startActivity(intent);
				}
			}
		});

		return convertView;
	}

	/**
	 * Builds the login prompt with CustomDialog. The positive button only dismisses; the negative
	 * button sets app.isreflashtea, starts LoginActivity and then dismisses.
	 */
	private void dialoglogin() {
		CustomDialog.Builder builder = new CustomDialog.Builder(mcontext);
		builder.setMessage("您还未登录，确认登录？");
		builder.setTitle("提示");
		builder.setPositiveButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						// Set on the application object, so the flag stays set after this dialog
						// and adapter are gone.
						app.isreflashtea = true;
						intent.setClass(mcontext, LoginActivity.class);
						mcontext.startActivity(intent);
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * A per-row cache of the child views plus the four label colour lists captured at inflation;
	 * one instance lives in each row's tag.
	 */
	public final class OrderViewHolder {
		private TextView tv_name, yuexun, tv_price, yukeshi, tv_subject,
				tv_years, tv_school, tv_cartype, tv_place, jianjie;
		private TextView lab1, lab2, lab3, lab4;
		private ColorStateList lab1Color, lab2Color, lab3Color, lab4Color;
		private ImageView gaoji, xia, iv_sex, tea_img;
		private RelativeLayout dareal;
		private CustomRatingbar rb_star;
	}
}
