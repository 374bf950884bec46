/*
 * Shows a student's past theory-exam results for one subject as a list and a line chart. onCreate
 * reads the subject from the launching Intent. initData then posts a query with the school id and
 * user account held by the application object. On success the JSON reply becomes row maps for the
 * list adapter and parallel score, color and label arrays, which huaTu draws as a single series
 * inside the chart01 layout. Both views are filled only from the response callback, so nothing
 * appears until the request returns.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbDialogUtil;
import com.ab.view.chart.CategorySeries;
import com.ab.view.chart.ChartFactory;
import com.ab.view.chart.PointStyle;
import com.ab.view.chart.XYMultipleSeriesDataset;
import com.ab.view.chart.XYMultipleSeriesRenderer;
import com.ab.view.chart.XYSeriesRenderer;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.ScoreAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试历史
 */
public class KaoshilishiActivity extends BaseActivity implements
		View.OnClickListener {

	private Context context;

	private MjiajiaApplication app;

	private TextView title_center;
	private ImageView title_left;
	private ImageView title_right;

	/**
	 * Subject name from the Intent, with the theory-exam suffix appended in init; it is sent as
	 * the km parameter, used as the series title and used to pick the chart heading.
	 */
	private String kemu = "";

	private ListView sclist;

	private AbHttpUtil mAbHttpUtil = null;

	private List<Map<String, String>> scorelist = new ArrayList<Map<String, String>>();

	/**
	 * Lists of parallel arrays, one entry per chart series; huaTu reads index i of each, so each
	 * list must hold at least as many entries as there are series colors before it runs.
	 */
	List<int[]> values;
	List<int[]> colors;
	List<String[]> explains;

	/**
	 * Per-exam score, point color and point label, all sized from the response array, so index i
	 * in each refers to the same exam record.
	 */
	int[] intCount;
	int[] intColor;
	String[] pointLabels;

	@SuppressWarnings({ "unused"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kaoshilishi);

		ActivityManagerUtils.getInstance().addActivity(this);

		// init must run before initData, because initData uses mAbHttpUtil, app and kemu, which
		// are set there.
		init();

		initView();
		initData();
	}

	@SuppressWarnings("static-access")
	private void init() {
		context = this;
		app = (MjiajiaApplication) getApplication();

		mAbHttpUtil = AbHttpUtil.getInstance(context);
		mAbHttpUtil.setTimeout(10000);

		kemu = this.getIntent().getStringExtra("kemu");
		kemu += "理论考试";
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);

		title_left.setOnClickListener(this);

		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("考试历史");

		sclist = (ListView) findViewById(R.id.sclist);

	}

	private void initData() {
		AbRequestParams params = new AbRequestParams();
		params.put("methodName", "mnks");
		params.put("prc", "prc_app_getkslist");

		// The procedure takes one pipe-separated parms string made of school id, user account and
		// subject, followed by a trailing space.
		params.put("parms", "schoolid=" + app.jxid + "|userid="
				+ app.useraccount + "|km=" + kemu + " ");

		String url = "http://service.example:12345/drivingServcie/rest/driving_json/Default.ashx?";
		// The post is asynchronous; the listener below fills the list and the chart, so initData
		// returns before any data exists.
		mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {

			@SuppressWarnings("unused")
			@Override
			public void onStart() {
			}

			// 获取数据成功会调用这里
			@Override
			public void onSuccess(int statusCode, String content) {
				AbDialogUtil.removeDialog(context);

				try {
					JSONObject obj = new JSONObject(content); // 转换成json对象
					// The reply carries a head object with stateinfo and, when that reports data,
					// a body array of exam records.
					String head = obj.getString("head");

					JSONObject obj1 = new JSONObject(head);
					String stateinfo = obj1.getString("stateinfo");
					// Only the data state fills the arrays and draws the chart; any other state
					// falls through to set an adapter over whatever scorelist holds.
					if (stateinfo.equals("有数据")) {
						String body = obj.getString("body");

						JSONArray ba = new JSONArray(body);
						// j numbers attempts from 1 in response order, so cishu always equals i +
						// 1.
						int j = 1;

						values = new ArrayList<int[]>();
						colors = new ArrayList<int[]>();
						explains = new ArrayList<String[]>();

						intCount = new int[ba.length()];
						intColor = new int[ba.length()];
						pointLabels = new String[ba.length()];

						for (int i = 0; i < ba.length(); i++) {
							Map<String, String> row = new HashMap<String, String>();

							String cishu = String.valueOf(j);
							j++;

							JSONObject obj3 = ba.getJSONObject(i);
							String kaotime = obj3.getString("kaotime");
							String kaofenshu = obj3.getString("kaofenshu");
							String starttime = obj3.getString("starttime");

							row.put("cishu", cishu);
							row.put("kaotime", kaotime);
							row.put("kaofenshu", kaofenshu);
							row.put("starttime", starttime);
							// scorelist is only ever appended to. initData runs once per onCreate,
							// so it holds this response's rows.
							scorelist.add(row);

							// The score string is parsed as an int and becomes the value of point
							// i in the chart.
							int score = Integer.valueOf(kaofenshu);
							intCount[i] = score;
							// Every point gets color 0 and a label counting from one, e.g. the
							// third record is labelled 成绩3.
							intColor[i] = 0;
							pointLabels[i]="成绩"+(i+1);

						}
						// Each array is added once, which makes a single series at index 0 to
						// match the one color defined in huaTu.
						values.add(intCount);
						colors.add(intColor);
						explains.add(pointLabels);

						huaTu();

					}

					// The adapter is built after the data branch, so a reply without data still
					// sets an adapter, and the list shows no rows.
					ScoreAdapter adapter = new ScoreAdapter(
							KaoshilishiActivity.this, scorelist);
					sclist.setAdapter(adapter);

				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(context, "获取数据失败", Toast.LENGTH_LONG).show();
				}
			}

			// 下载数据失败会调用这里
			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {

				// A network or HTTP failure only shows a toast; the list and chart stay empty.
				Toast.makeText(context, "获取数据失败", Toast.LENGTH_LONG).show();
			}

			// 结束
			@SuppressWarnings("unused")
			@Override
			public void onFinish() {
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kaoshilishi, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			// The back arrow in the title bar closes this screen.
			finish();
			break;
		default:
			break;
		}
	}

	/** 画图 */
	private void huaTu() {

		// The chart view is appended to chart01, so each call adds another chart to that layout.
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.chart01);
		String[] titles = new String[] { kemu };
		int[] mSeriescolors = new int[] { Color.rgb(0x99, 0xcc, 0x00) };

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

		// One pass per series color; only one color is defined, so this builds one renderer for
		// the one series.
		int length = mSeriescolors.length;
		for (int i = 0; i < length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(mSeriescolors[i]);

			r.setFillPoints(true);
			r.setPointStyle(PointStyle.CIRCLE); // pointStyle

			// 线条的宽度
			r.setLineWidth(1.0f);
			// 文字的大小
			r.setChartValuesTextSize(16.0f);

			renderer.addSeriesRenderer(r);
		}
		// 设置坐标轴标题文字大小
		renderer.setAxisTitleTextSize(16.0f);
		// 设置图表标题文字的大小
		renderer.setChartTitleTextSize(25.0f);
		// 设置标签的文字大小
		renderer.setLabelsTextSize(15.0f);
		// 设置图例文本大小
		renderer.setLegendTextSize(15.0f);

		// 标题
		String chartTitle;
		// The heading is chosen by prefix: a kemu starting with 科目一 gets the subject-one title,
		// and every other value gets the 科目四 title.
		if(kemu.startsWith("科目一")){
			chartTitle = "科目一考试成绩";
		}else{
			chartTitle = "科目四考试成绩";
		}
		renderer.setChartTitle(chartTitle);
		// X Y轴标题
		renderer.setXTitle("X轴");
		renderer.setYTitle("Y轴");
		// X Y轴最小值和最大值
		renderer.setXAxisMin(0);
		renderer.setXAxisMax(10);

		renderer.setYAxisMin(0);
		renderer.setYAxisMax(100);

		renderer.setAxesColor(Color.rgb(51, 181, 229));
		// 设置文字颜色
		renderer.setXLabelsColor(Color.rgb(51, 181, 229));
		renderer.setYLabelsColor(0, Color.rgb(51, 181, 229));
		// 设置标签颜色
		renderer.setLabelsColor(Color.GRAY);

		// 设置粗体
		renderer.setTextTypeface("sans_serif", Typeface.BOLD);

		renderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		renderer.setXLabels(7);
		renderer.setXLabelsAlign(Paint.Align.CENTER);
		renderer.setYLabelsAlign(Paint.Align.LEFT);
		renderer.setPanEnabled(true, true);
		renderer.setZoomEnabled(true);
		renderer.setZoomButtonsVisible(true);
		renderer.setZoomRate(1.1f);

		renderer.setBarSpacing(0.5);

		// 斜坐标
		renderer.setScaleLineEnabled(true);
		// 斜坐标高度
		renderer.setScaleRectHeight(10);
		// 斜坐标宽度
		renderer.setScaleRectWidth(150);
		// 斜坐标填充色
		renderer.setScaleRectColor(Color.argb(150, 52, 182, 232));
		// 斜坐标线色
		renderer.setScaleLineColor(Color.argb(175, 150, 150, 150));

		// 圈半径
		renderer.setScaleCircleRadius(35);
		// 斜坐标圈的字体大小
		renderer.setExplainTextSize1(20);
		renderer.setExplainTextSize2(20);

		// 设置划线
		double[] YLine;
		YLine = new double[] { 15000, 12000, 4000, 9000 };
		renderer.setmYLimitsLine(YLine);

		int[] colorsLimit;
		colorsLimit = new int[] { Color.rgb(100, 255, 255),
				Color.rgb(100, 255, 255), Color.rgb(000, 255, 255),
				Color.rgb(000, 255, 255) };

		renderer.setmYLimitsLineColor(colorsLimit);

		// 显示网格
		renderer.setShowGrid(true);

		renderer.setDisplayValue0(true);

		XYMultipleSeriesDataset mXYMultipleSeriesDataset = new XYMultipleSeriesDataset();
		int seriesLength;
		// Each series is built from the same index of values, colors and explains, and point k
		// takes score v[k], color c[k] and label e[k]. The three arrays must therefore be equally
		// long, which onSuccess ensures by sizing them all from ba.length().
		for (int i = 0; i < length; i++) {
			CategorySeries series = new CategorySeries(titles[i]);
			int[] v = values.get(i);
			int[] c = colors.get(i);
			String[] e = explains.get(i);
			seriesLength = v.length;

			for (int k = 0; k < seriesLength; k++) {
				series.add(v[k], c[k], e[k]);

			}
			mXYMultipleSeriesDataset.addSeries(series.toXYSeries());
		}

		renderer.setApplyBackgroundColor(true);
		renderer.setBackgroundColor(Color.rgb(222, 222, 200));
		renderer.setMarginsColor(Color.rgb(222, 222, 200));

		// Builds the line chart from the dataset and renderer configured above.
		View chart = ChartFactory.getLineChartView(this,
				mXYMultipleSeriesDataset, renderer);
		linearLayout.addView(chart);

	}

	/** 以上结束画图 */
	@Override
	public void onResume() {
		super.onResume();
		// Analytics session tracking, paired with the call in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
