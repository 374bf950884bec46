/*
 * Binds a list of YuYueZhongBean booking records to list rows, showing coach, car, time, subject,
 * phone and fee, and turning each row's action views on or off by the record's status. Each row's
 * click handlers capture that row's bean and start other screens: a direct phone call, the alarm
 * app, a route plan from the device position to the coach's coordinates, or one of two evaluation
 * activities. Cancelling goes through a confirmation dialog and then a POST of the Tuiyue method.
 * A reply whose head stateinfo is "成功" posts two EventBus events. The HTTP client and the
 * application object are fetched once in the constructor and used by every row.
 */
package com.m1039.drive.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.m1039.drive.R;
import com.m1039.drive.bean.YuYueZhongBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.RechargeSucessResult;
import com.m1039.drive.service.UpdateLoginInfo;
import com.m1039.drive.ui.activity.ClassPingjiaActivity;
import com.m1039.drive.ui.activity.PingjiaTeacherActivity;
import com.m1039.drive.ui.activity.RoutePlanActivity;
import com.m1039.drive.ui.view.CustomDialog;
import com.m1039.drive.utils.GoLocation;
import com.m1039.drive.utils.ProcessUtil;
import com.m1039.drive.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are recycled by the list, so every view property that depends on the bean is set again on
 * each bind, and properties set only for some statuses are reset first.
 */
public class YuYueAdapter extends BaseAdapter {

	private Activity mcontext;
	private LayoutInflater mInflater;
	private AbHttpUtil mAbHttpUtil = null;
	/**
	 * Application object whose account, school and platform values are read when a booking is
	 * cancelled.
	 */
	private MjiajiaApplication app;

	/**
	 * Backing list held by reference; the adapter keeps no copy, so changes made by the caller
	 * show after notifyDataSetChanged.
	 */
	private List<YuYueZhongBean> mData;
	private OrderViewHolder holder;

