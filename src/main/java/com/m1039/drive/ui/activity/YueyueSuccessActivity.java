/*
 * Shows the confirmation page after a booking is saved and fills its text views from string extras
 * on the launching intent. onCreate hands the activity to ActivityManagerUtils, reads shared
 * values from the application object, fills the views, and posts an UpdateCanOrDer event on the
 * default EventBus so that subscribers elsewhere can react. Clicks open the order history, dial
 * the number from the "mobile" extra, open the system alarm screen, close this page, or return to
 * Ke2XunlianAcitivity. Umeng analytics is told when the page resumes and pauses.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.UpdateCanOrDer;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class YueyueSuccessActivity extends BaseActivity implements
		View.OnClickListener {

	private Context content;
	private View contentView;
	private PopupWindow popupWindow;
	private TextView kemu_text;
	private TextView tshijian_text;
	private TextView riqi_text;
	private TextView dijian_text;
	private TextView shuoming_text;
	private TextView jiaolian_text;
	private TextView chepai_text;
	private TextView title_center;
	private TextView lishi;
	private RelativeLayout call_phone;
	private TextView jixu;
	private TextView tele_text;
	private String mobile;
	private TextView popwindow_share;
	private TextView popwindow_school_name;
	private ImageView popwindow_close;
	private ImageView title_left;
	private ImageView title_right;
	private RelativeLayout naozhong;
	private RelativeLayout location;
	private RelativeLayout jiaolian_rela;
	private MjiajiaApplication app;
	private String userid = "";
	private String voucher = "";
	private AbHttpUtil mAbHttpUtil = null;

	/**
	 * Inflates evaluate_pop_window into a full-screen PopupWindow, labels it with the school name
	 * held by the application, and wires the close icon to dismiss it.
	 */
	private void showPopWindow() {
		contentView = LayoutInflater.from(this).inflate(
				R.layout.evaluate_pop_window, null);
		// The trailing true makes the window focusable, so it takes key input while it is shown.
		popupWindow = new PopupWindow(contentView, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);
		popwindow_close = (ImageView) contentView
				.findViewById(R.id.iv_discount_coupon_close);
		popwindow_share = (TextView) contentView
				.findViewById(R.id.tv_discount_coupon_share);
		popwindow_school_name = (TextView) contentView
				.findViewById(R.id.tv_discount_coupon_type);
		// app.sch_name is read when the popup is built; if it is null, string concatenation prints
		// the word "null" inside the label.
		popwindow_school_name.setText("限" + app.sch_name + "约车使用");
		popwindow_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				popupWindow.dismiss();
				// 执行关闭popwindow代码，可直接调用popupWindow的dismiss方法
			};
		});

		popwindow_share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			}
		});

		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		// 显示窗口
		popupWindow.showAsDropDown(contentView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yueyue_success);
		ActivityManagerUtils.getInstance().addActivity(this);
		// init must run before initView, because initView reads app.user_photo and app is only
		// assigned in init; reversing them would throw a NullPointerException.
		init();
		initView();
		// The event is posted only after the views are filled, as the last step of onCreate.
		fasongcanorder();

	}

	private void fasongcanorder() {

		// A plain post reaches only the subscribers registered on the default bus at this moment;
		// it is not sticky, so a subscriber that registers later never sees this event.
		EventBus.getDefault().post(new UpdateCanOrDer());
	}

	private void init() {
		content = this;
		mAbHttpUtil = AbHttpUtil.getInstance(this);

		// Sets a 10000 ms (10 second) timeout on the instance returned by AbHttpUtil.getInstance.
		mAbHttpUtil.setTimeout(10000);
		app = (MjiajiaApplication) getApplication();
		// userid copies app.useraccount once, at creation; later changes to the application field
		// are not reflected here.
		userid = app.useraccount;
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("保存成功");
		naozhong = (RelativeLayout) findViewById(R.id.naozhong);
		naozhong.setOnClickListener(this);

		call_phone = (RelativeLayout) findViewById(R.id.rl_call_phone);
		call_phone.setOnClickListener(this);
		jiaolian_rela = (RelativeLayout) findViewById(R.id.jiaolian_rela);

		jiaolian_rela.setOnClickListener(this);
		location = (RelativeLayout) findViewById(R.id.rl_drive_location);

		location.setOnClickListener(this);

		lishi = (TextView) findViewById(R.id.lishi);
		lishi.setOnClickListener(this);

		jixu = (TextView) findViewById(R.id.jixu);
		jixu.setOnClickListener(this);

		final String photo = app.user_photo;
		if (!"&nbsp;".equals(photo) && !photo.contains("http://")) {
		}

		// Each extra is read with getStringExtra, which returns null for a missing key;
		// TextView.setText shows null as empty text, so a missing extra leaves its field blank.
		Intent intent = getIntent();
		String traintips = intent.getStringExtra("traintips");
		intent.getStringExtra("ordercode");
		String trainplace = intent.getStringExtra("trainplace");
		String nianyue = intent.getStringExtra("nianyue");
		String xiaoshi = intent.getStringExtra("xiaoshi");
		String kemuji = intent.getStringExtra("kemuji");
		String jioalian = intent.getStringExtra("jioalian");
		String chepaihao = intent.getStringExtra("chepaihao");
		mobile = intent.getStringExtra("mobile");
		voucher = intent.getStringExtra("voucher");
		shuoming_text = (TextView) findViewById(R.id.shuoming_text);
		dijian_text = (TextView) findViewById(R.id.dijian_text);
		riqi_text = (TextView) findViewById(R.id.riqi_text);
		tshijian_text = (TextView) findViewById(R.id.tshijian_text);
		kemu_text = (TextView) findViewById(R.id.kemu_text);
		jiaolian_text = (TextView) findViewById(R.id.jiaolian_text);
		chepai_text = (TextView) findViewById(R.id.chepai_text);
		tele_text = (TextView) findViewById(R.id.tele_text);
		shuoming_text.setText(traintips);
		dijian_text.setText(trainplace);
		riqi_text.setText(nianyue);
		tshijian_text.setText(xiaoshi);
		kemu_text.setText(kemuji);
		jiaolian_text.setText(jioalian);
		// Wraps the plate extra in parentheses, so "X123" shows as "(X123)"; a missing extra shows
		// as "(null)" because concatenation turns null into that word.
		chepai_text.setText("(" + chepaihao + ")");
		tele_text.setText(mobile);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.yueyue_success, menu);
		return true;
	}

	/* 设置闹钟 */
	private void setnaozhong() {
		// Opens the system set-alarm screen with no hour, minute or message extras, so the user
		// fills in the alarm there; if no installed app handles ACTION_SET_ALARM, startActivity
		// throws ActivityNotFoundException.
		Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
		startActivity(alarmIntent);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// The history screen opens on top without finishing this one, so pressing back returns
		// here.
		case R.id.lishi:
			intent = new Intent();
			intent.setClass(content, YueyueJiluActivity.class);
			startActivity(intent);
			break;
		case R.id.title_left:
			finish();
			break;
		// This row behaves exactly like the back arrow and closes the page.
		case R.id.jiaolian_rela:
			finish();
			break;
		case R.id.rl_call_phone:

			// ACTION_CALL places the call at once rather than opening the dialer, and it needs the
			// CALL_PHONE permission; if mobile is null, the URI becomes "tel:null".
			Intent intentPhone = new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + mobile));
			startActivity(intentPhone);
			break;
		case R.id.naozhong:
			setnaozhong();
			break;
		case R.id.jixu:
			intent = new Intent();
			intent.setClass(content, Ke2XunlianAcitivity.class);
			// If a Ke2XunlianAcitivity already exists in the task, the screens stacked above it
			// are closed and it comes to the front; the finish() that follows removes this page in
			// either case.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Matched by the MobclickAgent.onPause call below; the two calls must stay paired so the
		// analytics library can time this page's visits.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
