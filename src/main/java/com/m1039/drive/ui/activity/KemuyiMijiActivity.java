/*
 * Static subject-one tips screen: it loads its layout, sets the title bar with a back arrow that
 * finishes the activity, and registers with the activity tracker.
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

public class KemuyiMijiActivity extends BaseActivity implements
		View.OnClickListener {
	private Context context;
	private TextView title_center;
	private ImageView title_left;
	private ImageView title_right;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because findViewById looks up the title views in
		// it.
		setContentView(R.layout.activity_kemuyi_miji);
		init();
		initView();
		
		ActivityManagerUtils.getInstance().addActivity(this);
	}

	private void init() {
		context = this;
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_left.setOnClickListener(this);

		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("科目一秘籍");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kemuyi_miji, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Only the back arrow is registered as a listener, so any other id falls through to
		// default.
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
		// The analytics resume and pause calls are paired, so each visit to this screen opens and
		// closes one session.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
