/*
 * Shows a student's practice-driving schedule: a month calendar with marked dates, a summary of
 * booked and finished lessons, and a list of lesson details for the selected day. initView reads
 * the school id and ID-card number from the launching intent, then runs initData for the current
 * month and searchDetails for today. Both methods first get a network time through DateUtil, then
 * send a signed GET request and parse a JSON reply that has a head.stateinfo marker and a body
 * array. Month changes rerun initData and date taps rerun searchDetails; the two share the views
 * but not their lists.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.CalendarBean;
import com.m1039.drive.bean.CalendarDetailsBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.CalendarAdapter;
import com.m1039.drive.ui.view.DateUtils;
import com.m1039.drive.ui.view.EventDecorator;
import com.m1039.drive.ui.view.GrayDecorator;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 练车日程
 */
public class CalendarActivity extends BaseActivity implements View.OnClickListener, OnDateSelectedListener, OnMonthChangedListener {
    private RecyclerView calendar_recyclerview;
    private Context mContext;
    /**
     * Schedule entries for the shown month, kept in the same order as events, so index i in one
     * list matches index i in the other when the days are split into gray and plain.
     */
    private List<CalendarBean> mlist;
    /**
     * Rows for the selected day; searchDetails clears and refills this same list object, which is
     * the one handed to the adapter.
     */
    private List<CalendarDetailsBean> detailsBeanList;
    private CalendarAdapter adapter;
    private TextView mTextSelectMonth, tv_class, tv_title;
    private int mCurYear;
    private int mCurMonth;
    private int mCurDate;
    private List<String> mDatas;
    private ImageView title_left;
    private TextView title_center;
    private MjiajiaApplication app;
    private MaterialCalendarView widget;
    private ArrayList<CalendarDay> events;
    private String jxid; //驾校ID
    private String idcard; //身份证
    private int num;//日程总数
    private int pxNum;//已培训数
    /**
     * Default-locale date format used only for the heading of a tapped date; the requests build
     * their own year-month-day strings.
     */
    private DateFormat FORMATTER = SimpleDateFormat.getDateInstance();
    private TextView tv_tishi;
    /**
     * Set when at least one entry of the month falls on or before today; only then is the gray
     * decorator added.
     */
    private boolean isPx = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ActivityManagerUtils.getInstance().addActivity(this);
        initView();
    }

    //搜索详细信息
    private void searchDetails(final String dates) {
        // Emptying the list and notifying before the request removes the previous day's rows while
        // the new ones load; adapter stays null until the first reply with data.
        detailsBeanList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String format, String timeStr) {
                // Asks for a single day (days=1) for this card number; the signature from
                // RandomUtil is computed over the finished params, so params must be complete
                // first.
                String params = "methodName=self&jxid=" + jxid + "&prc=prc_app_getsturcinfo" + "&parms="
                        + "cardno" + "=" + idcard + "|date=" + dates + "|days=1" + format;
                Log.e("zz", "详细信息params=" + params);
                OkHttpUtils.get().url("http://api.service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zz", "详细信息error=" + e);
                        // A failed request hides the day heading and shows the notice text
                        // instead.
                        tv_title.setVisibility(View.GONE);
                        tv_tishi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("zz", "详细信息response=" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            // Only the marker meaning "has data" leads to parsing; any other head
                            // value shows the notice, and a missing head throws into the catch,
                            // which also shows it.
                            if (jsonObject.getJSONObject("head").get("stateinfo").equals("有数据")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("body");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    CalendarDetailsBean bean = JSON.parseObject(jsonObject2.toString(), CalendarDetailsBean.class);
                                    detailsBeanList.add(bean);
                                }
                                // The adapter is created on the first reply with rows and given
                                // detailsBeanList; later replies refill that same list, so a
                                // notify is enough.
                                if (adapter == null) {
                                    adapter = new CalendarAdapter(CalendarActivity.this, detailsBeanList);
                                    calendar_recyclerview.setAdapter(adapter);

                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                tv_title.setVisibility(View.VISIBLE);
                                tv_tishi.setVisibility(View.GONE);

                            } else {
                                tv_title.setVisibility(View.GONE);
                                tv_tishi.setVisibility(View.VISIBLE);

                            }
                        } catch (Exception e) {
                            Log.e("zz", "详细信息解析失败=" + e);
                            // A parse failure can leave the list partly filled, so the adapter is
                            // refreshed before the notice is shown.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            tv_title.setVisibility(View.GONE);
                            tv_tishi.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        });

    }


    private void initView() {
        mContext = this;
        Intent switchlogin = getIntent();
        jxid = switchlogin.getStringExtra("jxid");
        idcard = switchlogin.getStringExtra("idcard");
        mlist = new ArrayList<CalendarBean>();
        //获得当前月份
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; mCurMonth runs from 1 to 12 and is used
        // unpadded, so the fourth month gives 3 + 1 = 4 and a string ending in -4.
        mCurMonth = calendar.get(Calendar.MONTH) + 1;
        mCurDate = calendar.get(Calendar.DATE);
        int currentmonthday = DateUtils.getMonthDays(mCurYear, mCurMonth);//获得当前月的天数
        detailsBeanList = new ArrayList<CalendarDetailsBean>();
        mDatas = new ArrayList<>();
        app = (MjiajiaApplication) getApplication();
        title_center = (TextView) findViewById(R.id.title_center);
        title_center.setText("练车日程");
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_left.setOnClickListener(this);
        tv_class = (TextView) findViewById(R.id.tv_class);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        calendar_recyclerview = (RecyclerView) findViewById(R.id.calendar_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        calendar_recyclerview.setLayoutManager(linearLayoutManager);
        widget = (MaterialCalendarView) findViewById(R.id.calendarView);
        widget.setSelectionColor(Color.parseColor("#00BCD4"));
        widget.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_arrow_left_gray));
        widget.setRightArrowMask(getResources().getDrawable(R.drawable.ic_arrow_rigth_gray));
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        widget.setSelectedDate(calendar);
        // events must exist before initData runs, because initData clears it first.
        events = new ArrayList<>();
        // Passing the month's length lets the query span the whole current month.
        initData(mCurYear + "-" + mCurMonth, currentmonthday);
        //获取当前日期
        searchDetails(mCurYear + "-" + mCurMonth + "-" + mCurDate);
        tv_title.setText(mCurYear + "年" + mCurMonth + "月" + mCurDate + "日" + "课程");
    }


    private void initData(final String dates, final int days) {
        // Counters, flag, lists and decorators are reset before the request, so a month change
        // never mixes in the previous month's marks.
        mlist.clear();
        num = 0;
        pxNum = 0;
        isPx = false;
        events.clear();
        widget.removeDecorators();
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String format, String timeStr) {
                String params = "methodName=self&jxid=" + jxid + "&prc=prc_app_getsturc"
                        + "&parms=" + "cardno" + "=" + idcard + "|date=" + dates + "-1|days=" + days + format;
                Log.e("zz", "列表信息params=" + params);
                OkHttpUtils.get().url("http://api.service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("zz", "列表信息response=" + response);
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (jsonObject.getJSONObject("head").get("stateinfo").equals("有数据")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("body");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                    CalendarBean bean = JSON.parseObject(jsonObject2.toString(), CalendarBean.class);
                                    String date = bean.getPxdate();
                                    String[] split = date.split("-");
                                    // CalendarDay months are zero-based here, matching the +1 used
                                    // when they are read back, so a pxdate month of 4 becomes
                                    // index 3; a pxdate without three dash-separated numbers
                                    // throws into the catch.
                                    CalendarDay feastDay = CalendarDay.from(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                                    events.add(feastDay);
                                    mlist.add(bean);
                                }
                                Log.e("zz", "num=" + num + ",pxNum=" + pxNum);
                                ArrayList<CalendarDay> grayDays = new ArrayList<>();
                                ArrayList<CalendarDay> eventDays = new ArrayList<>();
                                // Each entry's num adds to the month total; entries dated today or
                                // earlier also add to pxNum, and their day goes gray. Example:
                                // entries with num 2 (yesterday) and 3 (next week) give num 5 and
                                // pxNum 2.
                                for (int i = 0; i < mlist.size(); i++) {
                                    int num2 = Integer.parseInt(mlist.get(i).getNum());
                                    num = num + num2;
                                    String pxdate = mlist.get(i).getPxdate();
                                    SimpleDateFormat CurrentTime = new SimpleDateFormat("yyyy-MM-dd");
                                    // Today is parsed with the same pattern, so both sides compare
                                    // as midnight values; the >= means today's lessons count as
                                    // trained.
                                    Date date = CurrentTime.parse(mCurYear + "-" + mCurMonth + "-" + mCurDate);
                                    Date d1 = CurrentTime.parse(pxdate);
                                    if (date.getTime() >= d1.getTime()) {
                                        pxNum = pxNum + num2;
                                        isPx = true;
                                        // events.get(i) matches mlist.get(i) because both lists
                                        // were appended in the same loop above.
                                        grayDays.add(events.get(i));
                                    } else {
                                        eventDays.add(events.get(i));
                                    }
                                }

                                Log.e("zz", "for num=" + num + ",pxNum=" + pxNum);
                                tv_class.setVisibility(View.VISIBLE);
                                tv_class.setText("本月共约课" + num + "节," + "已培训" + pxNum + "节。");
                                // The gray decorator is added only when some day is past; the
                                // plain decorator is added every time, even with an empty list.
                                if (isPx) {
                                    //灰色时间点
                                    widget.addDecorator(new GrayDecorator(grayDays));
                                }
                                //时间点
                                widget.addDecorator(new EventDecorator(eventDays));
                            } else {
                                // Without data the summary line is hidden; the decorators were
                                // already removed at the start.
                                tv_class.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // A parse error is only logged; the summary and decorators are not
                            // updated.
                            Log.e("zz", "崩溃=" + e);
                        }
                    }
                });

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * Formats the calendar's current selection with FORMATTER, or returns the fixed text when
     * nothing is selected.
     */
    private String getSelectedDatesString() {
        CalendarDay date = widget.getSelectedDate();
        if (date == null) {
            return "No Selection";
        }
        return FORMATTER.format(date.getDate());
    }


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendarDay, boolean selected) {
        // The heading uses the locale date format, while the request uses unpadded year-month-day
        // with the month shifted up from zero-based.
        tv_title.setText(getSelectedDatesString() + "课程");
        int month = calendarDay.getMonth() + 1;
        searchDetails(calendarDay.getYear() + "-" + month + "-" + calendarDay.getDay());
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

        // getMonth is zero-based, so one is added before asking for the month's length; that count
        // becomes the days value initData sends.
        int max = DateUtils.getMonthDays(date.getYear(), date.getMonth() + 1);
        int month = date.getMonth() + 1;
        initData(date.getYear() + "-" + month, max);
    }

}
