/*
 * Screen that confirms a driving-practice booking: it shows the date, time slots, subject, coach,
 * plate and price passed in by the caller, then sends a check request and, if the check passes, a
 * save request to the booking service. onCreate runs init, which reads the intent and the
 * serialized vehicle and teacher objects, and then initView, which fills the views, builds the
 * subject-to-type map and starts queryLianDongList. That query fills the t_info/t_code slots and
 * liandongchangdu, then posts HANDLE_WHAT_3, which decides between linked and single-slot booking
 * and sets yue_date, sd_code, shiduan and yue_type. Pressing button1 runs CheckTimeIsAvailable,
 * and a "1" result leads to saveVehicleReserInfo and then YueyueSuccessActivity.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.global.QueryLianDongList;
import com.m1039.drive.global.TeacherInfo;
import com.m1039.drive.global.VehicleReserInfo;
import com.m1039.drive.http.ResultInfo;
import com.m1039.drive.ui.view.ActionSheetDialog;
import com.m1039.drive.utils.LogUtil;
import com.m1039.drive.utils.NetWorkUtils;
import com.m1039.drive.utils.ToastUtils;
import com.mingle.widget.ShapeLoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dorreto.util.AppUtils;
import org.dorreto.util.SharedPreferenceUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in fields that the HTTP callbacks and the handler share, so the order above
 * matters: values read in CheckTimeIsAvailable and saveVehicleReserInfo are only set once
 * HANDLE_WHAT_3 has run.
 */
public class OrderSureActivity extends BaseActivity implements View.OnClickListener {
	private Context context;
	private ImageView title_left;
	private ImageView title_right;
	private TextView title_center;
	private Button button1, button2;
	private TextView riqi;
	private TextView shiduanText;
	private TextView typeTv;
	private TextView jiaolianyuan;
	private TextView chepai;
	private TextView feiyong;
	private String yue_datee;
	private String shiduanExtra;
	private String name;
	private String jiaoliankemu;
	private String kemu = "";
	private String teachCode = "";
	private String photourl, jiaoling;
	private String sex;
	private String xingxing, yukeshi1;
	private String lable;
	private String mobile;

	private ShapeLoadingDialog shapeLoadingDialog;

	private ArrayList<QueryLianDongList> mQueryLianDongLists;

	private String carcode = "", monthtraing;
	private MjiajiaApplication app;

	private SharedPreferenceUtil spUtil;
	private VehicleReserInfo vehicleReserInfo;
	private TeacherInfo teacherInfo;
	private String[] kemus;
	private String yue_type = "";

	private String shiduan = "";

	private String yue_type_old;
	private String teachName = "";

	private String yue_date = "";
	private String sd_code = "";
	/**
	 * Running order counter. It is reloaded from preferences under KEY_ORDER_CODE before each
	 * save, and written back only when the server reports one saved row.
	 */
	private int ORDER_CODE = 0;
	private String KEY_ORDER_CODE = "ORDER_CODE";
	private String kcdanjia;
	/**
	 * t_info1..t_info5 hold the display text of body entries 0 to 4 from queryLianDongList; they
	 * stay null (or empty for slot 5) when the response has fewer entries.
	 */
	private String t_info5 = "";
	private String t_info4;
	private String t_info3;
	private String t_info2;
	private String t_info1;
	/**
	 * t_code1..t_code5 are the slot codes that match t_info1..t_info5 and are joined into the
	 * shiduan and yue_t request values when booking linked slots.
	 */
	private String t_code5 = "";
	private String t_code4;
	private String t_code3;
	private String t_code2;
	private String t_code1;
	private String shiduans;
	/**
	 * Set only by queryLianDongList: true for the "有数据" state, false for "无数据"; HANDLE_WHAT_3
	 * reads it to choose linked or single booking.
	 */
	private boolean isHaveData = false;
	/**
	 * Chosen in HANDLE_WHAT_3 and passed to saveVehicleReserInfo to pick between the two request
	 * shapes.
	 */
	private boolean isliandong = false;
	/**
	 * Maps each subject display name to its type code by position, built in initView from
	 * teacherInfo's comma-separated type_name and type lists.
	 */
	private Map<String, String> kemuTypeMap = null;
	/**
	 * Type code, with angle brackets stripped, that CheckTimeIsAvailable derived from the
	 * displayed subject; it is reused as yue_type in the save request so both requests carry the
	 * same code.
	 */
	private String yanzhenghou = "";
	/**
	 * Number of linked slots, equal to the body array length. It stays 1 when the query returns no
	 * data or fails, which selects the single-slot format.
	 */
	private int liandongchangdu = 1;
	private String  carcodee;
	@SuppressWarnings("deprecation")
	private AbHttpUtil mAbHttpUtil = null;

	private final int HANDLE_WHAT_1 = 0x1;
	private final int HANDLE_WHAT_2 = 0x2;
	private final int HANDLE_WHAT_3 = 0x3;

