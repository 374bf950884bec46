/*
 * Shows a confirmation page whose title is fixed and whose body line states a cost taken from the
 * application's lwcoin field. Both the zaisong button and the back arrow simply finish the
 * activity.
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
import com.m1039.drive.global.MjiajiaApplication;

public class ZhengsongSuccessActivity extends BaseActivity implements
		View.OnClickListener {
	private Context context;
	private ImageView title_left;
	private ImageView title_right;
	private TextView title_center;
	private TextView zaisong;
	private TextView jiabi;
	private MjiajiaApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhengsong_success);
		ActivityManagerUtils.getInstance().addActivity(this);
		// init must come before initView, because initView reads app.lwcoin and app is only
		// assigned in init.
		init();
		initView();

	}

	private void init() {
		context = this;
		app = (MjiajiaApplication) getApplication();
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("赠送成功");

		zaisong = (TextView) findViewById(R.id.zaisong);
		zaisong.setOnClickListener(this);
		jiabi = (TextView) findViewById(R.id.jiabi);
		// The value is read from the application each time the page is built; for example, an
		// lwcoin of 5 gives "本次消耗5驾币".
		jiabi.setText("本次消耗" + app.lwcoin + "驾币");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.zhengsong_success, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Finishing returns to whichever screen launched this page; no result is passed back.
		case R.id.zaisong:
			finish();
			break;
		case R.id.title_left:
			finish();
			break;
		default:
			break;
		}
	}

}
