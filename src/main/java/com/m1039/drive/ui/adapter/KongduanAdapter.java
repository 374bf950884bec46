/*
 * Fills a list with rows for free teaching slots, one per TimeTeacherBean. getView inflates or
 * reuses a row and caches its views in an OrderViewHolder kept as the view tag. It then copies the
 * bean's date, time, teacher details, star rating and up to four colored labels into that row.
 * Each row gets three click listeners, set again on every bind: one starts RoutePlanActivity with
 * the device position and the teacher's coordinates, one starts OrderSureActivity with the slot's
 * booking data, and one collapses or expands the rela2 section. Collapse state is kept in
 * mCollapsed, which all rows share, so it survives view recycling.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TimeTeacherBean;
import com.m1039.drive.global.TeacherInfo;
import com.m1039.drive.global.VehicleReserInfo;
import com.m1039.drive.ui.activity.OrderSureActivity;
import com.m1039.drive.ui.activity.RoutePlanActivity;
import com.m1039.drive.ui.view.CustomRatingbar;
import com.m1039.drive.utils.GoLocation;
import com.m1039.drive.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Binds each TimeTeacherBean to a collapsible row with a booking button and a route button. The
 * literal "&nbsp;" is treated as an empty value throughout.
 */
public class KongduanAdapter extends BaseAdapter {

	/**
	 * Used to inflate rows, load drawables and images, and start activities from the click
	 * listeners.
	 */
	private Activity mcontext;
	/**
	 * Held by reference from the constructor, so getCount and getItem follow the list's current
	 * contents and order.
	 */
	private List<TimeTeacherBean> mData;
	/**
	 * Items whose row the user has collapsed.
	 */
	private Set<TimeTeacherBean> mCollapsed = new HashSet<TimeTeacherBean>();

	public KongduanAdapter(Activity context, List<TimeTeacherBean> list) {
		this.mcontext = context;
		this.mData = list;
	}