	/**
	 * Runs on the main thread and is the only place that applies the linked-slot query result to
	 * fields and views, because the HTTP callbacks post HANDLE_WHAT_3 here instead of touching the
	 * views directly.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			ResultInfo resultInfo;

			switch (msg.what) {
			case 0:
				break;
			// Check result: "1" goes straight to the save step with the current isliandong; any
			// other non-null result text is shown to the user as a long toast.
			case HANDLE_WHAT_1:
				resultInfo = (ResultInfo) msg.obj;
				System.out.println("kkkkkkkkkkkkkkkkk==" + msg.obj);
				if (resultInfo != null && !"".equals(resultInfo)
						&& "1".equals(resultInfo.getResult())) {
					// 保存预约信息
					saveVehicleReserInfo(isliandong);
				} else if (resultInfo != null && !"".equals(resultInfo)) {
					Toast.makeText(context, resultInfo.getResult(),
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(context, "预约信息是否可用检测失败！",
							Toast.LENGTH_SHORT).show();
				}
				break;
			// Save result: on "1" the current ORDER_CODE is persisted, so the next order number
			// continues from it.
			case HANDLE_WHAT_2:
				resultInfo = (ResultInfo) msg.obj;
				if (resultInfo != null && "1".equals(resultInfo.getResult())) {
					spUtil.saveIntPreference(KEY_ORDER_CODE, ORDER_CODE);
				} else {
					Toast.makeText(context, "预约信息保存失败!", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			// Sent by queryLianDongList after both success and failure, so this branch always runs
			// once a query response arrives.
			case HANDLE_WHAT_3:
				// Falls back to single-slot booking when slot 1 or 2 is missing or the server had
				// no data, so linked mode needs at least two entries.
				if (t_info1 == null || t_info2 == null || !isHaveData) {
					isliandong = false;// 非联动科目
					if (teacherInfo != null) {
						// teacherInfo.getType() wraps codes in angle brackets; removing both gives
						// a plain comma list, for example "<a>,<b>" becomes "a,b", which is split
						// by the same index as kemus.
						String yue_type_t = teacherInfo.getType().replace("<",
								"");
						yue_type_old = yue_type_t.replace(">", "");
						teachCode = teacherInfo.getCode();
						teachName = teacherInfo.getName();
						carcode = teacherInfo.getCarcode();
						kemu = teacherInfo.getType_name();
						kemus = kemu.split(",");
						// With more than one subject the user must choose from a non-cancelable
						// sheet; with one subject its code is used directly.
						if (kemus.length > 1) {
							try {
								ActionSheetDialog a = new ActionSheetDialog(
										context, "1")
										.builder().setCancelable(false)
										.setCanceledOnTouchOutside(false);
								for (int i = 0; i < kemus.length; i++) {
									a.addSheetItem(kemus[i],
											ActionSheetDialog.SheetItemColor.Blue,
											new ActionSheetDialog.OnSheetItemClickListener() {
												@Override
												public void onClick(int which) {
													// The sheet's which is treated as 1-based, so entry
													// 1 picks kemus[0] and the first type code.
													String kemu_new = kemus[which - 1];
													String[] yue_types = yue_type_old
															.split(",");
													typeTv.setText(kemu_new);
													yue_type = yue_types[which - 1];
													Log.e("zz", "选择的科目="
															+ yue_type);
												}
											});
								}
								a.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							typeTv.setText(kemu);
							yue_type = yue_type_old;
						}

					}
					// Copies the chosen slot's code, date and period from the caller's vehicle
					// info; single-slot saves send these values unchanged.
					if (vehicleReserInfo != null) {
						sd_code = vehicleReserInfo.getSdcode();
						yue_date = vehicleReserInfo.getYue_date();
						shiduan = vehicleReserInfo.getShiduan();
					}
				} else {
					// Linked mode: besides the subject, it writes the coach name, date and joined
					// slot text to the views.
					isliandong = true;// 联动科目
					if (teacherInfo != null) {
						String yue_type_t = teacherInfo.getType().replace("<",
								"");
						yue_type_old = yue_type_t.replace(">", "");
						teachCode = teacherInfo.getCode();
						teachName = teacherInfo.getName();
						kemu = teacherInfo.getType_name();
						kemus = kemu.split(",");
						if (kemus.length > 1) {
							ActionSheetDialog a = new ActionSheetDialog(
									context, "1").builder().setCancelable(false)
									.setCanceledOnTouchOutside(false);
							for (int i = 0; i < kemus.length; i++) {
								a.addSheetItem(kemus[i], ActionSheetDialog.SheetItemColor.Blue,
										new ActionSheetDialog.OnSheetItemClickListener() {
											@Override
											public void onClick(int which) {
												String kemu_new = kemus[which - 1];
												String[] yue_types = yue_type_old
														.split(",");
												typeTv.setText(kemu_new);
												yue_type = yue_types[which - 1];
												Log.e("zz", "选择的科目="
														+ yue_type);
											}
										});
							}
							a.show();
						} else {
							typeTv.setText(kemu);
							yue_type = yue_type_old;
						}
						carcode = teacherInfo.getCarcode();
						
						jiaolianyuan.setText(teachName);
					}
					if (vehicleReserInfo != null) {
						sd_code = vehicleReserInfo.getSdcode();
						yue_date = vehicleReserInfo.getYue_date();
						riqi.setText(yue_date);
						shiduan = vehicleReserInfo.getShiduan();
						// Each later non-empty slot rebuilds the text from slot 1. With only
						// t_info1 = "8-9" and t_info2 = "9-10" set, the result is "8-9 9-10"; from
						// the fourth slot on, a line break goes before t_info4.
						if (!"".equals(t_info1) && !TextUtils.isEmpty(t_info1)) {
							shiduans = t_info1;
						}
						if (!"".equals(t_info2) && !TextUtils.isEmpty(t_info2)) {
							shiduans = t_info1 + " " + t_info2;
						}
						if (!"".equals(t_info3) && !TextUtils.isEmpty(t_info3)) {
							shiduans = t_info1 + " " + t_info2 + " " + t_info3;
						}
						if (!"".equals(t_info4) && !TextUtils.isEmpty(t_info4)) {
							shiduans = t_info1 + " " + t_info2 + " " + t_info3
									+ "\n" + t_info4;
						}
						// The t_info3 and t_info4 checks come before this one, so a fifth slot
						// always overwrites the four-slot text with all five entries.
						if (!"".equals(t_info5) && !TextUtils.isEmpty(t_info5)) {
							shiduans = t_info1 + " " + t_info2 + " " + t_info3
									+ "\n" + t_info4 + " " + t_info5;
						}
						shiduans.replace("\n", " ");
						shiduanText.setText(shiduans);
						Log.e("aaa", "shiduans="+ shiduans);
					}
				}
				break;
			// Messages of this kind, like any what not handled above, show their obj as a toast.
			case -2:
				Toast.makeText(context,  msg.obj
						+ "", Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText(context, msg.obj + "", Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}
	};

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_sure);
		ActivityManagerUtils.getInstance().addActivity(this);
		init();
		initView();
	}

	/**
	 * Must run before initView: it sets context, app and spUtil and reads vehicleReserInfo and
	 * teacherInfo from the intent extras, and initView uses all of these.
	 */
	private void init() {
		this.context = this;
		app = (MjiajiaApplication) getApplication();
		spUtil = new SharedPreferenceUtil(this, "system");
		kemuTypeMap = new HashMap<String, String>();
		// 访问网络
		mAbHttpUtil = AbHttpUtil.getInstance(this);
		// Request timeout is 10 000 ms for every call made through this shared AbHttpUtil
		// instance.
		mAbHttpUtil.setTimeout(10 * 1000);
		mobile=getIntent().getStringExtra("mobile");
	    Bundle bundle=getIntent().getExtras();
	    // getExtras() is read with no null check, so the screen depends on the caller passing a
	    // bundle with "vehinfo" and "teainfo" entries.
	    vehicleReserInfo=(VehicleReserInfo) bundle.getSerializable("vehinfo");
	    teacherInfo=(TeacherInfo) bundle.getSerializable("teainfo");
	   

	}

