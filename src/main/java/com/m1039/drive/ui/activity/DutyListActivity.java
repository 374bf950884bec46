/*
 * Shows the task-list screen: it inflates the layout, registers itself with ActivityManagerUtils,
 * sets the title bar's icons and text, and inflates an options menu. Only the left title icon acts
 * on a click, closing the screen; the right icon shares the listener but reaches the default
 * branch. onResume and onPause report to the analytics agent.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的任务列表
 *
 */
public class DutyListActivity extends BaseActivity implements View.OnClickListener {

	private ImageView title_left;
	private Context content;
	private TextView title_center;
	private ImageView title_right;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duty_list);
		ActivityManagerUtils.getInstance().addActivity(this);
		init();
		initView();
	}

	private void init() {
		content = DutyListActivity.this;
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setImageResource(R.drawable.ic_launcher);

		title_left.setOnClickListener(this);
		// Both icons use this class's onClick, which tells them apart by view id.
		title_right.setOnClickListener(this);

		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("我的任务");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.duty_list, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			finish();
			break;

		default:
			break;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// The agent's onResume here and onPause below are called in the matching lifecycle
		// methods, so the time spent on this screen can be measured between them.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
