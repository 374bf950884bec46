/*
 * Lets a user pick a coach, a subject and a day, then submit a hosting booking for them. The coach
 * comes back as a serialized bean from a selection screen through onActivityResult, which also
 * fills the subject spinner. The date picker and the spinner write into the shared class_type,
 * class_code and class_date fields. Each network call first gets the network time, then sends a
 * signed GET whose pipe-separated parameters carry those fields. A successful submit posts an
 * event and closes the screen.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.m1039.drive.R;
import com.m1039.drive.bean.TeacherInfoBean;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.BookingHostingResult;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约托管编辑
 */
public class BookingHostingEditActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    /**
     * Built in initView rather than bound from the layout, and shown when the date row is clicked.
     */
    private TimePickerView pickerView;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.ck_select_teacher)
    LinearLayout ckSelectTeacher;
    @BindView(R.id.date_time)
    TextView dateTime;
    @BindView(R.id.ck_select_date)
    LinearLayout ckSelectDate;
    @BindView(R.id.had_person_num)
    TextView hadPersonNum;
    @BindView(R.id.ck_commit)
    TextView ckCommit;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    private Context context;
    private MjiajiaApplication app;
    private UserInfoBean userInfo;
    /**
     * The coach chosen on the selection screen. It stays null until a result with code 2 arrives,
     * and the date listener checks it before looking up the day count.
     */
    private TeacherInfoBean bean;
    /**
     * Display name and code of the selected subject, kept matched by spinner index. Both start
     * empty and take the first entry once a coach is chosen.
     */
    private String class_type = "";
    /**
     * The chosen day as yyyy-MM-dd text, starting as today.
     */
    private String class_date = "";
    private String class_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_hosting_edit);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Context and user info must be set before initView, because the picker is built with context
     * and later requests read userInfo.
     */
    private void init() {
        context = this;
        app = (MjiajiaApplication) this.getApplication();
        userInfo = app.getUserInfo();
        initView();
        initData();

    }

    /**
     * 日期
     */
    private void initView() {
        titleCenter.setText("预约托管（测试版）");
        pickerView = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allowed years run from the current year to twenty years later. Earlier days within the
        // current year are refused by the listener instead.
        pickerView.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 20);
        //设置默认时间
        pickerView.setTime(new Date());
        //设置是否循环
        pickerView.setCyclic(false);
        //设置是否可以取消
        pickerView.setCancelable(true);
        //设置默认时间
        dateTime.setText(getTime(new Date()));
        class_date = getTime(new Date());
        pickerView.setOnTimeSelectListener(date -> {
            // Both sides are zero-padded yyyy-MM-dd strings ordered year, month, day, so string
            // order matches calendar order. A day before today compares negative and is refused,
            // while today gives zero and is accepted.
            if (getTime(date).compareTo(getTime(new Date())) >= 0) {
                String time = getTime(date);
                dateTime.setText(time);
                class_date = time;
                // Before a coach is picked there is no code to query with, so only the date is
                // stored. Choosing a coach later runs the lookup with this date.
                if (bean != null) {
                    getDatePersonNumber(time);
                }
            } else {
                ToastUtils.showToast("不能选择今天之前的日期");
            }
        });
    }

    private void initData() {

    }

    /**
     * Formats to day precision. The fixed width keeps the string comparisons and the date request
     * parameter consistent.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, leaves the current coach and subject
        // unchanged.
        if (resultCode == 2) {
            bean = (TeacherInfoBean) data.getSerializableExtra("bean");
            teacherName.setText(bean.getName());

            String type_name = bean.getType_name();
            String type = bean.getType();
            // type_name and type are comma-separated parallel lists, so index i names the same
            // subject in both. With names "A,B" and codes "1,2", picking position 1 sets
            // class_type to "B" and class_code to "2".
            final String[] kemu = type_name.split(",");
            final String[] types = type.split(",");
            ArrayAdapter<String> adp = new ArrayAdapter<String>(context, R.layout.drop_list_ys, kemu);
            final String[] finalKemu = kemu;
            final String[] finalTypes = types;
            // Defaults to the first subject, so a submit made without touching the spinner still
            // sends a matching name and code.
            class_type = kemu[0];
            class_code = types[0];
            // Refreshes the day count for the newly chosen coach, using the currently selected
            // date.
            getDatePersonNumber(class_date);
            adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(adp);
            spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    class_type = finalKemu[i];
                    class_code = finalTypes[i];
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        }
    }

    /**
     * 查询某个教练某天的预约数
     */
    private void getDatePersonNumber(final String time) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Parameters are key=value pairs joined by "|", with the network-time milliseconds
            // appended directly after the date. The whole string goes through setSign, and that
            // result is appended to the URL.
            String parms = "methodName=JJApp&prc=prc_app_gettuoguannum&parms=account=" + app.useraccount + "|jxid="
                    + userInfo.getJxid() + "|tid=" + bean.getCode() + "|date=" + time + millisecond;
            OkHttpUtils
                    .get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms
                            + RandomUtil.setSign(parms))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // head.stateinfo tells whether body holds rows. Only then is the first
                            // row's info text shown; otherwise the label is hidden. A failed
                            // request does nothing, so the label keeps its previous state.
                            JSONObject rt = JSON.parseObject(response);
                            String stateinfo = rt.getJSONObject("head").getString("stateinfo");
                            if (TextUtils.equals(stateinfo, "有数据")) {
                                JSONObject object = rt.getJSONArray("body").getJSONObject(0);
                                String info = object.getString("info");
                                hadPersonNum.setVisibility(View.VISIBLE);
                                hadPersonNum.setText(info);
                            } else {
                                hadPersonNum.setVisibility(View.GONE);
                            }
                        }
                    });
        });
    }

    @OnClick({R.id.title_left, R.id.ck_select_teacher, R.id.ck_commit, R.id.ck_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ck_commit:
                // A coach counts as chosen once the label no longer shows the prompt text, and
                // only onActivityResult replaces that text.
                if (!TextUtils.equals(teacherName.getText().toString().trim(), "请选择教练")) {
                    commitBookingHosting();
                } else
                    ToastUtils.showToast("请先选择教练");
                break;
            case R.id.ck_select_teacher:
                startActivityForResult(new Intent(context, BookingHostingSelectTeacherActivity.class), 1);
                break;
            case R.id.ck_select_date:
                pickerView.show();
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    /**
     * 提交预约托管
     */
    private void commitBookingHosting() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Sends the coach code and name, the subject name and code, and the date from the
            // current fields. The parameters are built and signed the same way as the count
            // request.
            String parms = "methodName=JJApp&prc=prc_app_savetuoguan&parms=account=" + app.useraccount + "|tid="
                    + bean.getCode() + "|tname=" + bean.getName() + "|kmname=" + class_type + "|kmcode=" + class_code
                    + "|date=" + class_date + millisecond;
            OkHttpUtils
                    .get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + parms
                            + RandomUtil.setSign(parms))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("网络请求失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject rt = JSON.parseObject(response);
                            String stateinfo = rt.getJSONObject("head").getString("stateinfo");
                            if (TextUtils.equals(stateinfo, "有数据")) {
                                JSONObject object = rt.getJSONArray("body").getJSONObject(0);
                                String result = object.getString("result");
                                // On "ok", the result event lets subscribers react before this
                                // screen closes. Any other result text is shown to the user as the
                                // message.
                                if (TextUtils.equals(result, "ok")) {
                                    ToastUtils.showToast("托管成功");
                                    EventBus.getDefault().post(new BookingHostingResult());
                                    finish();
                                } else {
                                    ToastUtils.showToast(object.getString("result"));
                                }
                            }
                        }
                    });
        });
    }
}
