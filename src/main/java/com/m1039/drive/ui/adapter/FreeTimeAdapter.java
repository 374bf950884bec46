/*
 * Binds a list of TimeTeacherBean records into kongduan_layout rows, one row per free time slot of
 * a teacher. onBindViewHolder reads the record's fields as strings and treats the literal "&nbsp;"
 * as an empty value in its checks. It fills text, a photo, two star ratings, up to four colored
 * labels and a badge. Each row also wires three click targets: a navigation icon that opens
 * RoutePlanActivity from the device position to the teacher's coordinates, a row body that opens
 * OrderSureActivity with the slot's details, and a header that expands or collapses a detail
 * section. An onItemClickListener set before binding takes over the row body click.
 */
package com.m1039.drive.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.bean.TimeTeacherBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.global.TeacherInfo;
import com.m1039.drive.global.VehicleReserInfo;
import com.m1039.drive.ui.activity.OrderSureActivity;
import com.m1039.drive.ui.activity.RoutePlanActivity;
import com.m1039.drive.ui.view.CustomRatingbar;
import com.m1039.drive.utils.GoLocation;
import com.m1039.drive.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FreeTimeAdapter extends RecyclerView.Adapter<FreeTimeAdapter.ViewHolder> {

	private LayoutInflater mInflater;
	private MjiajiaApplication app;
	private Context mContext;
	/**
	 * Kept by reference, not copied; getItemCount and each bind read it directly, so the caller
	 * must notify the adapter after changing it.
	 */
	private List<TimeTeacherBean> mData;

	public FreeTimeAdapter(Context context, List<TimeTeacherBean> mData) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		this.mData = mData;

		app = MjiajiaApplication.getInstance();

	}

	/**
	 * Null unless setOnItemClickListener is called; it is checked on each bind, so a listener set
	 * later only affects rows bound after that.
	 */
	private onItemClickListener mOnItemClickListener;

	public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	@Override
	public FreeTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// attachToRoot is false because the RecyclerView adds the row view to the parent itself.
		View view = mInflater.inflate(R.layout.kongduan_layout, parent, false);
		FreeTimeAdapter.ViewHolder viewHolder = new FreeTimeAdapter.ViewHolder(
				view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final FreeTimeAdapter.ViewHolder holder,
			final int position) {

		final TimeTeacherBean m = mData.get(position);
		String riqi = m.getFreedate();
		String time = m.getFreetime();
		String name = m.getName();
		String xingxing = m.getStar();
		String kemu = m.getType_name();
		String lable = m.getLabel();
		String jiaoling = m.getSeniority();
		String kcdanjia = m.getPrice();
		String yukeshi1 = m.getClasshour();
		String monthtraing = m.getMonthtraing();
		String photourl = m.getPhotourl();
		String sex = m.getSex();
		String level = m.getLevel();
		String jxname = m.getJxname();
		String tcx = m.getTcx();
		String place = m.getPlace();
		String jingdu = m.getJingdu();
		String weidu = m.getWeidu();

		// Fields use the literal "&nbsp;" to mean no value. Here it hides the gaoji badge.
		if ("&nbsp;".equals(level)) {
			holder.gaoji.setVisibility(View.GONE);
		} else {
			holder.gaoji.setVisibility(View.VISIBLE);
		}
		holder.text_riqi.setText(riqi);
		holder.text_shijian.setText(time);
		holder.text_name.setText(name);
		holder.text_kemu.setText(kemu);
		// A "&nbsp;" photo URL becomes null so Picasso shows the meirenphoto placeholder instead
		// of trying to load that text as a URL.
		if ("&nbsp;".equals(photourl)) {
			photourl = null;
		}
		// A sex of "男" gets the nan icon. Other values, including "&nbsp;", get nv.
		if ("男".equals(sex)) {
			// setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
			// variant, uses the drawable's current bounds; the icon is placed to the right of the
			// name.
			Drawable drawable = mContext.getResources().getDrawable(
					R.drawable.nan);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			holder.text_name.setCompoundDrawables(null, null, drawable, null);
		} else {
			Drawable drawable = mContext.getResources().getDrawable(
					R.drawable.nv);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			holder.text_name.setCompoundDrawables(null, null, drawable, null);

		}
		// Each photo is scaled to 200 by 200 pixels with centerCrop, which fills the square and
		// trims the overflow.
		Picasso.with(mContext).load(photourl).resize(200, 200).centerCrop()
				.placeholder(R.drawable.meirenphoto).into(holder.tea_img);

		// Sets how many stars fenshu shows for "0" through "5". Any other value, such as "&nbsp;"
		// or "4.5", matches no branch and keeps the count from the holder's previous binding.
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

		// All four labels are hidden first because holders are reused; without this, a row with
		// two labels would still show a third and fourth label from an earlier record.
		holder.lab1.setVisibility(View.GONE);
		holder.lab2.setVisibility(View.GONE);
		holder.lab3.setVisibility(View.GONE);
		holder.lab4.setVisibility(View.GONE);
		// The label is a comma list whose entries start with a two-character code followed by the
		// text. Example: "01abc,-1de" gives lab1 a jiabi_orange background showing "abc" and lab2
		// a text_gray background showing "de".
		if (!"&nbsp;".equals(lable)) {
			String[] l = lable.split(",");
			if (l.length >= 1) {
				// The tests run in this order on the whole entry, so an entry containing both "-1"
				// and "01" is gray; an entry with none of the three codes is red.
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

			// Strips the two-character code from each entry after its color has been chosen,
			// leaving only the text to display.
			for (int i = 0; i < l.length; i++) {
				l[i] = l[i].substring(2, l[i].length());
			}

			// Shows as many labels as there are entries; with more than four entries, the extra
			// ones are not shown.
			if (l.length == 1) {
				holder.lab1.setText(l[0].toString());
				holder.lab1.setVisibility(View.VISIBLE);
			} else if (l.length == 2) {
				holder.lab1.setText(l[0].toString());
				holder.lab2.setText(l[1].toString());
				holder.lab1.setVisibility(View.VISIBLE);
				holder.lab2.setVisibility(View.VISIBLE);

			} else if (l.length == 3) {
				holder.lab1.setText(l[0].toString());
				holder.lab2.setText(l[1].toString());
				holder.lab3.setText(l[2].toString());
				holder.lab1.setVisibility(View.VISIBLE);
				holder.lab2.setVisibility(View.VISIBLE);
				holder.lab3.setVisibility(View.VISIBLE);

			} else if (l.length >= 4) {
				holder.lab1.setText(l[0].toString());
				holder.lab2.setText(l[1].toString());
				holder.lab3.setText(l[2].toString());
				holder.lab4.setText(l[3].toString());
				holder.lab1.setVisibility(View.VISIBLE);
				holder.lab2.setVisibility(View.VISIBLE);
				holder.lab3.setVisibility(View.VISIBLE);
				holder.lab4.setVisibility(View.VISIBLE);
			}
		}
		// A place "A" is shown as "(A)". A missing place clears the view so a reused row does not
		// keep an old value.
		if (!"&nbsp;".equals(place)) {
			holder.tv_place.setText("(" + place + ")");
		} else {
			holder.tv_place.setText("");
		}
		holder.tv_cartype.setText(tcx);
		holder.tv_school.setText(jxname);
		// These values are shown without the sentinel check, joined to fixed unit text; for
		// example, a price of "80" shows as "¥80起".
		holder.yuexun.setText("月训" + monthtraing + "课时");

		holder.tv_name.setText(name);
		holder.tv_subject.setText(kemu);
		holder.tv_years.setText(jiaoling + "年");
		holder.tv_price.setText("¥" + kcdanjia + "起");
		holder.yukeshi.setText("余" + yukeshi1 + "课时");


		// rb_star is the filled rating. Unlike fenshu, "&nbsp;" here sets it to 0.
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

		// Navigation needs both the teacher's coordinates and the device position. Missing
		// coordinates show a snackbar, and a failed position lookup shows a toast.
		holder.daohang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// True when either coordinate is "&nbsp;" or empty.
				if ("&nbsp;".equals(weidu) || "".equals(weidu)
						|| "&nbsp;".equals(jingdu) || "".equals(jingdu)
						|| "&nbsp;".equals(weidu) || "".equals(weidu)
						|| "&nbsp;".equals(jingdu) || "".equals(jingdu)) {
					ToastUtils.showSnackMessage(holder.daohang, "教练位置为空！");
				} else {
					GoLocation la = new GoLocation();
					String lon = "";
					String lat = "";
					try {
						// The result of getlat is split on a comma: the first part becomes the
						// start longitude and the second the start latitude. If getlat throws, the
						// exception is dropped and lon stays empty, which leads to the 定位失败 toast
						// below.
						String jinw = la.getlat(mContext);
						String a[] = jinw.split(",");
						lon = a[0];
						lat = a[1];
					} catch (Exception e) {
					}
					if ("&nbsp;".equals(weidu) || "".equals(weidu)
							|| "&nbsp;".equals(jingdu) || "".equals(jingdu)
							|| "&nbsp;".equals(weidu) || "".equals(weidu)
							|| "&nbsp;".equals(jingdu) || "".equals(jingdu)) {
						ToastUtils.showToast("教练位置为空！");
					} else {
						// An empty lon means the device position was not obtained.
						if (!"".equals(lon)) {
							Intent intent = new Intent();
							// weidu is used as the end latitude and jingdu as the end longitude.
							// All four values are passed to RoutePlanActivity as doubles.
							intent.putExtra("startlat", Double.valueOf(lat));
							intent.putExtra("startlng", Double.valueOf(lon));
							intent.putExtra("endlat", Double.parseDouble(weidu));
							intent.putExtra("endlng", Double.parseDouble(jingdu));
							intent.setClass(mContext, RoutePlanActivity.class);
							mContext.startActivity(intent);
						} else {
							ToastUtils.showToast("定位失败！");
						}
					}
				}

			}
		});

		// Opens OrderSureActivity with the slot's details sent two ways: as flat extras, and as
		// two Serializable objects in a bundle. "teainfo" holds the teacher, and "vehinfo" holds
		// the slot's free date, free time and time code.
		holder.rela1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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
				// Passes the record's raw photo URL, which may still be "&nbsp;", not the local
				// variable that was set to null.
				intent.putExtra("photourl", m.getPhotourl());
				intent.putExtra("xingxing", xingxing);
				intent.putExtra("lable", lable);
				intent.putExtra("jiaoling", jiaoling);
				intent.putExtra("yukeshi1", yukeshi1);
				intent.putExtra("monthtraing", monthtraing);
				intent.putExtra("mobile", m.getMobile());
				intent.putExtra("sdcode", m.getTimecode());
                TeacherInfo teacherInfo = new TeacherInfo();
                teacherInfo.setType(m.getType());
                teacherInfo.setCode(m.getCode());
                teacherInfo.setCarcode(m.getCarcode());
                teacherInfo.setType_name(kemu);
                teacherInfo.setName(name);
                teacherInfo.setMobile(m.getMobile());

                VehicleReserInfo vehicleReserInfo = new VehicleReserInfo();
                vehicleReserInfo.setShiduan(m.getFreetime());
                vehicleReserInfo.setYue_date(m.getFreedate());
                vehicleReserInfo.setSdcode(m.getTimecode());

                Bundle bundle = new Bundle();
                // Both objects go into one Bundle, whose contents are merged into the intent's
                // extras alongside the flat values.
                bundle.putSerializable("teainfo", teacherInfo);
                bundle.putSerializable("vehinfo", vehicleReserInfo);
                intent.putExtras(bundle);
				intent.setClass(mContext, OrderSureActivity.class);
				mContext.startActivity(intent);

			}
		});

		// Tapping rela3 toggles rela2 between visible and gone, and swaps yin's left icon to
		// match: shousuo when hidden, zhangkai when shown.
		holder.rela3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (holder.rela2.getVisibility() == View.VISIBLE) {
					holder.rela2.setVisibility(View.GONE);

					Drawable drawable1 = mContext.getResources().getDrawable(
							R.drawable.shousuo);
					drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
							drawable1.getMinimumHeight());
					holder.yin.setCompoundDrawables(drawable1,
							null, null, null);

				} else {
					holder.rela2.setVisibility(View.VISIBLE);
					Drawable drawable1 = mContext.getResources().getDrawable(
							R.drawable.zhangkai);
					drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
							drawable1.getMinimumHeight());
					holder.yin.setCompoundDrawables(drawable1,
							null, null, null);
				}

			}
		});

		// When a listener is set, this replaces the rela1 handler set above, so tapping the row
		// calls the listener instead of opening OrderSureActivity. It reports the position
		// captured at bind time.
		if (mOnItemClickListener != null) {
			holder.rela1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mOnItemClickListener.onItemClick(holder.rela1, position);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// The row count is the list's size at the moment of the call.
		return mData.size();
	}


	/**
	 * Holds the views of one kongduan_layout row. They are looked up by id once, when the holder
	 * is created, so binding does not search the view tree again.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		private RelativeLayout rela2, rela3;
		private TextView yin, tv_price, tv_name, tv_subject, lab1, lab3, lab4,lab2;
		private TextView text_riqi, text_shijian, text_name, text_kemu,
				yukeshi, yuexun;
		private TextView tv_cartype, tv_school, tv_place, tv_years;
		private RatingBar fenshu;
		private ImageView tea_img, gaoji,daohang;
		private CustomRatingbar rb_star;
		private RelativeLayout rela1, dareal;

		public ViewHolder(View convertView) {
			super(convertView);

			rela2 = (RelativeLayout) convertView.findViewById(R.id.real_ages);
			rela3 = (RelativeLayout) convertView.findViewById(R.id.real_info);
			yin = (TextView) convertView.findViewById(R.id.yin);
			text_riqi = (TextView) convertView.findViewById(R.id.text_riqi);
			text_shijian = (TextView) convertView.findViewById(R.id.text_shijian);
			text_name = (TextView) convertView.findViewById(R.id.text_name);
			text_kemu = (TextView) convertView.findViewById(R.id.text_kemu);
			fenshu = (RatingBar) convertView.findViewById(R.id.fenshu);
			tea_img = (ImageView) convertView.findViewById(R.id.tea_img);
			gaoji = (ImageView) convertView.findViewById(R.id.gaoji);
			tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			tv_subject = (TextView) convertView.findViewById(R.id.tv_subject);
			tv_years = (TextView) convertView.findViewById(R.id.tv_years);
			yukeshi = (TextView) convertView.findViewById(R.id.yukeshi);
			tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			lab1 = (TextView) convertView.findViewById(R.id.lab1);
			lab2= (TextView) convertView.findViewById(R.id.lab2);
			lab3 = (TextView) convertView.findViewById(R.id.lab3);
			lab4 = (TextView) convertView.findViewById(R.id.lab4);
			yuexun = (TextView) convertView.findViewById(R.id.yuexun);
			rb_star = (CustomRatingbar) convertView.findViewById(R.id.rb_star);
			dareal = (RelativeLayout) convertView.findViewById(R.id.dareal);
			rela1 = (RelativeLayout) convertView.findViewById(R.id.rela1);
			tv_cartype = (TextView) convertView.findViewById(R.id.tv_cartype);
			tv_place = (TextView) convertView.findViewById(R.id.tv_place);
			tv_school = (TextView) convertView.findViewById(R.id.tv_school);
			daohang=(ImageView) convertView.findViewById(R.id.daohang);
		}
	}

	// ====================== 监听 ===========================
	public interface onItemClickListener {
		// Called when the view is clicked.
		void onItemClick(View v, int position);
	}

}
