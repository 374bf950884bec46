/*
 * Shows two lists for the user's driving school on one screen, free training slots and coaches,
 * and a radio group picks which one is visible. Both lists are loaded at start through the one
 * generic getList. It gets the network time, sends a signed request for the given procedure with
 * the school's jxid, and refills the list that its adapter already wraps. The two requests run
 * independently and may finish in either order.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.TimeTeacherBean;
import com.m1039.drive.bean.YueTeacherBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.KongduanAdapter;
import com.m1039.drive.ui.adapter.TeacherListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 预约练车 (科二训练): the free slots of the school's coaches (prc_app_getkongduan, KongduanAdapter; a slot opens
 * OrderSureActivity) and its coaches (prc_app_getyueteacher, TeacherListAdapter; a coach opens OrderCanActivity).
 */
public class Ke2XunlianAcitivity extends BaseActivity {

    /**
     * These backing lists belong to the activity and are shared with the adapters. getList changes
     * them in place, so the adapters show the new rows once notifyDataSetChanged is called.
     */
    private final List<TimeTeacherBean> kongduan = new ArrayList<>();
    private final List<YueTeacherBean> teachers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke2_xunlian);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("预约练车");
        final ListView kongduanList = (ListView) findViewById(R.id.kongduan_list);
        final ListView teacherList = (ListView) findViewById(R.id.teacher_list);
        KongduanAdapter kongduanAdapter = new KongduanAdapter(this, kongduan);
        TeacherListAdapter teacherAdapter = new TeacherListAdapter(this, teachers);
        kongduanList.setAdapter(kongduanAdapter);
        teacherList.setAdapter(teacherAdapter);
        ((RadioGroup) findViewById(R.id.rg_xunlian)).setOnCheckedChangeListener((group, checkedId) -> {
            kongduanList.setVisibility(checkedId == R.id.rb_kongduan ? View.VISIBLE : View.GONE);
            teacherList.setVisibility(checkedId == R.id.rb_teacher ? View.VISIBLE : View.GONE);
        });
        getList("prc_app_getkongduan", TimeTeacherBean.class, kongduan, kongduanAdapter);
        getList("prc_app_getyueteacher", YueTeacherBean.class, teachers, teacherAdapter);
    }

    /**
     * Generic over the bean type so that one method loads both lists: prc picks the server
     * procedure, type is the bean each body element is parsed into, and list and adapter are the
     * pair to refill.
     */
    private <T> void getList(final String prc, final Class<T> type, final List<T> list, final BaseAdapter adapter) {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=" + prc + "&parms=jxid=" + app.jxid + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(Ke2XunlianAcitivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The list is cleared before the state check, so an answer without data
                    // empties the list instead of keeping the old rows.
                    list.clear();
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        list.addAll(JSON.parseArray(jsonObject.getString("body"), type));
                    }
                    // Called whatever the state, so the visible list always matches the cleared or
                    // refilled data.
                    adapter.notifyDataSetChanged();
                }
            });
        });
    }
}
