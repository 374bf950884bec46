/*
 * Shows right and wrong answer totals for one subject, read from the "tongji" preferences, as
 * counts, percentages and a pie chart. onCreate binds the views. initData then picks the key pair
 * for the subject passed in the Intent, parses both counts and writes the six text views. It
 * finally calls initTu, which adds a two-slice pie to chart01 from the same dui and cuo fields.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.view.chart.CategorySeries;
import com.ab.view.chart.ChartFactory;
import com.ab.view.chart.DefaultRenderer;
import com.ab.view.chart.SimpleSeriesRenderer;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.umeng.analytics.MobclickAgent;

import org.dorreto.util.SharedPreferenceUtil;

/**
 * 考试统计
 */
public class KaoshitongjiActivity extends BaseActivity implements
		View.OnClickListener {

	private Context context;

	private TextView title_center;
	private ImageView title_left;
	private ImageView title_right;

	private SharedPreferenceUtil spUtils;

	private TextView cuocou;
	private TextView cuolv;

	private TextView duicou;
	private TextView duilv;

	private TextView zhengcou;
	private TextView zhenglv;

	private String kemu;

	/**
	 * Counts filled by initData from preference strings; a missing key reads as "0".
	 */
	private int dui = 0;
	private int cuo = 0;

	int zong = 0;

	@SuppressWarnings({ "unused" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kaoshitongji);

		ActivityManagerUtils.getInstance().addActivity(this);

		init();

		initView();
		initData();
	}

	@SuppressWarnings("static-access")
	private void init() {
		context = this;
		spUtils = new SharedPreferenceUtil(this, "sysinfo");
	}

	private void initView() {
		title_left = (ImageView) findViewById(R.id.title_left);
		title_left.setImageResource(R.drawable.btn_return);
		title_right = (ImageView) findViewById(R.id.title_right);
		title_right.setVisibility(View.GONE);

		title_left.setOnClickListener(this);

		title_center = (TextView) findViewById(R.id.title_center);
		title_center.setText("考试统计");

		cuocou = (TextView) findViewById(R.id.cuocou);
		cuolv = (TextView) findViewById(R.id.cuolv);
		
		duicou = (TextView) findViewById(R.id.duicou);
		duilv = (TextView) findViewById(R.id.duilv);
		
		zhengcou = (TextView) findViewById(R.id.zhengcou);
		zhenglv = (TextView) findViewById(R.id.zhenglv);

	}

	private void initData() {
		kemu = this.getIntent().getStringExtra("kemu");
		// Only an exact 科目一 selects the yidui/yicuo keys; any other value, including null, reads
		// sidui/sicuo.
		if ("科目一".equals(kemu)) {

			SharedPreferences mySharedPreferences = getSharedPreferences("tongji",
					Context.MODE_PRIVATE);
			dui=Integer.parseInt(mySharedPreferences.getString("yidui", "0"));
			cuo=Integer.parseInt(mySharedPreferences.getString("yicuo", "0"));
		} else {

			SharedPreferences mySharedPreferences = getSharedPreferences("tongji",
					Context.MODE_PRIVATE);
			dui=Integer.parseInt(mySharedPreferences.getString("sidui", "0"));
			cuo=Integer.parseInt(mySharedPreferences.getString("sicuo", "0"));
		}

		zong = dui + cuo;

		// When cuo is nonzero, zong is at least cuo, so the division below never divides by zero.
		if (cuo == 0) {

			cuocou.setText("0");
			cuolv.setText("0%");
		} else {
			cuocou.setText("" + cuo);
			// Integer division first gives hundredths of a percent, then dividing by 100.0 gives
			// two decimals, e.g. cuo 1 and zong 3 give 10000/3 = 3333, shown as 33.33%.
			double yc = (Math.round(cuo * 10000 / zong)) / 100.0;
			cuolv.setText(yc + "%");
		}
		
		if (dui == 0) {

			duicou.setText("0");
			duilv.setText("0%");
		} else {
			duicou.setText("" + dui);
			double yc = (Math.round(dui * 10000 / zong)) / 100.0;
			duilv.setText(yc + "%");
		}
		
		// A total of 0 is shown as "0/0" and skips the division.
		if (zong == 0) {

			zhengcou.setText("0/0");
			zhenglv.setText("0%");
		} else {
			// Shows correct over total, e.g. 7 right and 3 wrong give "7/10" and 70000/10 = 7000,
			// shown as 70.0%.
			zhengcou.setText(dui + "/" + (dui + cuo));
			
			int dc = (dui + cuo);
			
			double dd = (Math.round(dui * 10000 / dc)) / 100.0;
			zhenglv.setText(dd + "%");
		}

		initTu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kaoshitongji, menu);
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

	// 饼状图

	private void initTu() {

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.chart01);

		// The first color goes to the first slice added below (wrong answers) and the second color
		// to correct answers, so the add order must match.
		int[] colors = new int[] { Color.BLUE, Color.GREEN };
		DefaultRenderer renderer = new DefaultRenderer();
		// 标题
		renderer.setChartTitle("我是图表的标题");
		// 设置图表标题文字的大小
		renderer.setChartTitleTextSize(25.0f);
		// 设置标签的文字大小
		renderer.setLabelsTextSize(28.0f);
		// 设置图例文本大小
		renderer.setLegendTextSize(28.0f);

		// 设置标签颜色
		renderer.setLabelsColor(Color.GRAY);

		// 设置图例文本大小
		renderer.setLegendTextSize(28.0f);
		for (int i = 0; i < colors.length; i++) {
			SimpleSeriesRenderer r = new SimpleSeriesRenderer();
			r.setColor(colors[i]);
			renderer.addSeriesRenderer(r);
		}
		CategorySeries series = new CategorySeries("支出情况");
		

			// Both slices are added even when a count is zero.
			series.add("答错题", cuo);
			series.add("答对题", dui);

		renderer.setApplyBackgroundColor(true);
		renderer.setBackgroundColor(Color.rgb(222, 222, 200));
		// Builds the pie view and appends it to chart01.
		View chart = ChartFactory.getPieChartView(this, series, renderer);
		linearLayout.addView(chart);

	}

	/** 以上结束画图 */
	@Override
	public void onResume() {
		super.onResume();
		// Analytics session tracking, paired with onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
