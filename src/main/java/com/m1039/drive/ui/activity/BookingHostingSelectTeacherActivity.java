/*
 * Lists the coaches of the user's school and returns the tapped one to the caller. onCreate wires
 * an adapter over teacherList and then requests prc_app_getjxteacher. The reply appends rows into
 * that same list and notifies the wrapper. A tap ends the screen with result code 2 and the chosen
 * TeacherInfoBean.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.m1039.drive.R;
import com.m1039.drive.bean.TeacherInfoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.BookingHostingTeacherListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择教练: the coaches of the user's school (prc_app_getjxteacher). For BookingHostingEditActivity a
 * tap answers result 2 with the TeacherInfoBean as "bean".
 */
public class BookingHostingSelectTeacherActivity extends BaseActivity {

    /**
     * Read in the request lambda for the school id (jxid); assigned in onCreate before the request
     * starts.
     */
    protected MjiajiaApplication app;
    /**
     * Shared by reference with BookingHostingTeacherListAdapter. Rows are added in place, so the
     * adapter sees them once notified.
     */
    private List<TeacherInfoBean> teacherList = new ArrayList<>();
    /**
     * Wraps the list adapter and supplies both the item-click callback and the change
     * notification.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_hosting_select_teacher);
        ActivityManagerUtils.getInstance().addActivity(this);
        app = (MjiajiaApplication) getApplication();
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("选择教练");
        RecyclerView list = (RecyclerView) findViewById(R.id.teacher_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(new BookingHostingTeacherListAdapter(this, teacherList));
        // The click position indexes teacherList directly, which assumes the wrapper's positions
        // match the list's.
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> pick(teacherList.get(position)));
        list.setAdapter(mLRecyclerViewAdapter);
        getTeacherList();
    }

    private void getTeacherList() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Parameters are the school id followed by the network time, and this is the string
            // that setSign signs.
            String parms = "methodName=JJApp&prc=prc_app_getjxteacher&parms=jxid=" + app.jxid + millisecond;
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
                            JSONObject rt = JSON.parseObject(response);
                            if (TextUtils.equals(rt.getJSONObject("head").getString("stateinfo"), "有数据")) {
                                // addAll appends instead of replacing, so a second call to
                                // getTeacherList would list the coaches twice.
                                teacherList.addAll(JSON.parseArray(rt.getString("body"), TeacherInfoBean.class));
                                // Notifies the wrapper rather than the inner adapter, because the
                                // wrapper is the one attached to the RecyclerView.
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        });
    }

    /**
     * Returns result code 2 with the bean under "bean". putExtra only accepts it as Serializable
     * or Parcelable. finish then hands the result back to the starting activity.
     */
    protected void pick(TeacherInfoBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        setResult(2, intent);
        finish();
    }
}