	/**
	 * Caches the child views found once per inflated row, so rebinding a recycled row skips the
	 * findViewById lookups. rela1, rela3 and daohang carry the click listeners.
	 */
	public final class OrderViewHolder {
		private RelativeLayout rela1, rela2, rela3;
		private RatingBar fenshu;
		private ImageView tea_img, gaoji;
		private TextView text_riqi, text_shijian, text_name, text_kemu,
				tv_name, tv_subject, tv_years, yukeshi, tv_price, lab1, lab2,
				lab3, lab4;
		private TextView tv_cartype, tv_place, tv_school, yin;
		private RelativeLayout dareal;
		private CustomRatingbar rb_star;
		private TextView yuexun;
		private ImageView daohang;
	}

	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	/**
	 * The position itself serves as the id, so an item's id changes if items before it are added
	 * or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Binding runs in this order: find or reuse the holder, read the bean fields, set texts, icons
	 * and the photo, rebuild the labels, attach the three listeners, then restore the collapse
	 * state.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		final OrderViewHolder holder;
		final TimeTeacherBean m = mData.get(position);

		// A null convertView means a new row: kongduan_layout is inflated and each child is looked
		// up once; otherwise the holder saved by setTag is reused.
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = View.inflate(mcontext, R.layout.kongduan_layout, null);

			holder.rela2 = (RelativeLayout) convertView
					.findViewById(R.id.real_ages);
			holder.rela3 = (RelativeLayout) convertView
					.findViewById(R.id.real_info);
			holder.yin = (TextView) convertView.findViewById(R.id.yin);
			holder.text_riqi = (TextView) convertView
					.findViewById(R.id.text_riqi);
			holder.text_shijian = (TextView) convertView
					.findViewById(R.id.text_shijian);
			holder.text_name = (TextView) convertView
					.findViewById(R.id.text_name);
			holder.text_kemu = (TextView) convertView
					.findViewById(R.id.text_kemu);
			holder.fenshu = (RatingBar) convertView.findViewById(R.id.fenshu);
			holder.tea_img = (ImageView) convertView.findViewById(R.id.tea_img);
			holder.gaoji = (ImageView) convertView.findViewById(R.id.gaoji);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_subject = (TextView) convertView
					.findViewById(R.id.tv_subject);
			holder.tv_years = (TextView) convertView.findViewById(R.id.tv_years);
			holder.yukeshi = (TextView) convertView.findViewById(R.id.yukeshi);
			holder.tv_price = (TextView) convertView
					.findViewById(R.id.tv_price);
			holder.lab1 = (TextView) convertView.findViewById(R.id.lab1);
			holder.lab2 = (TextView) convertView.findViewById(R.id.lab2);
			holder.lab3 = (TextView) convertView.findViewById(R.id.lab3);
			holder.lab4 = (TextView) convertView.findViewById(R.id.lab4);
			holder.yuexun = (TextView) convertView.findViewById(R.id.yuexun);
			holder.rb_star = (CustomRatingbar) convertView
					.findViewById(R.id.rb_star);
			holder.dareal = (RelativeLayout) convertView
					.findViewById(R.id.dareal);

			holder.rela1 = (RelativeLayout) convertView
					.findViewById(R.id.rela1);
			holder.tv_cartype = (TextView) convertView
					.findViewById(R.id.tv_cartype);
			holder.tv_place = (TextView) convertView
					.findViewById(R.id.tv_place);
			holder.tv_school = (TextView) convertView
					.findViewById(R.id.tv_school);

			holder.daohang = (ImageView) convertView
					.findViewById(R.id.daohang);

			// Storing the holder as the tag lets the else branch recover it without searching the
			// view tree again.
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		final String riqi = m.getFreedate();
		final String time = m.getFreetime();
		String name = m.getName();
		String xingxing = m.getStar();
		String kemu = m.getType_name();
		String lable = m.getLabel();
		String jiaoling = m.getSeniority();
		// Values that the click listeners read are captured here at bind time, so each listener
		// uses this position's item even after the row is reused.
		final String kcdanjia = m.getPrice();
		String yukeshi1 = m.getClasshour();
		final String monthtraing = m.getMonthtraing();
		String photourl = m.getPhotourl();
		final String sex = m.getSex();
		String level = m.getLevel();
		String jxname = m.getJxname();
		String tcx = m.getTcx();
		String place = m.getPlace();
		m.getDescribe();
		final String jingdu = m.getJingdu();
		final String weidu = m.getWeidu();

		// 教练是否高级
		if ("&nbsp;".equals(level)) {
			holder.gaoji.setVisibility(View.GONE);
		} else {
			holder.gaoji.setVisibility(View.VISIBLE);
		}

		// 科目,日期,时间,教练姓名
		holder.text_riqi.setText(riqi);
		holder.text_shijian.setText(time);
		holder.text_name.setText(name);
		holder.text_kemu.setText(kemu);

		// 用户头像
		if ("&nbsp;".equals(photourl)) {
			// A null path makes Picasso skip the request and show the meirenphoto placeholder
			// instead.
			photourl = null;
		}
		// Only a sex of "男" gets the nan icon. Every other value gets nv.
		if ("男".equals(sex)) {
			Drawable drawable = mcontext.getResources()
					.getDrawable(R.drawable.nan);
			// setCompoundDrawables draws nothing without explicit bounds, so the drawable's
			// minimum size is used; the icon sits to the right of the name.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			holder.text_name.setCompoundDrawables(null, null, drawable, null);
		} else {
			Drawable drawable = mcontext.getResources()
					.getDrawable(R.drawable.nv);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			holder.text_name.setCompoundDrawables(null, null, drawable, null);
		}

		// resize(200, 200) with centerCrop scales the photo to cover a 200 by 200 square and trims
		// whatever overflows it.
		Picasso.with(mcontext)
				.load(photourl)
				.resize(200, 200)
				.centerCrop()
				.placeholder(R.drawable.meirenphoto)
				.into(holder.tea_img);

		// 星级评分
		if ("0".equals(xingxing)) {
			holder.fenshu.setNumStars(0);
		} else if ("1".equals(xingxing)) {
			holder.fenshu.setNumStars(1);
		} else if ("2".equals(xingxing)) {
			holder.fenshu.setNumStars(2);
		} else if ("3".equals(xingxing)) {
			holder.fenshu.setNumStars(3);
		} else if ("4".equals(xingxing)) {
			holder.fenshu.setNumStars(4);
		} else if ("5".equals(xingxing)) {
			holder.fenshu.setNumStars(5);
		}

		// 展开栏
		holder.lab1.setVisibility(View.GONE);
		holder.lab2.setVisibility(View.GONE);
		holder.lab3.setVisibility(View.GONE);
		holder.lab4.setVisibility(View.GONE);
		// lable is a comma-separated list whose parts start with a two-character type code
		// followed by the text; for example "01abc,-1xyz" gives l = {"01abc", "-1xyz"}.
		if (!"&nbsp;".equals(lable)) {
			String[] l = lable.split(",");

			// 标签0
			if (l.length >= 1) {
				// The color comes from the code inside the part, and "-1" is checked before "01".
				// So "01abc" gets jiabi_orange, "-1xyz" gets text_gray, and a part containing none
				// of "-1", "01" or "02" gets text_red. The same rule repeats for lab2 to lab4.
				if (l[0].contains("-1")) {
					holder.lab1.setBackgroundResource(R.color.text_gray);
				} else if (l[0].contains("01")) {
					holder.lab1.setBackgroundResource(R.color.jiabi_orange);
				} else if (l[0].contains("02")) {
					holder.lab1.setBackgroundResource(R.color.text_orange);
				} else {
					holder.lab1.setBackgroundResource(R.color.text_red);
				}
			}
			// 标签1
			if (l.length >= 2) {
				if (l[1].contains("-1")) {
					holder.lab2.setBackgroundResource(R.color.text_gray);
				} else if (l[1].contains("01")) {
					holder.lab2.setBackgroundResource(R.color.jiabi_orange);
				} else if (l[1].contains("02")) {
					holder.lab2.setBackgroundResource(R.color.text_orange);
				} else {
					holder.lab2.setBackgroundResource(R.color.text_red);
				}
			}
			// 标签2
			if (l.length >= 3) {
				if (l[2].contains("-1")) {
					holder.lab3.setBackgroundResource(R.color.text_gray);
				} else if (l[2].contains("01")) {
					holder.lab3.setBackgroundResource(R.color.jiabi_orange);
				} else if (l[2].contains("02")) {
					holder.lab3.setBackgroundResource(R.color.text_orange);
				} else {
					holder.lab3.setBackgroundResource(R.color.text_red);
				}
			}
			// 标签3
			if (l.length >= 4) {
				if (l[3].contains("-1")) {
					holder.lab4.setBackgroundResource(R.color.text_gray);
				} else if (l[3].contains("01")) {
					holder.lab4.setBackgroundResource(R.color.jiabi_orange);
				} else if (l[3].contains("02")) {
					holder.lab4.setBackgroundResource(R.color.text_orange);
				} else {
					holder.lab4.setBackgroundResource(R.color.text_red);
				}
			}

			// 去掉前两位的类型前缀
			for (int i = 0; i < l.length; i++) {
				// This runs after coloring because the coloring reads the prefix: "01abc" becomes
				// "abc". Each part needs at least two characters, or substring throws.
				l[i] = l[i].substring(2, l[i].length());
			}

			// 显示标签
			if (l.length == 1) {
				holder.lab1.setText(l[0]);
				holder.lab1.setVisibility(View.VISIBLE);
			} else if (l.length == 2) {
				holder.lab1.setText(l[0]);
				holder.lab2.setText(l[1]);
				holder.lab1.setVisibility(View.VISIBLE);
				holder.lab2.setVisibility(View.VISIBLE);
			} else if (l.length == 3) {
				holder.lab1.setText(l[0]);
				holder.lab2.setText(l[1]);
				holder.lab3.setText(l[2]);
				holder.lab1.setVisibility(View.VISIBLE);
				holder.lab2.setVisibility(View.VISIBLE);
				holder.lab3.setVisibility(View.VISIBLE);
			} else if (l.length >= 4) {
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

		// 教练地点
		if (!"&nbsp;".equals(place)) {
			// Wraps the place in parentheses; the else clears text left over from a recycled row.
			holder.tv_place.setText("(" + place + ")");
		} else {
			holder.tv_place.setText("");
		}
		
		// 车型
		holder.tv_cartype.setText(tcx);
		// 学校	
		holder.tv_school.setText(jxname);
		
		// 月训
		holder.yuexun.setText("月训" + monthtraing + "课时");
		
		
		
		// 收起栏
		holder.tv_name.setText(name);
		holder.tv_subject.setText(kemu);
		holder.tv_years.setText(jiaoling + "年");
		// Price is shown between the "¥" prefix and the "起" suffix; for example "120" gives
		// "¥120起".
		holder.tv_price.setText("¥" + kcdanjia + "起");
		holder.yukeshi.setText("余" + yukeshi1 + "课时");
		// Unlike fenshu above, "&nbsp;" here maps to a rating of 0.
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

		
		// 导航
		holder.daohang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				String addr = "";
				
				// Returns early with a snackbar anchored on the daohang icon when either teacher
				// coordinate is "&nbsp;" or empty.
				if ("&nbsp;".equals(weidu) || "".equals(weidu) 
						|| "&nbsp;".equals(jingdu) || "".equals(jingdu)) {				
					ToastUtils.showSnackMessage(holder.daohang, "教练位置为空！");
					return;
				}
				
				GoLocation la = new GoLocation();
				String lon = "";
				String lat = "";
				// The GoLocation result is split on a comma, with part 0 used as the start
				// longitude and part 1 as the start latitude. Any exception, including a result
				// without a comma, is swallowed and leaves lon empty, which leads to the failure
				// toast below.
				try {
					addr = la.getlat(mcontext);
					String[] jinw = addr.split(",");
					lon = jinw[0];
					lat = jinw[1];
					
				} catch (Exception e) {
				}
				
				if ("&nbsp;".equals(weidu) || "".equals(weidu) 
						|| "&nbsp;".equals(jingdu) || "".equals(jingdu)) {				
					ToastUtils.showToast("教练位置为空！");
				} else {
					if (!"".equals(lon)) {
						Intent intent = new Intent();
						// weidu is the end latitude and jingdu the end longitude. All four values
						// must parse as doubles before RoutePlanActivity is started.
						intent.putExtra("startlat", Double.valueOf(lat));
						intent.putExtra("startlng", Double.valueOf(lon));
						intent.putExtra("endlat", Double.parseDouble(weidu));
						intent.putExtra("endlng", Double.parseDouble(jingdu));

						intent.setClass(mcontext, RoutePlanActivity.class);
						mcontext.startActivity(intent);
					}else{
						ToastUtils.showToast("定位失败！");
					}

				}
				
			}
		});
		
		// 预约
		holder.rela1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Slot and teacher fields are sent twice: once as flat extras and again inside the
				// serialized TeacherInfo and VehicleReserInfo objects in the bundle below. Fields
				// taken from m are read at click time.
				Intent intent = new Intent();
				intent.putExtra("yue_date", m.getFreedate());
				intent.putExtra("code", m.getCode());
				intent.putExtra("shiduan", m.getFreetime());
				intent.putExtra("sex", sex);
				intent.putExtra("carcode", m.getCarcode());
				intent.putExtra("name", name);
				intent.putExtra("kemu", kemu);
				intent.putExtra("kemucode", m.getType());
				intent.putExtra("kcdanjia", kcdanjia);

				// This is the raw bean value, so "&nbsp;" passes through unchanged, unlike the
				// null that Picasso got above.
				intent.putExtra("photourl", m.getPhotourl());
				intent.putExtra("xingxing", xingxing);
				intent.putExtra("lable", lable);
				intent.putExtra("jiaoling", jiaoling);
				intent.putExtra("yukeshi1", yukeshi1);
				intent.putExtra("monthtraing", monthtraing);
				intent.putExtra("mobile", m.getMobile());
				intent.putExtra("sdcode", m.getTimecode());

				TeacherInfo teanInfo1 = new TeacherInfo();
				teanInfo1.setType(m.getType());
				teanInfo1.setCode(m.getCode());
				teanInfo1.setCarcode(m.getCarcode());
				teanInfo1.setType_name(kemu);
				teanInfo1.setName(name);
				teanInfo1.setMobile(m.getMobile());
				VehicleReserInfo vehiInfo2 = new VehicleReserInfo();
				vehiInfo2.setShiduan(m.getFreetime());
				vehiInfo2.setYue_date(m.getFreedate());
				vehiInfo2.setSdcode(m.getTimecode());

				Bundle mbundle = new Bundle();
				mbundle.putSerializable("teainfo", teanInfo1);
				mbundle.putSerializable("vehinfo", vehiInfo2);

				// putExtras merges the bundle's two entries into the extras already set on the
				// intent.
				intent.putExtras(mbundle);
				intent.setClass(mcontext, OrderSureActivity.class);
				mcontext.startActivity(intent);
			}
		});

		// 展开状态
		boolean collapsed = mCollapsed.contains(m);
		holder.rela2.setVisibility(collapsed ? View.GONE : View.VISIBLE);
		// shousuo marks a collapsed row and zhangkai an expanded one, matching the icons the
		// toggle below sets.
		Drawable yinDrawable = mcontext.getResources().getDrawable(
				collapsed ? R.drawable.shousuo : R.drawable.zhangkai);
		yinDrawable.setBounds(0, 0, yinDrawable.getMinimumWidth(),
				yinDrawable.getMinimumHeight());
		holder.yin.setCompoundDrawables(yinDrawable, null, null, null);

		// 收起
		holder.rela3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collapsed items are kept in mCollapsed and shown as rela2's visibility. The yin icon
				// is switched to match: shousuo when collapsed, zhangkai when expanded.
				if (holder.rela2.getVisibility() == View.VISIBLE) {
					holder.rela2.setVisibility(View.GONE);
					// Recording m keeps the row collapsed when its view is reused or the item
					// scrolls back into view; the remove below undoes this.
					mCollapsed.add(m);

					Drawable drawable = mcontext.getResources()
							.getDrawable(R.drawable.shousuo);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(),
							drawable.getMinimumHeight());
					holder.yin.setCompoundDrawables(drawable, null, null, null);

				} else {
					holder.rela2.setVisibility(View.VISIBLE);
					mCollapsed.remove(m);

					Drawable drawable = mcontext.getResources()
							.getDrawable(R.drawable.zhangkai);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(),
							drawable.getMinimumHeight());
					holder.yin.setCompoundDrawables(drawable, null, null, null);

				}
			}

		});

		// Returns the same row view, now bound to this position's item.
		return convertView;
	}

}
