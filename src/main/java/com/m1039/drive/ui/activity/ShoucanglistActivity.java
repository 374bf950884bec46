/*
 * Shows the saved-favourites list for the subject passed in the "kemu" intent extra. onCreate
 * stores the context, subject and dao, then init builds the loading dialog, wires the views and
 * starts initData. initData runs three dao calls on a new thread, storing the count in zongzuo and
 * the rows in list, then sends message 1 to mHandler. On the UI thread the handler shows either
 * the empty image or the count, sets a new adapter and closes the dialog. onDestroy clears and
 * nulls mHandler so a late load result is dropped.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.dao.MyDao;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.ShouCangAdapter;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.dorreto.util.SharedPreferenceUtil;

public class ShoucanglistActivity extends BaseActivity implements View.OnClickListener {

	private Context context;
	private ImageView title_left, meiyoushoucang;
	private ImageView title_right;
	private TextView title_center, zongtypecou, alljie;
	private RelativeLayout zongpai1;
	/**
	 * Favourite count, written on the loader thread before message 1 is sent and read by the
	 * handler; zero selects the empty-state layout.
	 */
	private int zongzuo;
	private SharedPreferenceUtil spUtil;
	private ListView timing;
	private ShapeLoadingDialog shapeLoadingDialog;
	private MyDao dao;
	/**
	 * Replaced as a whole by the loader thread with the dao query result, and handed to a new
	 * adapter on each load.
	 */
	private List<Map<String, String>> list = new ArrayList<Map<String, String>>();
	private String kemu = "";
	boolean set_zdqc = true;

	/**
	 * Created as a field, so it is bound to the main looper and handleMessage runs on the UI
	 * thread. It is posted to from the loader thread in initData.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:// 收藏数据加载完成
					// 界面已销毁时不再处理
					if (mHandler == null) {
						break;
					}
					// With no favourites, the header row, list and clear-all button are hidden and
					// only the empty image shows; the adapter is still set below with the returned
					// list.
					if (zongzuo == 0) {
						zongpai1.setVisibility(View.GONE);
						timing.setVisibility(View.GONE);
						alljie.setVisibility(View.GONE);
						meiyoushoucang.setVisibility(View.VISIBLE);
					} else {
						// 赋值
						zongtypecou.setText(String.valueOf(zongzuo));
					}

					// A new adapter is built on every load, so the reload after clearing replaces
					// the old rows instead of adding to them.
					ShouCangAdapter adapter = new ShouCangAdapter(ShoucanglistActivity.this, list);
					timing.setAdapter(adapter);
					shapeLoadingDialog.dismiss();
					break;
			}
		}

		;
	};

	@Override
	protected void onDestroy() {
		// Queued messages are removed before the field is nulled; the loader thread then sees null
		// and does not send.
		mHandler.removeCallbacksAndMessages(null);
		mHandler = null;
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoucanglist);

		ActivityManagerUtils.getInstance().addActivity(this);
		setSwipeBackEnable(false);
		context = this;
		kemu = getIntent().getStringExtra("kemu");
		dao = new MyDao();
		init();
	}

	private void init() {
		spUtil = new SharedPreferenceUtil(this, "sysinfo");
		shapeLoadingDialog = new ShapeLoadingDialog(context);
		shapeLoadingDialog.setLoadingText("拼命加载中...");
		shapeLoadingDialog.setCanceledOnTouchOutside(false);
		initView();
		initData();

	}

	private void initView() {

		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);

		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);

		title_left.setOnClickListener(this);

		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("我的收藏");

		timing = (ListView) findViewById(R.id.timing);
		alljie = (TextView) findViewById(R.id.allshouCang);
		alljie.setOnClickListener(this);
		zongtypecou = (TextView) findViewById(R.id.zongtypecou);

		zongpai1 = (RelativeLayout) findViewById(R.id.zongpai);
		meiyoushoucang = (ImageView) findViewById(R.id.meiyoushoucang);
		zongpai1.setOnClickListener(this);

	}

	private void initData() {

		shapeLoadingDialog.show();

		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs before the count and query, so both read the table after this call for the
				// same subject.
				dao.delealljilu(context, kemu);
				// 获取收藏总数
				zongzuo = dao.getshoucangcount(context, kemu);

				list = dao.queryshoucang(context, kemu);
				Message message = new Message();
				message.what = 1;
				// 界面已销毁时不再发送
				Handler handler = mHandler;
				if (handler != null) {
					handler.sendMessage(message);
				}

			}
		}).start();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.title_left:
				finish();
				break;

			case R.id.zongpai:
				Intent intent1 = new Intent();
				intent1.setClass(context, SubejctOnePracticeActivity.class);
				intent1.putExtra("type", "所有收藏");
				intent1.putExtra("kemu", kemu);
				startActivity(intent1);
				// Finishing removes this list from the back stack once the practice screen is
				// open.
				finish();
				break;

			case R.id.allshouCang:
				dao.deleallshoucang(context, kemu);
				ToastUtils.showToast( "收藏已清空");
				// init runs again in full: new preference helper and dialog, views looked up and
				// listeners set again, then a fresh load whose zero count shows the empty state.
				init();
				break;

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
