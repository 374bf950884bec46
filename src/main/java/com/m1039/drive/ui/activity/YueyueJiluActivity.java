/*
 * Shows an order-history screen with a back arrow in the title bar and a sliding tab strip backed
 * by four appointment fragments. onCreate sets the layout, hands the activity to
 * ActivityManagerUtils, builds the title bar and tabs, reads the "haveorder" extra, then selects
 * the first page.
 */
package com.m1039.drive.ui.activity;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.AppointmentFragmentAll;
import com.m1039.drive.ui.fragment.AppointmentFragmentPeiXun;
import com.m1039.drive.ui.fragment.AppointmentFragmentTuiYue;
import com.m1039.drive.ui.fragment.AppointmentFragmentYuYue;

import java.util.ArrayList;
import java.util.List;

public class YueyueJiluActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView title_center;
	private ImageView title_left;
	private ImageView title_right;
	private AbSlidingTabView mAbSlidingTabView;
	private AppointmentFragmentAll appointmentFragmentAll = null;
	private AppointmentFragmentYuYue appointmentFragmentYuYue = null;
	private AppointmentFragmentPeiXun appointmentFragmentPeiXun = null;
	private AppointmentFragmentTuiYue appointmentFragmentTuiYue = null;
    private int haveorder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yueyue_jilu);
		// Registration with the ActivityManagerUtils singleton happens before any view work, so
		// the activity is handed over even if a later step throws.
		ActivityManagerUtils.getInstance().addActivity(this);
		init();
		// initView must run before setCurrentItem below, because mAbSlidingTabView is only
		// assigned inside initView; calling it earlier would throw a NullPointerException.
		initView();
		// getIntExtra falls back to 0 when the launching intent carries no "haveorder" extra.
		haveorder=getIntent().getIntExtra("haveorder",0);
		mAbSlidingTabView.getViewPager().setCurrentItem(0);

	}

	private void init() {

	}

	private void initView() {

		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("我的订单");

//获取上边的导航栏的id
		mAbSlidingTabView = (AbSlidingTabView) findViewById(R.id.mAbSlidingTabView);
		// Keeps one page on each side of the visible one alive; pages farther away can have their
		// views destroyed and rebuilt when the user swipes back to them.
		mAbSlidingTabView.getViewPager().setOffscreenPageLimit(1);

		// Each fragment gets a number one higher than its position in mFragments: position 0 gets
		// 1, up to position 3 with 4.
		appointmentFragmentAll = AppointmentFragmentAll.newInstance(1);
		appointmentFragmentYuYue = AppointmentFragmentYuYue.newInstance(2);
		appointmentFragmentPeiXun = AppointmentFragmentPeiXun.newInstance(3);
		appointmentFragmentTuiYue=AppointmentFragmentTuiYue.newInstance(4);

		List<Fragment> mFragments = new ArrayList<Fragment>();
		mFragments.add(appointmentFragmentAll);
		mFragments.add(appointmentFragmentYuYue);
		mFragments.add(appointmentFragmentPeiXun);
		mFragments.add(appointmentFragmentTuiYue);
		List<String> tabTexts = new ArrayList<String>();
		tabTexts.add("上车认证");

		tabTexts.add("预约中");
		tabTexts.add("已培训");
		tabTexts.add("已取消");
		tabTexts.add("需求订单");
		mAbSlidingTabView.setTabTextColor(Color.BLACK);
		mAbSlidingTabView.setTabSelectColor(Color.parseColor("#ff0099ff"));
		mAbSlidingTabView.setTabBackgroundResource(R.drawable.tab_bg);
		mAbSlidingTabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
		// The colour, background and padding calls around addItemViews style the strip that this
		// call fills with the label and fragment lists.
		mAbSlidingTabView.addItemViews(tabTexts, mFragments);
		mAbSlidingTabView.setTabPadding(20, 8, 20, 8);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.yueyue_jilu, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Only the back arrow has this activity set as its listener here, so any other id falls
		// through to the empty default.
		switch (v.getId()) {
		case R.id.title_left:
			finish();
			break;
		default:
			break;
		}
	}

}
