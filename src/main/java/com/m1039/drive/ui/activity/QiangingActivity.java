/*
 * Polls a booking endpoint for free training slots within the start date, end date and subject
 * handed over in the launching Intent, and moves on to CanyueActivity once a slot appears.
 * onCreate fires the first round with a progress dialog. Each reply of "没有数据" queues
 * showRound("0") five seconds later on the shared Handler, which advances the dot animation,
 * stamps the time and calls goqiang again, forming a loop. A reply whose head stateinfo is "有数据"
 * plays the loaded sound, vibrates, stores the body in the application and closes this screen.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.ProcessUtil;
import com.m1039.drive.utils.VibratorUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class QiangingActivity extends BaseActivity implements OnClickListener {

	private ImageView title_left, title_right;
	private TextView title_center;
	private Context context;
	private TextView qing_tv, qiangresult;
	private MjiajiaApplication app;
	/**
	 * Dot count for the animated status text; showRound cycles it 1, 2, 3, then back to 1, so the
	 * label shows one, two, then three dots in turn.
	 */
	private int dotStep = 1;
	private AbHttpUtil mAbHttpUtil;
	private SoundPool soundPool;
	/**
	 * Maps the fixed key 14 to the SoundPool id that load returns; the success path plays whatever
	 * id is stored under that key.
	 */
	private SparseIntArray soundIds = new SparseIntArray();
	/**
	 * Created on the UI thread, so queued rounds run there and may touch views; onDestroy clears
	 * it.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qianging);
		ActivityManagerUtils.getInstance().addActivity(this);
		// Keeps the display on while the polling loop runs unattended.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		init();
		initView();
		// "1" marks the first round, which is the only one that shows the loading dialog.
		goqiang("1");
	}

	private void init() {
		context = QiangingActivity.this;
		// 参数一代表同时播放几个声音，参数二为声音类型
		// 三为 声音的品质（无效）
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// 这一步很重要，需要先拿到声音的id然后才可播放
		soundIds.put(14, soundPool.load(QiangingActivity.this, R.raw.qiangdao, 1));
		app = (MjiajiaApplication) getApplication();
		mAbHttpUtil = AbHttpUtil.getInstance(this);
		mAbHttpUtil.setTimeout(10000);
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("抢时段中");
		qing_tv = (TextView) findViewById(R.id.qing_tv);
		qiangresult = (TextView) findViewById(R.id.qiangresult);
		// Shows a "missed" line right away, before the first reply arrives.
		qiangresult.setText("在" + getnowtime() + "抢了一波,没抢着...");
	}

	private String getnowtime() {
		// Time of day only, e.g. 14:05:09, used to stamp each round's result line.
		SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss"); // 设置日期格式
		return df.format(new Date());
	}

	/**
	 * A result of "0" means the round found nothing and starts the next request; any other value
	 * only shows the found-slot line and ends the loop.
	 */
	private void showRound(String result) {
		if (dotStep == 1) {
			qing_tv.setText("拼命疯抢中.");
			dotStep = 2;
		} else if (dotStep == 2) {
			qing_tv.setText("拼命疯抢中..");
			dotStep = 3;
		} else if (dotStep == 3) {
			qing_tv.setText("拼命疯抢中...");
			dotStep = 1;
		}
		String nowtime = getnowtime();
		if ("0".equals(result)) {
			qiangresult.setText("在" + nowtime + "抢了一波,没抢着...");
			// Passing "0" skips the loading dialog on repeat rounds.
			goqiang("0");
		} else {
			qiangresult.setText("哎呦，在" + nowtime + "不小心刷出了时段...");
		}

	}

	private void goqiang(final String firstRound) {
		String stime = getIntent().getStringExtra("stime");
		String etime = getIntent().getStringExtra("etime");
		// Spaces are stripped before sending, so a value of the form "yyyy-MM-dd 00:00:00" goes
		// out as "yyyy-MM-dd00:00:00".
		stime = stime.replace(" ", "");
		etime = etime.replace(" ", "");
		final String kemu = getIntent().getStringExtra("kemu");
		if ("1".equals(firstRound)) {
			ProcessUtil.showProcess(context, "正在加载，请稍后...");
		}
		String trainid = "";
		String teajxid = "";
		// Platform accounts, or users with no school id, send their own account as student id and
		// school 0; others send their learner id and school id.
		if ("是".equals(app.platform) || "".equals(app.jxid)) {
			trainid = app.useraccount;
			teajxid = "0";
		} else {
			trainid = app.train_learnid;
			teajxid = app.jxid;
		}
		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "self");
		params.put("school_id", teajxid);
		params.put("prc", "prc_app_getfeetime");
		// All query fields travel in one pipe-separated key=value string; jlylist carries the
		// comma-separated teacher ids held by the application.
		params.put("parms", "useraccount=" + app.useraccount + "|stuid=" + trainid + "|jlylist=" + app.seteacher + "|sdate=" + stime + "|edate="
				+ etime + "|pxkm=" + kemu);

		String url = "http://driving.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
			// 获取数据成功会调用这里
			@Override
			public void onSuccess(int statusCode, String content) {
				// Dismissed here as well as in onFinish and onFailure; the dialog is only shown in
				// the first round.
				ProcessUtil.dismiss();
				JSONObject obj;
				try {
					obj = new JSONObject(content);
					String head = obj.getString("head");
					JSONObject objh = new JSONObject(head);
					String statinfo = objh.getString("stateinfo");
					try {
						String result = obj.getString("body");
						JSONObject objresult = new JSONObject(result);
						String bodyResult = objresult.getString("result");
						// Only this reply schedules another round, 5 seconds later, while the screen
						// stays open. Any other result, a parse error or onFailure ends polling with
						// no retry.
						if ("没有数据".equals(bodyResult) && !isFinishing()) {
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									showRound("0");
								}
							}, 5000);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Checked after the body block, so it runs even when the body parse above
					// failed; a missing head or stateinfo jumps to the outer catch instead.
					if (statinfo.equals("有数据")) {
						soundPool.play(soundIds.get(14), 1f, 1f, 0, 0, 1f);
						VibratorUtil.Vibrate(QiangingActivity.this, 2000);
						showRound("1");
						// The raw body string is kept in the application for the next screen to
						// read.
						app.shuatime = obj.getString("body");
						Intent intent = new Intent();
						intent.putExtra("kemu", kemu);
						intent.setClass(context, CanyueActivity.class);
						startActivity(intent);
						// Closing here runs onDestroy, which drops any round still queued.
						finish();
					}

				} catch (JSONException e1) {
					e1.printStackTrace();
				}

			}

			// 开始执行前
			@Override
			public void onStart() {

			}

			// 完成后调用，失败，成功
			@Override
			public void onFinish() {
				ProcessUtil.dismiss();
			}

			// 失败，调用
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				ProcessUtil.dismiss();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The next round is dropped when the screen closes.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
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

}