	public YuYueAdapter(Activity mcontext, List<YuYueZhongBean> mData) {
		super();
		this.mcontext = mcontext;
		mAbHttpUtil = AbHttpUtil.getInstance(mcontext);
		// The timeout is set on the instance returned by getInstance, before any row can start a
		// request.
		mAbHttpUtil.setTimeout(10000);
		// The cast requires MjiajiaApplication to be the app's declared application class,
		// otherwise it throws ClassCastException.
		app = (MjiajiaApplication) this.mcontext.getApplication();
		mInflater = LayoutInflater.from(mcontext);
		this.mData = mData;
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

	/**
	 * Inflates a row only when the list offers no recycled view, otherwise reuses the holder
	 * stored as the view's tag, then binds texts, status-dependent buttons and click handlers for
	 * the bean at position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		holder = null;

		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = mInflater.inflate(R.layout.yuyueada_layout, null);
			holder.yteaname = (TextView) convertView
					.findViewById(R.id.yteaname);
			holder.ycarcode = (TextView) convertView
					.findViewById(R.id.ycarcode);
			holder.yliandate = (TextView) convertView
					.findViewById(R.id.yliandate);
			holder.ytype = (TextView) convertView.findViewById(R.id.ytype);
			holder.ytele = (TextView) convertView.findViewById(R.id.ytele);
			holder.ydate = (TextView) convertView.findViewById(R.id.ydate);
			holder.yshichang = (TextView) convertView
					.findViewById(R.id.yshichang);
			holder.ymoney = (TextView) convertView.findViewById(R.id.ymoney);
			holder.yquxiao = (TextView) convertView.findViewById(R.id.yquxiao);
			holder.yshiduan = (TextView) convertView
					.findViewById(R.id.yshiduan);
			holder.ytishi = (LinearLayout) convertView
					.findViewById(R.id.ytishi);
			holder.ydingwei = (LinearLayout) convertView
					.findViewById(R.id.ydingwei);
			holder.ycanphone = (LinearLayout) convertView
					.findViewById(R.id.ycanphone);
			holder.sex = (ImageView) convertView.findViewById(R.id.iv_teacher_sex);
			holder.darela = (LinearLayout) convertView.findViewById(R.id.classinfo);
			holder.already_canle=(TextView) convertView.findViewById(R.id.tv_already_canle);
			// Saves the layout's default cancelled-row text in the view's own tag, so a recycled
			// row can restore it when a later bean has no cancel reason.
			holder.already_canle.setTag(holder.already_canle.getText());
			holder.pingjia=(TextView) convertView.findViewById(R.id.tv_pingjia);
			holder.already_pingjia=(TextView) convertView.findViewById(R.id.tv_already_pingjia);
			holder.yyfs=(TextView) convertView.findViewById(R.id.tv_yyfs);
			convertView.setTag(holder);

		} else {
			holder = (OrderViewHolder) convertView.getTag();

		}
		// Each anonymous listener below captures this row's record; listeners are replaced on
		// every bind, so a recycled view does not act on the record it showed before.
		final YuYueZhongBean bean = mData.get(position);
		holder.yteaname.setText(bean.teacher);
		holder.ycarcode.setText("(" + bean.carcode + ")");
		holder.yliandate.setText(bean.ddate);
		holder.yshiduan.setText(bean.t_info); // 时段
		// The server sends the literal "&nbsp;" for an absent value; this and the checks below
		// show "无" instead of that placeholder.
		if (!TextUtils.equals(bean.type, "&nbsp;")) {
			holder.ytype.setText(bean.type);
		} else {
			holder.ytype.setText("无");
		}
		if (!TextUtils.equals(bean.mobile, "&nbsp;")) {
			holder.ytele.setText(bean.mobile);
		} else {
			holder.ytele.setText("无");
		}
		holder.ydate.setText(bean.orderdate);
		if (TextUtils.equals(bean.price, "&nbsp;")) {
			holder.ymoney.setText("无");
		} else {
			holder.ymoney.setText(bean.price);
		}
		holder.yshichang.setText(bean.timelength);

		holder.ycanphone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the same placeholder check, so a missing number shows a toast and starts no
				// call.
				if (TextUtils.equals(bean.mobile, "&nbsp;")) {
					ToastUtils.showToast("教练电话为空！");
					return;
				}
				// ACTION_CALL places the call directly rather than opening the dialer, which
				// Android allows only with the CALL_PHONE permission granted.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ bean.mobile));
				mcontext.startActivity(intent);
			}
		});

		// Any value other than "男", including null, falls to the second head image.
		if ("男".equals(bean.sex)) {
			holder.sex.setImageResource(R.drawable.headm);
		} else {
			holder.sex.setImageResource(R.drawable.headw);
		}

		// All four action views are hidden first because a recycled row may still show those of
		// its previous status; each branch below turns on only what its status needs.
		holder.yquxiao.setVisibility(View.GONE);
		holder.pingjia.setVisibility(View.GONE);
		holder.already_pingjia.setVisibility(View.GONE);
		holder.already_canle.setVisibility(View.GONE);
		// status must not be null here or equals throws; a status outside the three handled values
		// leaves all four action views hidden.
		if (bean.status.equals("预约")) {
			
			
			holder.yyfs.setVisibility(View.VISIBLE);
			holder.yyfs.setText(bean.yyfs);
			holder.yquxiao.setVisibility(View.VISIBLE);
			// A t_yn of "1" allows cancelling: the button is enabled with the dark style. Any
			// other value disables it and greys it out, though it stays visible.
			if ("1".equals(bean.t_yn)) {
				holder.yquxiao.setBackgroundResource(R.drawable.text_cantui);
				holder.yquxiao.setEnabled(true);
				holder.yquxiao.setTextColor(Color.parseColor("#4c4c4c"));
			} else {
				holder.yquxiao.setBackgroundResource(R.drawable.text_notui);
				holder.yquxiao.setEnabled(false);
				holder.yquxiao.setTextColor(Color.parseColor("#999999"));
			}
		} else if (bean.status.equals("培训")) {
			// pjzt "未评价" shows the button that opens PingjiaTeacherActivity; any other value shows
			// the already-evaluated view that opens ClassPingjiaActivity. pjzt must not be null.
			holder.yyfs.setVisibility(View.GONE);
			if (bean.pjzt.equals("未评价")) {
				
				holder.pingjia.setVisibility(View.VISIBLE);
				holder.already_pingjia.setVisibility(View.GONE);
				
			} else {
				
				holder.already_pingjia.setVisibility(View.VISIBLE);
				holder.pingjia.setVisibility(View.GONE);
				
				
			}
		}

		else if(bean.status.equals("取消")){
			
			holder.yyfs.setVisibility(View.GONE);
			holder.already_canle.setVisibility(View.VISIBLE);
			// A present reason replaces the label text; with the placeholder, the default saved in
			// the tag at inflation is put back. tysm must not be null.
			if (!bean.tysm.equals("&nbsp;")) {
				
				holder.already_canle.setText(bean.tysm);
			} else {
				holder.already_canle.setText((CharSequence) holder.already_canle.getTag());
			}
	
		}
		
		
		// Both evaluation listeners pass the same five extras and differ only in the target
		// activity; they are set on every row but can only fire while their view is visible.
		holder.already_pingjia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("id", bean.id);
				intent.putExtra("teacher", bean.teacher);
				intent.putExtra("ddate", bean.ddate);
				intent.putExtra("type", bean.type);
				intent.putExtra("t_info", bean.t_info);
				intent.setClass(mcontext, ClassPingjiaActivity.class);
				mcontext.startActivity(intent);
			
			}
		});

		holder.pingjia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("id", bean.id);
				intent.putExtra("teacher", bean.teacher);
				intent.putExtra("ddate", bean.ddate);
				intent.putExtra("type", bean.type);
				intent.putExtra("t_info", bean.t_info);
				intent.setClass(mcontext, PingjiaTeacherActivity.class);
				mcontext.startActivity(intent);
			}
		});

		holder.ytishi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens an app that handles the standard set-alarm action, with no time preset;
				// startActivity throws ActivityNotFoundException if no such app is installed.
				Intent alarms = new Intent("android.intent.action.SET_ALARM");

				mcontext.startActivity(alarms);

			}
		});
		holder.ydingwei.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// weidu is sent as the end latitude and jingdu as the end longitude below; either
				// one being empty or the placeholder stops the route.
				if ("&nbsp;".equals(bean.weidu)||"".equals( bean.weidu)||"&nbsp;".equals(bean.jingdu)||"".equals( bean.jingdu)) {
					ToastUtils.showSnackMessage(holder.ydingwei, "教练位置为空！");
				} else {
					
					//定位
					GoLocation la=new GoLocation();
					String lon="",lat="";
					try {
						// getlat's text is split as "longitude,latitude": "113.6,34.7" gives lon
						// "113.6" and lat "34.7". Any exception, including text with no comma, is
						// swallowed and leaves lon empty, which the check further down reports as
						// a location failure.
						String[] jinw=la.getlat(mcontext).split(",");
					 lon=jinw[0];
					 lat=jinw[1];	
					} catch (Exception e) {
					}
					if("&nbsp;".equals( bean.weidu)||"".equals( bean.weidu)||"&nbsp;".equals(bean.jingdu)||"".equals( bean.jingdu)){
						ToastUtils.showToast("教练位置为空！");
					}else{
						if(!"".equals(lon)){
							Intent intent=new Intent();
							// All four coordinates must be numeric text here; only empty and
							// placeholder values are screened out beforehand.
							intent.putExtra("startlat", Double.valueOf(lat));
							intent.putExtra("startlng", Double.valueOf(lon));
							intent.putExtra("endlat", Double.parseDouble(bean.weidu));
							intent.putExtra("endlng", Double.parseDouble(bean.jingdu));
							intent.setClass(mcontext, RoutePlanActivity.class);
							mcontext.startActivity(intent);
						}else{
							ToastUtils.showToast("定位失败！");
						}
						
					}
					
				}

			}
		});
		holder.yquxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancelling takes two steps: this dialog, then a server call. The negative slot
				// carries the confirm label "确定" and the positive slot the dismissing "取消", so the
				// roles follow the labels, not the slot names.
				CustomDialog.Builder builder = new CustomDialog.Builder(mcontext);
				builder.setMessage("确定退约？");
				builder.setTitle("提示");
				builder.setNegativeButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
								Date curDate = new Date(System.currentTimeMillis());

								formatter.format(curDate);
                                String trainid,teajxid;
								// Chooses the identities for the request: when platform is "是" or
								// jxid is empty, the student is sent as useraccount with school
								// "0"; otherwise as train_learnid with jxid.
								if ("是".equals(app.platform) || "".equals(app.jxid)) {
									trainid = app.useraccount;
									teajxid = "0";
								} else {
									trainid = app.train_learnid;
									teajxid = app.jxid;
								}
								// The progress dialog is dismissed in onSuccess, onFinish and
								// onFailure, so it closes whichever way the request ends.
								ProcessUtil.showProcess(mcontext, "正在加载，请稍后...");
								AbRequestParams params = new AbRequestParams();
								params.put("methodName", "Tuiyue");
								params.put("schoolId", teajxid);
								params.put("yuyueID", bean.id);
								params.put("stucode", trainid);
								params.put("ddate", bean.ddate);
								String url = "http://api.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
								mAbHttpUtil.post(url, params,
										new AbStringHttpResponseListener() {

											@Override
											public void onSuccess(int statusCode,
													String content) {
                                                ProcessUtil.dismiss();
                                                                try {
                                                                    JSONObject obj = new JSONObject(content);
                                                                    String head = obj.getString("head");
                                                                    JSONObject obj_head = new JSONObject(
                                                                            head);
                                                                    String successinfo = obj_head
                                                                            .getString("stateinfo");
                                                                    // Only a head stateinfo of "成功" counts; any other
                                                                    // state ends without a toast, and a reply that is
                                                                    // not the expected JSON shows the failure toast from
                                                                    // the catch.
                                                                    if (successinfo
                                                                            .equals("成功")) {
                                                                        String body = obj.getString("body");
                                                                        JSONObject obj_body = new JSONObject(
                                                                                body);
                                                                        // Reading result throws JSONException when the body
                                                                        // lacks it, which sends an otherwise successful
                                                                        // reply to the failure toast and skips the events.
                                                                        obj_body.getString("result");
                                                                        // The adapter never removes the cancelled record
                                                                        // from mData itself; any change to the list depends
                                                                        // on subscribers of these two events.
                                                                        EventBus.getDefault().post(new UpdateLoginInfo("update"));
                                                                        EventBus.getDefault().post(new RechargeSucessResult());
                                                                            ToastUtils.showToast("退约成功！");
                                                                    }


                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                    ToastUtils.showToast("退约失败！");
                                                                }
											}

											@Override
											public void onStart() {

											}

											@Override
											public void onFinish() {
												ProcessUtil.dismiss();
											}

											@Override
											public void onFailure(int statusCode,
                                                                  String content, Throwable error) {
												ProcessUtil.dismiss();
											}
										});
								// Closes the confirm dialog right after starting the request,
								// before any reply arrives.
								dialog.dismiss();

							}
						});

				builder.setPositiveButton("取消",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								dialog.dismiss();
							}
						});

				builder.create().show();

			}
		});

		return convertView;
	}

	/**
	 * Holds the row's views, found once at inflation, so rebinding a recycled row skips
	 * findViewById.
	 */
	public final class OrderViewHolder {

		private TextView yteaname;// 教练名
		private TextView ycarcode;// 车牌号
		private TextView yliandate;// 练车时间
		private TextView ytype;// 科目
		private TextView ytele;// 电话
		private TextView ydate;// 日期
		private TextView yshichang;// 练车时长
		private TextView ymoney;// 费用
		private TextView yquxiao;// 退约
		private TextView yshiduan;// 练车时段
		private LinearLayout ytishi;// 提示
		private LinearLayout ydingwei;// 定位
		private LinearLayout ycanphone;// 打电话
		private ImageView sex;// 性别
		private LinearLayout darela;

		private TextView already_canle;// 退约事由
		private TextView pingjia;// 评价
		private TextView already_pingjia;// 已评价
		private TextView yyfs;//预约方式
	}
}