	/**
	 * Fills the views from intent extras for display. The booking requests later use the field
	 * values set by HANDLE_WHAT_3 and teacherInfo, not these extras.
	 */
	public void initView() {
		shapeLoadingDialog = new ShapeLoadingDialog(context);
		shapeLoadingDialog.setLoadingText("拼命加载中...");
		shapeLoadingDialog.setCanceledOnTouchOutside(false);

		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);
		title_left.setOnClickListener(this);
		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("练车预约");
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		yue_datee = getIntent().getStringExtra("yue_date");
		shiduanExtra = getIntent().getStringExtra("shiduan");
		jiaoliankemu = getIntent().getStringExtra("kemu");
		// carcode is first taken from the intent for the plate view; HANDLE_WHAT_3 later replaces
		// it with teacherInfo's value, which the save request sends.
		carcode = getIntent().getStringExtra("carcode");
		name = getIntent().getStringExtra("name");
		kcdanjia = getIntent().getStringExtra("kcdanjia");
		Log.e("zz", "预约页面价格=" + kcdanjia);
		kemu = getIntent().getStringExtra("kemu");
		teachCode = getIntent().getStringExtra("code");
		photourl = getIntent().getStringExtra("photourl");
		sex = getIntent().getStringExtra("sex");
		xingxing = getIntent().getStringExtra("xingxing");
		lable = getIntent().getStringExtra("lable");
		jiaoling = getIntent().getStringExtra("jiaoling");
		yukeshi1 = getIntent().getStringExtra("yukeshi1");
		monthtraing = getIntent().getStringExtra("monthtraing");
		riqi = (TextView) findViewById(R.id.riqi);
		shiduanText = (TextView) findViewById(R.id.shiduann);// 时段
		typeTv = (TextView) findViewById(R.id.kemu);// 科目
		typeTv.setOnClickListener(this);
		jiaolianyuan = (TextView) findViewById(R.id.jiaolianyuan);// 教练员
		chepai = (TextView) findViewById(R.id.chepai);
		feiyong = (TextView) findViewById(R.id.feiyong);

