/*
 * Collects the settings for an automatic booking run and starts QiangingActivity with them.
 * Teachers come back from SelectTeacherActivity and live in the application as two parallel
 * comma-terminated strings, ids in seteacher and names in teaname. The delete buttons rewrite
 * these strings and setteacher redraws them as up to three chips. After a teacher pick, getShiDuan
 * loads the bookable dates into shiduanList, and once a teacher is set both date pickers accept
 * only dates found there. Pressing the start button checks teacher, subject and VIP level in that
 * order before launching.
 */
package com.m1039.drive.ui.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.fragment.BookingHostingFragment;
import com.m1039.drive.ui.fragment.BrushClassTimeFragment;
import com.m1039.drive.ui.view.AlertDialog;
import com.m1039.drive.ui.view.WiperSwitch;
import com.m1039.drive.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiangshiduanActivity extends BaseActivity implements OnClickListener {

	private ImageView title_left, title_right;
	private TextView title_center, endtime, starttime;
	private RelativeLayout xian_rela, start_rela, end_rela;
	private Context context;
	private TextView tea1, tea2, tea3, addjiaolian;
	private ImageView deltea1, deltea2, deltea3;
	private Spinner select_kemu;
	private WiperSwitch zidong;
	private MjiajiaApplication app;
	private Button goqiang;
	private String qiangsore = "";
	private TimePickerView pickerViewStart;
	private TimePickerView pickerViewEnd;
	private Calendar calendar;
	/**
	 * Comma-separated subject list fed to the spinner; until a teacher is chosen it holds only the
	 * placeholder, so the spinner's single item is that prompt and the start button refuses it.
	 */
	private String kemus = "请选择科目";
	/**
	 * Bookable dates from the server, each read by isHave up to its first double space; empty
	 * until getShiDuan succeeds.
	 */
	private List<String> shiduanList;

	/**
	 * Teacher account returned by the selection screen, sent as carid when loading dates.
	 */
	private String account = "";
	private AbHttpUtil mAbHttpUtil = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qiangshiduan);
		ActivityManagerUtils.getInstance().addActivity(this);
		init();
		initView();
	}

	private void init() {
		context = QiangshiduanActivity.this;
		mAbHttpUtil = AbHttpUtil.getInstance(this);
		mAbHttpUtil.setTimeout(10000);
		app = (MjiajiaApplication) getApplication();
		// The switch below mirrors its state into this flag, so every visit to this screen starts
		// with it off.
		app.zidongyue = false;
	}

	private void initView() {
		shiduanList = new ArrayList<>();

		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("自动约车");
		findViewById(R.id.tab_brush_class_time).setOnClickListener(this);
		findViewById(R.id.tab_booking_hosting).setOnClickListener(this);

		xian_rela = (RelativeLayout) findViewById(R.id.xian_rela);

		start_rela = (RelativeLayout) findViewById(R.id.start_rela);
		start_rela.setOnClickListener(this);

		end_rela = (RelativeLayout) findViewById(R.id.end_rela);
		end_rela.setOnClickListener(this);

		starttime = (TextView) findViewById(R.id.starttime);
		endtime = (TextView) findViewById(R.id.endtime);
		// Defaults cover today from midnight to the last second, with afterNDay(0) giving today's
		// date.
		starttime.setText(afterNDay(0) + " 00:00:00");
		endtime.setText(afterNDay(0) + " 23:59:59");
		addjiaolian = (TextView) findViewById(R.id.addjiaolian);
		addjiaolian.setOnClickListener(this);

		tea1 = (TextView) findViewById(R.id.tea1);
		tea2 = (TextView) findViewById(R.id.tea2);
		tea3 = (TextView) findViewById(R.id.tea3);

		deltea1 = (ImageView) findViewById(R.id.deltea1);
		deltea2 = (ImageView) findViewById(R.id.deltea2);
		deltea3 = (ImageView) findViewById(R.id.deltea3);
		deltea1.setOnClickListener(this);
		deltea2.setOnClickListener(this);
		deltea3.setOnClickListener(this);

		select_kemu = (Spinner) findViewById(R.id.select_kemu);
		// Splitting the placeholder yields one item, so the spinner starts with just the prompt.
		String[] kemu = kemus.split(",");
		ArrayAdapter adp = new ArrayAdapter(context, R.layout.drop_list_ys, kemu);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		select_kemu.setAdapter(adp);

		goqiang = (Button) findViewById(R.id.goqiang);
		goqiang.setOnClickListener(this);
		zidong = (WiperSwitch) findViewById(R.id.zidong);
		zidong.setOnStateChangedListener(new WiperSwitch.OnStateChangedListener() {
			@Override
			public void toggleToOn(View view) {
				app.zidongyue = true;
				zidong.toggleSwitch(true);
			}
			@Override
			public void toggleToOff(View view) {
				app.zidongyue = false;
				zidong.toggleSwitch(false);
			}
		});

		// 时间选择器
		pickerViewStart = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		// 控制时间范围
		calendar = Calendar.getInstance();
		// Selectable years run from the current one to twenty ahead.
		pickerViewStart.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
		pickerViewStart.setTime(new Date());
		pickerViewStart.setCyclic(false);
		pickerViewStart.setCancelable(true);
		// 时间选择后回调
		pickerViewStart.setOnTimeSelectListener(date -> {
            // With no teacher chosen any date is accepted; otherwise the date must be in
            // shiduanList, and a rejected start date leaves the old value in place.
            if ("".equals(app.teaname)) {
                starttime.setText(getTime(date)+" 00:00:00");
            } else {
                if (isHave(getTime(date).split(" ")[0])) {
                    starttime.setText(getTime(date)+" 00:00:00");
                } else {
                    ToastUtils.showToast("开始时间超出可约时段范围");
                }
            }

        });

		// 时间选择器
		pickerViewEnd = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
		// 控制时间范围
		calendar = Calendar.getInstance();
		pickerViewEnd.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
		pickerViewEnd.setTime(new Date());
		pickerViewEnd.setCyclic(false);
		pickerViewEnd.setCancelable(true);
		// 时间选择后回调
		pickerViewEnd.setOnTimeSelectListener(new OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date) {
                if ("".equals(app.teaname)) {
                    endtime.setText(getTime(date) + " 23:59:59");
                } else {
                    String[] splitend = getTime(date).split(" ");
                    if (isHave(splitend[0])) {
                        endtime.setText(getTime(date) + " 23:59:59");
                    } else {
                        ToastUtils.showToast("结束时间超出可约时段范围");
                        // Unlike the start picker, a rejected end date snaps to the last bookable
                        // day, counted as size minus one days from today; seven loaded dates give
                        // six days ahead.
                        endtime.setText(afterNDay(shiduanList.size() - 1) + " 23:59:59");
                    }
                }
			}
		});

	}

	/**
	 * Compares the text before the first double space of each entry with the given yyyy-MM-dd
	 * string, so an entry "D  x" matches D; an empty list returns false.
	 */
	private boolean isHave(String s) {
		if(shiduanList.size()>0){
            for (int i = 0; i < shiduanList.size(); i++) {
                String[] s1 = shiduanList.get(i).split("  ");
                if(TextUtils.equals(s1[0],s)){
                    return true;
                }
            }
        }
        return false;
	}

	/**
	 * 得到n天后的日期
	 */
	public static String afterNDay(int n) {
		// Calendar.add rolls over month and year ends, so n = 1 on a month's last day yields the
		// first of the next, and a negative n goes back.
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		c.setTime(new Date());
		c.add(Calendar.DATE, n);
		return df.format(c.getTime());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.qiangshiduan, menu);
		return true;
	}

	// 时间获取
	public static String getTime(Date date) {
		// Date part only; callers append the time of day themselves.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode, not requestCode: the selection screen signals a pick with 123.
		switch (resultCode) {
		case 123:
			// Checks the teacher ids the selection screen left in the application; when none
			// remain the teacher row is hidden and nothing is reloaded.
			if (!TextUtils.isEmpty(app.seteacher)) {
				xian_rela.setVisibility(View.VISIBLE);
				kemus = data.getStringExtra("kemus");
				Log.e("aaa", "kemus=" + kemus);
				account = data.getStringExtra("account");
				Log.e("aaa", "account=" + account);
				// Starts the date request asynchronously; setkemu and setteacher below run before
				// its reply arrives.
				getShiDuan(account);
				setkemu();
				setteacher();
			} else {
				xian_rela.setVisibility(View.INVISIBLE);
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 获取时段
	 */
	private void getShiDuan(String account) {
		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "queryTeacherDateList");
		// The query is packed as an XML string in one parameter, combining school id, the chosen
		// account and the learner id.
		params.put("xmlStr", "<MAP_TO_XML><schoolId>" + app.jxid + "</schoolId><carid>" + account
				+ "</carid><stuid>" + app.train_learnid + "</stuid><methodName>queryTeacherDateList</methodName></MAP_TO_XML>");
		Log.e("shiduan", "<MAP_TO_XML><schoolId>" + app.jxid + "</schoolId><carid>" + account
				+ "</carid><stuid>" + app.train_learnid + "</stuid><methodName>queryTeacherDateList</methodName></MAP_TO_XML>");

		String url = "http://driving.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
			// 获取数据成功会调用这里
			@Override
			public void onSuccess(int statusCode, String content) {
				try {
					JSONObject obj = new JSONObject(content);
					// The body must be a JSON array of objects with "yue_date". Entries replace
					// those of any earlier teacher selection.
					JSONArray array = new JSONArray(obj.getString("body"));
					shiduanList.clear();
					for (int i = 0; i < array.length(); i++) {
						String date = array.getJSONObject(i).getString("yue_date");
						shiduanList.add(date);
					}
					// Resets the range to run from today through the last loaded date.
					starttime.setText(afterNDay(0) + " 00:00:00");
					endtime.setText(afterNDay(shiduanList.size() - 1)+" 23:59:59");
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.showToast("获取可约时段失败");
				}
			}

			@Override
			public void onStart() {
			}

			// 完成后调用，失败，成功
			@Override
			public void onFinish() {
			}

			// 失败，调用
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
			}
		});

	}

	/**
	 * Rebuilds the adapter from kemus, so the spinner's selection returns to the first subject.
	 */
	private void setkemu() {
		String[] kemu = kemus.split(",");
		ArrayAdapter adp = new ArrayAdapter(context, R.layout.drop_list_ys, kemu);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		select_kemu.setAdapter(adp);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Split before the switch so each delete case works on the current lists;
		// "a,b,".split(",") gives two items because Java drops trailing empty strings.
		String[] ids = app.seteacher.split(",");
		String[] names = app.teaname.split(",");
		switch (v.getId()) {
		case R.id.goqiang:
			final String stime = starttime.getText().toString();
			final String etime = endtime.getText().toString();
			final String kemu = select_kemu.getSelectedItem().toString();
			if ("".equals(app.teaname)) {
				ToastUtils.showSnackMessage(v, "请选择教练！");
			} else if ("".endsWith(kemu) || "请选择科目".equals(kemu)) {
				ToastUtils.showSnackMessage(v, "请选择科目");
			} else if (!"人中龙凤".equals(app.viplevel)) {
				AlertDialog dialog = new AlertDialog(context).builder();
				dialog.setTitle("提示");
				dialog.setMsg("不好意思，只有VIP会员才可使用该功能");
				dialog.setPositiveButton("去开会员", new OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(new Intent(context,VipInfoActivity.class));
					}
				}).setNegativeButton("我知道了", new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}).show();
			} else {
				// Dates are sent as shown, with the time of day; QiangingActivity strips the
				// spaces.
				intent.putExtra("stime", stime);
				intent.putExtra("etime", etime);
				intent.putExtra("kemu", kemu);
				intent.setClass(context, QiangingActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.title_left:
			finish();
			break;
		case R.id.tab_brush_class_time:
			showTab(BrushClassTimeFragment.newInstance());
			break;
		case R.id.tab_booking_hosting:
			showTab(BookingHostingFragment.newInstance());
			break;
		case R.id.addjiaolian:
			intent.setClass(context, SelectTeacherActivity.class);
			// Request code 123 here; onActivityResult matches the same number as a result code.
			startActivityForResult(intent, 123);
			break;
		case R.id.deltea1:
			String id = "";
			String name = "";
			// Keeps items from index 1 on, each with a trailing comma, so ids "a,b,c," become
			// "b,c,".
			for (int i = 1; i < ids.length; i++) {
				id += ids[i] + ",";
				name += names[i] + ",";
			}
			app.seteacher = id;
			app.teaname = name;
			setteacher();
			break;
		case R.id.deltea2:
			// Removes the middle item of three or the second of two; with one or none, both lists
			// are cleared.
			if (ids.length == 3) {
				app.seteacher = ids[0] + "," + ids[2] + ",";
				app.teaname = names[0] + "," + names[2] + ",";
			} else if (ids.length == 2) {
				app.seteacher = ids[0] + ",";
				app.teaname = names[0] + ",";
			} else {
				app.seteacher = "";
				app.teaname = "";
			}
			setteacher();
			break;
		case R.id.deltea3:
			String id2 = "";
			String name2 = "";
			// Keeps all but the last item, so "a,b,c," becomes "a,b," and a single item becomes an
			// empty string.
			for (int i = 0; i < ids.length - 1; i++) {
				id2 += ids[i] + ",";
				name2 += names[i] + ",";
			}
			app.seteacher = id2;
			app.teaname = name2;
			setteacher();
			break;
		case R.id.start_rela:
			qiangsore = "s";
			pickerViewStart.show();
			break;
		case R.id.end_rela:
			pickerViewEnd.show();
			qiangsore = "e";
			break;
		default:
			break;
		}
	}

	/**
	 * Shows one of the two tabs (刷课时, 预约托管) in place of the form.
	 */
	private void showTab(Fragment tab) {
		// The form stays hidden after this; nothing in this class shows it again.
		findViewById(R.id.qiangshiduan_form).setVisibility(View.GONE);
		findViewById(R.id.tab_content).setVisibility(View.VISIBLE);
		// replace swaps out any tab shown before, so only one fragment sits in the container.
		getFragmentManager().beginTransaction().replace(R.id.tab_content, tab).commit();
	}

	/**
	 * Chooses the layout by the id count and reads names at the same positions; an empty list
	 * splits to one empty item, which the isEmpty check hides.
	 */
	private void setteacher() {
		String[] teas = app.seteacher.split(",");
		String[] names = app.teaname.split(",");
		if (teas.length == 1) {
			tea1.setVisibility(View.VISIBLE);
			tea1.setText(" " + names[0] + " ");
			tea2.setVisibility(View.GONE);
			tea3.setVisibility(View.GONE);
			deltea1.setVisibility(View.VISIBLE);
			deltea2.setVisibility(View.GONE);
			deltea3.setVisibility(View.GONE);
			if (TextUtils.isEmpty(names[0])) {
				tea1.setVisibility(View.GONE);
				deltea1.setVisibility(View.GONE);
			}
		} else if (teas.length == 2) {
			tea1.setVisibility(View.VISIBLE);
			tea1.setText(" " + names[0] + " ");
			tea2.setVisibility(View.VISIBLE);
			tea2.setText(" " + names[1] + " ");
			tea3.setVisibility(View.GONE);
			deltea1.setVisibility(View.VISIBLE);
			deltea2.setVisibility(View.VISIBLE);
			deltea3.setVisibility(View.GONE);
		} else if (teas.length == 3) {
			tea1.setVisibility(View.VISIBLE);
			tea1.setText(" " + names[0] + " ");
			tea2.setVisibility(View.VISIBLE);
			tea2.setText(" " + names[1] + " ");
			tea3.setVisibility(View.VISIBLE);
			tea3.setText(" " + names[2] + " ");
			deltea1.setVisibility(View.VISIBLE);
			deltea2.setVisibility(View.VISIBLE);
			deltea3.setVisibility(View.VISIBLE);
		} else {
			tea1.setVisibility(View.GONE);
			tea2.setVisibility(View.GONE);
			tea3.setVisibility(View.GONE);
			deltea1.setVisibility(View.GONE);
			deltea2.setVisibility(View.GONE);
			deltea3.setVisibility(View.GONE);
			Log.e("zz", "xian_rela");
		}
	}
}
