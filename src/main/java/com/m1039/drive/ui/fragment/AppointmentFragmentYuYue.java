/*
 * Shows the account's bookings with status 预约 in a pull-to-refresh list, plus a banner that opens
 * the VIP page. onCreateView gets the activity, the application state and the HTTP client, then
 * wires up the list and the banner. initData is called from onViewCreated, from every refresh and
 * load-more, and from each login-update event. It posts one query to the booking service, and on
 * success it replaces the list's adapter with freshly parsed beans. Refresh and load-more gestures
 * go through the handler after a 2000 ms delay and then stop the list's loading indicators.
 */
package com.m1039.drive.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.m1039.drive.R;
import com.m1039.drive.bean.YuYueZhongBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.UpdateLoginInfo;
import com.m1039.drive.ui.activity.VipInfoActivity;
import com.m1039.drive.ui.adapter.YuYueAdapter;
import com.m1039.drive.ui.view.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi") 
public class AppointmentFragmentYuYue extends Fragment implements XListView.IXListViewListener,View.OnClickListener{
	private View view;
	private Activity mActivity;
	private MjiajiaApplication app;
	private YuYueAdapter ada;
	private AbHttpUtil mAbHttpUtil = null;
	private XListView yuyue;
	private LinearLayout alert_open_vip;

	private List<YuYueZhongBean> yuyuelist = null;
	private Context context;