		riqi.setText(yue_datee);
		shiduanText.setText(shiduanExtra);
		Log.e("aaa", "shiduannn="+shiduanExtra);
		typeTv.setText(kemu);
		jiaolianyuan.setText(name);
		teachName = name;
		chepai.setText(carcode);
		// A missing price is shown as "¥ 0".
		if (TextUtils.isEmpty(kcdanjia)) {
			kcdanjia = " 0";
		}
		feiyong.setText("¥" + kcdanjia);
		// 获取科目编号
		kemu = teacherInfo.getType_name();
		String kemutype = teacherInfo.getType();
		kemus = kemu.split(",");

		String[] kemutypes = kemutype.split(",");
		System.out.println("ccccccccccc==" + kemutype);
		// Pairs names and codes by index, for example "A,B" with "<1>,<2>" gives A→<1> and B→<2>;
		// the type list needs at least as many entries as the name list, or the loop fails with an
		// index error.
		for (int i = 0; i < kemus.length; i++) {
			kemuTypeMap.put(kemus[i], kemutypes[i]);
		}

	
		// The linked-slot query starts only while the activity is not finishing.
		if (!isFinishing()) {// 检查是否关闭
			Log.e("1039", "检查activity是否关闭 kemu=" + kemu);
            queryLianDongList();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back returns result code 10 with extra "fd" so the caller can tell this exit apart from
		// a completed booking.
		case R.id.title_left:
			Intent intent=new Intent();
			intent.putExtra("fd", "d");
			setResult(10,intent);
			finish();
			break;
		case R.id.kemu:
			// This picker only changes the displayed subject; the confirm button later maps that
			// text to a type code through kemuTypeMap.
			if (kemus.length > 1) {
				ActionSheetDialog a = new ActionSheetDialog(context, "1")
						.builder().setCancelable(false)
						.setCanceledOnTouchOutside(false);
				for (int i = 0; i < kemus.length; i++) {
					a.addSheetItem(kemus[i], ActionSheetDialog.SheetItemColor.Blue,
							new ActionSheetDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									String kemu_new = kemus[which - 1];
									typeTv.setText(kemu_new);
								}
							});
				}
				a.show();
			}
			break;
		case R.id.button1:
			 // Subject and period are read back from the views, so whatever typeTv shows when
			 // confirm is pressed decides the type code sent.
			 kemu = typeTv.getText().toString();
			shiduan = shiduanText.getText().toString();
			CheckTimeIsAvailable(kemu, shiduan);
			break;
		case R.id.button2:
			finish();
			break;
		default:
			break;
		}
	}

	// 判断是否可以联动
	public void queryLianDongList() {
		// Asks the service which slots link to the selected one for this school, student and
		// coach.
		String url = "http://booking.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		AbRequestParams params = new AbRequestParams();
		String sch_id = app.jxid;
		// The slot code comes from the "sdcode" extra, not from vehicleReserInfo.
		String shiduan = getIntent().getStringExtra("sdcode");
		params.put("methodName", "queryLianDongList");
		params.put("SCHOOL_ID", sch_id);
		params.put("shiduan", shiduan);
		params.put("stuid", app.train_learnid);
		params.put("tid", teachCode);
		boolean network=NetWorkUtils.checkNetworkAvailable(this);
		LogUtil.e("queryLianDongList,,SCHOOL_ID=" + sch_id + ",shiduan="
				+ shiduan + ",stuid=" + app.train_learnid + ",tid=" + teachCode+",network="+network);
		// When the school id or slot code is null, or there is no network, no request is sent and
		// no HANDLE_WHAT_3 is posted, so yue_date and sd_code keep their empty defaults.
		if (sch_id != null && shiduan != null&&network) {
			mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
				@Override
				public void onStart() {

				}

				@Override
				public void onFinish() {

				}

				// A failed query still posts HANDLE_WHAT_3; isHaveData stays false, so the handler
				// books the single slot.
				@Override
				public void onFailure(int statusCode, String content,
						Throwable error) {
					// 联动查询失败时按非联动时段预约
					mHandler.sendEmptyMessage(HANDLE_WHAT_3);
				}

				// onSuccess当获取数据成功后回调，
				/** {@inheritDoc} */
				@Override
				public void onSuccess(int statusCode, String content) {
					System.out.println("nnnnnnnnnnnnnnnnn==" + content);
					try {
						JSONObject jsonObject = new JSONObject(content);
						String headInfo = jsonObject.getString("head");
						JSONObject headobj = new JSONObject(headInfo);
						String stateinfo = headobj.getString("stateinfo");
						// A state other than the two known values changes neither isHaveData nor
						// the slots, but still posts HANDLE_WHAT_3.
						if ("无数据".equals(stateinfo)) {
							isHaveData = false;

						} else if ("有数据".equals(stateinfo)) {
							JSONArray bodyArray = jsonObject
									.getJSONArray("body");
							// The body length is stored before filling the slots; a body with more
							// than five entries sets liandongchangdu above 5 while only the first
							// five slots are filled.
							liandongchangdu = bodyArray.length();
							// Checks go from the largest index down, so a body of length 3 fills
							// slots 3, 2 and 1 and leaves 4 and 5 unchanged.
							if (bodyArray.length() >= 5) {
								JSONObject jsonObj5 = (JSONObject) bodyArray
										.opt(4);
								t_info5 = jsonObj5.getString("t_info");
								t_code5 = jsonObj5.getString("code");
							}
							if (bodyArray.length() >= 4) {
								JSONObject jsonObj4 = (JSONObject) bodyArray
										.opt(3);
								t_info4 = jsonObj4.getString("t_info");
								t_code4 = jsonObj4.getString("code");
							}
							if (bodyArray.length() >= 3) {
								JSONObject jsonObj3 = (JSONObject) bodyArray
										.opt(2);
								t_info3 = jsonObj3.getString("t_info");
								t_code3 = jsonObj3.getString("code");
							}
							if (bodyArray.length() >= 2) {
								JSONObject jsonObj2 = (JSONObject) bodyArray
										.opt(1);
								t_code2 = jsonObj2.getString("code");
								t_info2 = jsonObj2.getString("t_info");
							}
							if (bodyArray.length() >= 1) {
								JSONObject jsonObj1 = (JSONObject) bodyArray
										.opt(0);
								t_info1 = jsonObj1.getString("t_info");
								t_code1 = jsonObj1.getString("code");
							}
							isHaveData = true;
						}
						System.out.println("11111111111111111111111==--->>"
								+ t_code1 + "\n" + t_code2 + "\n" + t_code3
								+ "\n" + t_code4 + "\n" + t_code5);
						// Posted only after parsing succeeds; a JSONException skips it, and the
						// handler then never applies the slots.
						mHandler.sendEmptyMessage(HANDLE_WHAT_3);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	// 预约时间段是否可以被预约
	public void CheckTimeIsAvailable(String kemu, String shiduan) {
		// Sends the "CheckTimeIsOrNo" request for the displayed subject. It needs HANDLE_WHAT_3 to
		// have set yue_date, and it relies on liandongchangdu and the t_code slots from the linked
		// query.
		System.out.println("11111111111111==" + kemu + "\n" + shiduan);
		// 转换科目
		String kemuType = kemuTypeMap.get(kemu);
		try {
			kemuType = kemuType.replace("<", "");
			kemuType = kemuType.replace(">", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		yanzhenghou = kemuType;

		String url = "http://booking.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		String date = null;
		String sdcode = vehicleReserInfo.getSdcode();
		// The shiduan value lists all dates and then all codes. With 1 it is "D,sdcode"; with 3 it
		// is "D,D,D,c1,c2,c3" with D = yue_date. Counts outside 1 to 5 leave date null.
		switch (liandongchangdu) {
		case 1:
			date = yue_date + "," + sdcode;
			break;
		case 2:
			date = (yue_date + "," + yue_date + "," + t_code1 + "," + t_code2);
			break;
		case 3:
			date = (yue_date + "," + yue_date + "," + yue_date + "," + t_code1
					+ "," + t_code2 + "," + t_code3);
			break;
		case 4:
			date = (yue_date + "," + yue_date + "," + yue_date + "," + yue_date
					+ "," + t_code1 + "," + t_code2 + "," + t_code3 + "," + t_code4);
			break;
		case 5:
			date = (yue_date + "," + yue_date + "," + yue_date + "," + yue_date
					+ "," + yue_date + "," + t_code1 + "," + t_code2 + ","
					+ t_code3 + "," + t_code4 + "," + t_code5);
			break;
		}

		// The loading dialog stays up through a passing check and is dismissed by the save
		// request's onFinish; every other outcome dismisses it here.
		shapeLoadingDialog.show();
		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "CheckTimeIsOrNo");
		// Each value passes through escapeXml so that reserved characters cannot change the XML
		// structure the service parses.
		params.put("xmlStr", "<MAP_TO_XML>"
				+ "<schoolId>" + escapeXml(app.jxid) +"</schoolId>"
				+ "<stuid>" + escapeXml(app.perid) +"</stuid>"
				+ "<kemu>" + escapeXml(kemuType) +"</kemu>"
				+ "<shiduan>" + escapeXml(date) +"</shiduan>"
				+ "<carid>" + escapeXml(teacherInfo.getCode()) +"</carid>"
				+ "<methodName>CheckTimeIsOrNo</methodName>"
				+ "</MAP_TO_XML>");
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
			@Override
			public void onStart() {

			}

			@Override
			public void onFinish() {

			}

			// onFailure失败，返回错误信息
			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				shapeLoadingDialog.dismiss();

			}

			// onSuccess当获取数据成功后回调，
			/** {@inheritDoc} */
			@Override
			public void onSuccess(int statusCode, String content) {
				System.out.println("content==========" + content);
				try {
					JSONObject obj = new JSONObject(content);
					String head = obj.getString("head");
					JSONObject obj1 = new JSONObject(head);
					String statinfo = obj1.getString("stateinfo");
					// Only the "有数据" state is parsed further; any other state counts as a failed
					// check.
					if (statinfo.equals("有数据")) {
						String result = obj.getString("body");
						JSONObject json = new JSONObject(result);
						String jieguo = json.getString("result");
						Log.e("aaa", "jieguo=="+jieguo);
						// Any result other than "1" is shown as the error text.
						if ("1".equals(jieguo)) {
							Log.e("aaa", "isliandong=="+isliandong);
							saveVehicleReserInfo(isliandong);

						} else {
							shapeLoadingDialog.dismiss();
							ToastUtils.showToast(jieguo);
						}
					} else {
						shapeLoadingDialog.dismiss();
						ToastUtils.showToast("预约信息监测失败,请重试!");
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

	}

	// 预约信息保存
	public void saveVehicleReserInfo(Boolean isliandong) {
		// Linked saves need the flag plus at least two slot codes; otherwise the single-slot
		// branch below books sd_code.
		if (isliandong && t_code1 != null && t_code2 != null) {
			String url = "http://booking.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
			String date = null;
			String t_code = "";
			// Here yue_ddate and yue_t are sent as separate parallel lists. For 3 slots, date is
			// "D,D,D" and t_code is "c1,c2,c3".
			switch (liandongchangdu) {
			case 1:
				date = yue_date;
				t_code = sd_code;
				break;
			case 2:
				date = yue_date + "," + yue_date;
				t_code = t_code1 + "," + t_code2;
				break;
			case 3:
				date = yue_date + "," + yue_date + "," + yue_date;
				t_code = t_code1 + "," + t_code2 + "," + t_code3;
				break;
			case 4:
				date = yue_date + "," + yue_date + "," + yue_date + ","
						+ yue_date;
				t_code = t_code1 + "," + t_code2 + "," + t_code3 + "," + t_code4;
				break;
			case 5:
				date = yue_date + "," + yue_date + "," + yue_date + ","
						+ yue_date + "," + yue_date;
				t_code = t_code1 + "," + t_code2 + "," + t_code3 + "," + t_code4 + "," + t_code5;
				break;
			}
			// The counter is reloaded and incremented for every attempt but written back only
			// after a successful save, so a failed save reuses the same number next time.
			ORDER_CODE = spUtil.readIntPreference(KEY_ORDER_CODE, 0);

			ORDER_CODE++;
			System.out.println("liandongchangdu==>" + liandongchangdu);
			System.out.println("schoolId==>" + app.jxid );
			System.out.println("yue_ddate==>" + date);
			System.out.println("yue_t==>" + t_code);
			System.out.println("yue_car==>" + carcode);
			System.out.println("yue_trainid==>" + app.train_learnid);
			System.out.println("yue_type==>" + yanzhenghou);
			System.out.println("yue_today==>"
					+ AppUtils.getCurrentTime("yyyy-MM-dd"));
			System.out.println("ordercode==>ORDW"
					+ AppUtils.getCurrentTime("yyyyMMdd")
					+ formatNumStr(ORDER_CODE + ""));
			System.out.println("teacher==>" + teachName);
			System.out.println("tearcharID==>" + teachCode);

			// The order code is "ORDW", then today as yyyyMMdd, then the counter padded to five
			// digits: a stored 41 becomes "ORDW" + date + "00042".
			AbRequestParams params = new AbRequestParams();
			params.put("methodName", "SaveYueInfo");
			params.put("xmlStr", "<MAP_TO_XML>"
					+ "<schoolId>" + escapeXml(app.jxid) +"</schoolId>"
					+ "<yue_ddate>" + escapeXml(date) +"</yue_ddate>"
					+ "<yue_t>" + escapeXml(t_code) +"</yue_t>"
					+ "<yue_car>" + escapeXml(carcode) +"</yue_car>"
					+ "<yue_learnno>" + escapeXml(app.train_learnid) +"</yue_learnno>"
					+ "<yue_type>" + escapeXml(yanzhenghou) +"</yue_type>"
					+ "<yue_today>" + AppUtils.getCurrentTime("yyyy-MM-dd") +"</yue_today>"
					+ "<ordercode>" + "ORDW" + AppUtils.getCurrentTime("yyyyMMdd") + formatNumStr("" + ORDER_CODE)+"</ordercode>"
					+ "<remark>app预约</remark>"
					+ "<teacher>" + escapeXml(teachName) +"</teacher>"
					+ "<tearcharID>" + escapeXml(teachCode) +"</tearcharID>"
					+ "<methodName>SaveYueInfo</methodName>"
					+ "</MAP_TO_XML>");
			mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
				@Override
				public void onStart() {
				}

				@Override
				public void onFinish() {
					// Dismissal sits in onFinish because this callback runs after both success and
					// failure.
					shapeLoadingDialog.dismiss();

				}

				@Override
				public void onFailure(int statusCode, String content,
						Throwable error) {

				}

				// onSuccess当获取数据成功后回调，
				/** {@inheritDoc} */
				@Override
				public void onSuccess(int statusCode, String content) {
					System.out.println("111888888888888888888==" + content);
					try {
						JSONObject obj = new JSONObject(content);
						String head = obj.getString("head");
						JSONObject obj1 = new JSONObject(head);
						String statinfo = obj1.getString("issuccess");
						if (statinfo.equals("true")) {

							String result = obj.getString("body");
							System.out.println("---------->" + result);
							if (result.length() < 29) {
								ToastUtils.showToast("预约失败，请重试");

							}
							JSONObject json = new JSONObject(result);
							String rows = json.getString("rows");
							String traintips = json.getString("traintips");
							String ordercode = json.getString("ordercode");
							String trainplace = json.getString("trainplace");
							String nianyue = riqi.getText().toString();
							String xiaoshi = shiduanText.getText().toString();
							String kemuji = kemu;
							String jioalian = jiaolianyuan.getText().toString();
							String chepaihao = chepai.getText().toString();

							// Only rows == "1" counts as success; it persists the counter and
							// forwards the booking details, read from the views, to the success
							// screen.
							if ("1".equals(rows)) {
								spUtil.saveIntPreference(KEY_ORDER_CODE, ORDER_CODE);
								ToastUtils.showToast("预约成功！");
								Intent intent = new Intent();
								intent.putExtra("traintips", traintips);
								intent.putExtra("ordercode", ordercode);
								intent.putExtra("trainplace", trainplace);
								intent.putExtra("nianyue", nianyue);
								intent.putExtra("xiaoshi", xiaoshi);
								intent.putExtra("kemuji", kemuji);
								intent.putExtra("jioalian", jioalian);
								intent.putExtra("chepaihao", chepaihao);
								intent.putExtra("mobile", mobile);
								intent.setClass(context,
										YueyueSuccessActivity.class);

								startActivity(intent);
								finish();
							} else {
								ToastUtils.showToast("预约失败！");
							}

						} else {
							ToastUtils.showToast("预约失败！");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});

		} else {

			// The number of periods is the number of separators: "a\nb,c" becomes "a,b,c";
			// removing commas shortens it by 2, so chandu is 3 and yue_date is repeated three
			// times.
			String new_shiduan = shiduan.replace("\n", ",");
			String demo_shiduan = new_shiduan.replace(",", "");
			// A text with no separators gives 1, and more than four separators leave date null.
			int chandu = new_shiduan.length() - demo_shiduan.length() + 1;
			String url = "http://booking.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
			String date = null;
			// In this branch the date list is repeated per period while yue_t carries only
			// sd_code.
			switch (chandu) {
			case 1:
				date = yue_date;
				break;
			case 2:
				date = yue_date + "," + yue_date;

				break;
			case 3:
				date = yue_date + "," + yue_date + "," + yue_date;

				break;
			case 4:
				date = yue_date + "," + yue_date + "," + yue_date + ","
						+ yue_date;

				break;
			case 5:
				date = yue_date + "," + yue_date + "," + yue_date + ","
						+ yue_date + "," + yue_date;

				break;
			}

			// Same counter rule as the linked branch: persisted only when rows is "1".
			ORDER_CODE = spUtil.readIntPreference(KEY_ORDER_CODE, 0);

			ORDER_CODE++;
			System.out.println("非联动==>" + chandu);
			System.out.println("schoolId==>" + app.jxid );
			System.out.println("yue_ddate==>" + date);
			System.out.println("yue_t==>" + sd_code);
			System.out.println("yue_car==>" + carcode);
			System.out.println("yue_trainid==>" + app.train_learnid);
			System.out.println("yue_type==>" + yanzhenghou);
			System.out.println("yue_today==>"
					+ AppUtils.getCurrentTime("yyyy-MM-dd"));
			System.out.println("ordercode==>ORDW"
					+ AppUtils.getCurrentTime("yyyyMMdd")
					+ formatNumStr(ORDER_CODE + ""));
			System.out.println("teacher==>" + teachName);
			System.out.println("tearcharID==>" + teachCode);

			AbRequestParams params = new AbRequestParams();
			params.put("methodName", "SaveYueInfo");
			params.put("xmlStr", "<MAP_TO_XML>"
					+ "<schoolId>" + escapeXml(app.jxid) +"</schoolId>"
					+ "<yue_ddate>" + escapeXml(date) +"</yue_ddate>"
					+ "<yue_t>" + escapeXml(sd_code) +"</yue_t>"
					+ "<yue_car>" + escapeXml(carcode) +"</yue_car>"
					+ "<yue_learnno>" + escapeXml(app.train_learnid) +"</yue_learnno>"
					+ "<yue_type>" + escapeXml(yanzhenghou) +"</yue_type>"
					+ "<yue_today>" + AppUtils.getCurrentTime("yyyy-MM-dd") +"</yue_today>"
							+ "<ordercode>" + "ORDW" + AppUtils.getCurrentTime("yyyyMMdd") + formatNumStr(ORDER_CODE + "") +"</ordercode>"
					+ "<remark>app预约</remark>"
					+ "<teacher>" + escapeXml(teachName) +"</teacher>"
					+ "<tearcharID>" + escapeXml(teachCode) +"</tearcharID>"
					+ "<methodName>SaveYueInfo</methodName>"
					+ "</MAP_TO_XML>");
			mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {
				@Override
				public void onStart() {

				}

				@Override
				public void onFinish() {
					shapeLoadingDialog.dismiss();

				}

				// onFailure失败，返回错误信息
				@Override
				public void onFailure(int statusCode, String content,
						Throwable error) {
					shapeLoadingDialog.dismiss();

				}

				// onSuccess当获取数据成功后回调，
				/** {@inheritDoc} */
				@Override
				public void onSuccess(int statusCode, String content) {
					System.out.println("22288888888888888888==" + content);
					try {
						JSONObject obj = new JSONObject(content);
						String head = obj.getString("head");
						JSONObject obj1 = new JSONObject(head);
						String statinfo = obj1.getString("issuccess");
						if (statinfo.equals("true")) {

							String result = obj.getString("body");
							JSONObject json = new JSONObject(result);
							System.out.println("---------->"
									+ result.length());
							if (result.length() < 29) {
								ToastUtils.showToast("预约失败，请重试");

							}
							String rows = json.getString("rows");
							String traintips = json.getString("traintips");
							String ordercode = json.getString("ordercode");
							String trainplace = json.getString("trainplace");
							String jioalian = jiaolianyuan.getText()
									.toString();
							String chepaihao = chepai.getText().toString();
							String nianyue = riqi.getText().toString();
							String xiaoshi = shiduanText.getText().toString();
							String kemuji = kemu;

							if ("1".equals(rows)) {
								spUtil.saveIntPreference(KEY_ORDER_CODE, ORDER_CODE);
								ToastUtils.showToast("预约成功！");
								Intent intent = new Intent();
								intent.putExtra("traintips", traintips);
								intent.putExtra("ordercode", ordercode);
								intent.putExtra("trainplace", trainplace);
								intent.putExtra("nianyue", nianyue);
								intent.putExtra("xiaoshi", xiaoshi);
								intent.putExtra("kemuji", kemuji);
								intent.putExtra("jioalian", jioalian);
								intent.putExtra("chepaihao", chepaihao);
								intent.putExtra("mobile", mobile);
								intent.setClass(context,
										YueyueSuccessActivity.class);

								startActivity(intent);
								finish();
							} else {
								ToastUtils.showToast("预约失败！");
							}
						} else {
							ToastUtils.showToast("预约失败！");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});

		}

	}

	/**
	 * String.valueOf turns null into "null". Ampersands are replaced first so the entities added
	 * afterwards are not escaped again; "a<b" becomes "a&lt;b".
	 */
	private String escapeXml(Object value) {
		String s = String.valueOf(value);
		return s.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * Left-pads with zeros up to five characters: "7" becomes "00007", while "123456" comes back
	 * unchanged because the loop does not run.
	 */
	private String formatNumStr(String number) {
		int len = number.length();
		for (int i = 0; i < 5 - len; i++) {
			number = "0" + number;
		}
		return number;
	}

	@Override
	protected void onDestroy() {
		// Drops pending handler messages so that a late HANDLE_WHAT_3 cannot update views or show
		// dialogs after the activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pairs with the onPause call so the analytics library can time this screen's visible
		// session.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
