/*
 * Builds a list of tag counts for a subject passed in the "kemu" extra. initData shows a loading
 * dialog and starts a worker thread that calls MyDao.delealljilu and then queryzhuanxiang, using
 * the subject and app.selectcx. The worker stores the rows in list1 and sends message 1 to
 * mHandler. On the main thread, setData splits each row's absorbedtype into tags, counts them,
 * sorts them by count in descending order, and hands the rows to ZhuanXiangAdapter. onDestroy
 * clears mHandler and sets it to null, so a worker that finishes late skips sending.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.dao.MyDao;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ZhuanXiangAdapter;
import com.mingle.widget.ShapeLoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhuanxiangListActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Each entry holds "questionnum" (the tag text), "count" (how often the tag appears, as a
	 * string) and "classname" (the subject from the intent).
	 */
	private List<Map<String, String>> tagRows = new ArrayList<Map<String, String>>();
	private Context context;
	private ListView zhuanxiangpra;
	private ImageView title_left;
	private ImageView title_right;
	private TextView title_center;
	private ShapeLoadingDialog shapeLoadingDialog;
	private MyDao dao;
	/**
	 * list1 is written on the worker thread and read in setData on the main thread; the message
	 * sent through mHandler is what puts the write before the read.
	 */
	private List list1;
	private MjiajiaApplication app;
	private String kemu;

	@Override
	protected void onDestroy() {
		
		// Dropping the queued messages first means a pending message 1 cannot run setData after
		// the views are torn down; setting the field to null is what the worker's null check
		// relies on.
		mHandler.removeCallbacksAndMessages(null);	
		mHandler=null;
		shapeLoadingDialog.dismiss();

		super.onDestroy();
	}

	/**
	 * A Handler built without a Looper argument binds to the thread that creates the activity,
	 * which is the main thread, so handleMessage may safely touch views.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			// Only what == 1 is handled; any other message is ignored.
			case 1:
				setData();
				shapeLoadingDialog.dismiss();
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuanxiang_list);
		this.setSwipeBackEnable(false);
		app = (MjiajiaApplication) getApplication();
		ActivityManagerUtils.getInstance().addActivity(this);
		init();
		initView();
		initData();
	}

	private void init() {
		context = this;
		shapeLoadingDialog = new ShapeLoadingDialog(context);

		shapeLoadingDialog.setLoadingText("拼命加载中...");
		shapeLoadingDialog.setCanceledOnTouchOutside(false);
		dao = new MyDao();
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("专项训练");
		zhuanxiangpra = (ListView) findViewById(R.id.zhuanxiangpra);
	}

	private void initData() {
		// The dialog is dismissed when message 1 arrives, right after setData, or at destroy.
		shapeLoadingDialog.show();
		new HashMap<String, String>();
		kemu = getIntent().getStringExtra("kemu");
		new Thread(new Runnable() {
			public void run() {

				// Both database calls run on the worker thread, delealljilu first and then
				// queryzhuanxiang, keeping them off the main thread.
				dao.delealljilu(context, kemu);
				
				list1 = dao.queryzhuanxiang(context, kemu, app.selectcx);
				Message message = new Message();
				message.what = 1;
				// the activity may have been destroyed while querying
				Handler handler = mHandler;
				if (handler != null) {
					handler.sendMessage(message);
				}
			}
		}).start();
		
	}

	private void setData() {
		String kind = "";
		// Each absorbedtype is a comma-separated tag list, with "&nbsp;" entries renamed "其他". The
		// tags are joined with spaces, so "a,b" followed by "c" gives " a b c".
		for (Object row : list1) {
			Map<String, String> map = (Map<String, String>) row;
			String absorbedTypes = map.get("absorbedtype");
			String[] list = absorbedTypes.split(",");
			for (int j = 0; j < list.length; j++) {
				if ("&nbsp;".equals(list[j])) {
					list[j] = "其他";
				}
				kind += " " + list[j];

			}
		}

		// Because kind starts with a space, split returns an empty first element: " a b a" gives
		// ["", "a", "b", "a"], which the loop counts as {""=1, a=2, b=1}.
		String[] tags = kind.split(" ");
		Map<String, Integer> tagCounts = new HashMap<String, Integer>();
		for (String k : tags) {
			if (tagCounts.containsKey(k)) {
				tagCounts.put(k, tagCounts.get(k) + 1);// 重复一次添1
			} else {
				tagCounts.put(k, 1);
			}
		}
		List<Map.Entry<String, Integer>> sortedTagCounts = new ArrayList<Map.Entry<String, Integer>>(
				tagCounts.entrySet());

		// Collections.sort is stable, so tags with equal counts keep the HashMap's iteration
		// order, which is not fixed.
		Collections.sort(sortedTagCounts, new EntryComparator());

		for (Map.Entry<String, Integer> obj : sortedTagCounts) {
			Map<String, String> tagRow = new HashMap<String, String>();
			tagRow.put("questionnum", obj.getKey());

			// The count is stored as text, so 2 becomes "2".
			tagRow.put("count", String.valueOf(obj.getValue()));
			tagRow.put("classname", kemu);
			System.out.println(obj.getKey() + "<----------------->"
					+ obj.getValue());
			// Empty tags are dropped here, so the example above yields the rows a=2 and b=1.
			if(!obj.getKey().isEmpty()){
			tagRows.add(tagRow);}
		}

		// tagRows is never cleared, so a second setData call would append rows rather than replace
		// them.
		ZhuanXiangAdapter adapter = new ZhuanXiangAdapter(this, tagRows);
		zhuanxiangpra.setAdapter(adapter);
	}

	class EntryComparator implements Comparator<Map.Entry<String, Integer>> {
		public int compare(Map.Entry<String, Integer> o1,
				Map.Entry<String, Integer> o2) {
			// Comparing o2 to o1 reverses the natural order, so higher counts sort first: a=2
			// comes before b=1.
			return o2.getValue().compareTo(o1.getValue());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.zhuanxiang_list, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the back arrow is wired to this listener, so this is the only case that acts.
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
		// Paired with MobclickAgent.onPause below, so the analytics library sees each visit to
		// this page begin and end.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