	/**
	 * Stores index in the arguments bundle; nothing in this class reads it back.
	 */
	public static AppointmentFragmentYuYue newInstance(int index) {
		AppointmentFragmentYuYue f = new AppointmentFragmentYuYue();

		Bundle args = new Bundle();
		args.putInt("index", index);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		// Paired with the unregister in onDestroy, so login-update events can trigger reloads for
		// the whole fragment lifetime.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// init must run before initView, because initView reads app for the VIP check.
		view = inflater.inflate(R.layout.yuyue_layout, null);
		view.setTag("haha");
		
		init();
		initView();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		initData();
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Sets the fields that initView and initData depend on: app, mActivity and the shared HTTP
	 * client with its 10000 timeout.
	 */
	private void init() {
		this.mActivity = getActivity();
		this.context = mActivity;
		this.app = (MjiajiaApplication) mActivity.getApplication();
		mAbHttpUtil = AbHttpUtil.getInstance(mActivity);
		// 设置超时时间
		mAbHttpUtil.setTimeout(10000);
	}

	private void initView() {
		yuyue = (XListView) view.findViewById(R.id.yuyue);
		yuyue.setPullLoadEnable(true);
		yuyue.setXListViewListener(this);
		alert_open_vip=(LinearLayout) view.findViewById(R.id.alert_open_vip);
		// The banner is hidden only when viplevel equals the literal 人中龙凤; any other value shows
		// it, and a null viplevel throws here.
		if(!app.viplevel.equals("人中龙凤")){
			alert_open_vip.setVisibility(View.VISIBLE);
		}else{
			alert_open_vip.setVisibility(View.GONE);
		}	
		alert_open_vip.setOnClickListener(this);
				
	}
	
	/**
	 * Reloads only when the message text is "update"; putting the literal first means a null msg
	 * is simply ignored.
	 */
	@Subscribe
	public void onEventMainThread(UpdateLoginInfo event) {
		String msg = event.getMsg();
		if ("update".equals(msg)) {
			initData();
		}
	}

	/**
	 * Message 0 comes from onRefresh and 1 from onLoadMore, and both branches do the same work.
	 * onLoad runs right after initData has only posted its request, so the indicators stop before
	 * the response arrives.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				initData();
				// 停止刷新数据
				onLoad();

			} else if (msg.what == 1) {
				initData();
				onLoad();
			}
		}

	};

	@Override
	public void onDestroy() {
		// Queued runnables and messages are removed before the field is nulled, so a delayed
		// refresh cannot fire after destroy.
		handler.removeCallbacksAndMessages(null);
		handler = null;
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	private void initData() {
		String trainid, teajxid;
		// When platform is 是 or jxid is empty, the account doubles as the learner id and the
		// school id is 0. Otherwise both ids come from app. A null jxid takes the else branch.
		if ("是".equals(app.platform) || "".equals(app.jxid)) {
			trainid = app.useraccount;
			teajxid = "0";
		} else {
			trainid = app.train_learnid;
			teajxid = app.jxid;
		}

		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "queryYuyue");
		// The query name is sent twice, as the methodName form parameter and again inside the XML
		// body.
		params.put(
				"xmlStr",
				// 按jxid查询
				"<?xml version=\"1.0\" encoding=\"utf-8\"?><MAP_TO_XML><pageN>3</pageN><pageNum>0</pageNum><schoolId>"
						+ teajxid
						+ "</schoolId><learnID>"
						+ trainid
						+ "</learnID><status>预约</status>"
						+ "<account>"
						+ app.useraccount
						+ "</account><methodName>queryYuyue</methodName></MAP_TO_XML>");

		String url = "http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		Log.e("aaa", teajxid + "=" + trainid);
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				// A new list is built for every response, so results replace rather than append;
				// load-more therefore reruns the same query instead of fetching a further page.
				yuyuelist = new ArrayList<YuYueZhongBean>();

				try {
					JSONObject obj = new JSONObject(content);
					String head = obj.getString("head");
					JSONObject obj2 = new JSONObject(head);
					// Any stateinfo other than 有数据 leaves the list empty, and the empty adapter
					// set below clears what was on screen.
					if (obj2.getString("stateinfo").equals("有数据")) {
						String result = obj.getString("body");
						JSONArray objarr = new JSONArray(result);
						for (int i = 0; i < objarr.length(); i++) {
							JSONObject obj3 = objarr.getJSONObject(i);
							YuYueZhongBean bean = new YuYueZhongBean();
							// getString throws JSONException when a key is missing. That abandons
							// the whole parse: the catch shows a toast and the previous adapter
							// stays on screen.
							bean.carcode = obj3.getString("carcode");
							bean.ddate = obj3.getString("ddate");
							bean.id = obj3.getString("id");
							bean.jingdu = obj3.getString("jingdu");
							bean.mobile = obj3.getString("mobile");
							bean.orderdate = obj3.getString("orderdate");
							bean.per_name = obj3.getString("per_name");
							bean.period = obj3.getString("period");
							bean.pjzt = obj3.getString("pjzt");
							bean.price = obj3.getString("price");
							bean.sex = obj3.getString("sex");
							bean.status = obj3.getString("status");
							bean.t_info = obj3.getString("t_info");
							bean.t_yn = obj3.getString("t_yn");
							bean.teacher = obj3.getString("teacher");
							bean.teacher_id = obj3.getString("teacher_id");
							bean.timelength = obj3.getString("timelength");
							bean.tuiyuetime = obj3.getString("tuiyuetime");
							bean.type = obj3.getString("type");
							bean.tysm = obj3.getString("tysm");
							bean.weidu = obj3.getString("weidu");
							bean.yyfs = obj3.getString("yyfs");
							yuyuelist.add(bean);
						}
					}
					Log.e("aa", yuyuelist.size() + "");
					ada = new YuYueAdapter(mActivity,yuyuelist);
					yuyue.setAdapter(ada);
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(mActivity, "数据解析失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				// A failed request only shows a toast; the current list is left unchanged.
				Toast.makeText(mActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
			}

		});
	}

	@Override
	public void onRefresh() {
		// The 2000 ms wait happens before the reload even starts; the handler then calls initData
		// and onLoad.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}, 2000);

	}

	@Override
	public void onLoadMore() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		}, 2000);

	}

	/**
	 * Stops both indicators and stamps the header with the current time: a two-digit year, month
	 * and day, then 24-hour time with seconds.
	 */
	private void onLoad() {
		yuyue.stopRefresh();
		yuyue.stopLoadMore();
		SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
	    Date date = new Date();
	    yuyue.setRefreshTime(format.format(date));
	    
	}

	@Override
	public void onClick(View v) {
		// Only the banner id has an action; clicks on other ids fall through and do nothing.
		switch(v.getId()){
		case R.id.alert_open_vip:
			startActivity(new Intent(context, VipInfoActivity.class));
			break;
		default:
			break;
		
		}
		
	}
}
