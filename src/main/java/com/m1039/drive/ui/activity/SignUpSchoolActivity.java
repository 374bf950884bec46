/*
 * Shows the class types of one driving school and opens the online sign-up screen for the one
 * tapped. onCreate reads the "title" and "schoolId" extras, sets up a vertical RecyclerView and
 * calls getClassType. getClassType first waits for DateUtil's network time, then sends a signed
 * GET. Only when the reply head says 有数据 does it fill the list, with an adapter whose row clicks
 * carry that class's fields to BaoMingOnLineActivity. On a network error or any other state the
 * list stays without an adapter.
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
import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolClassTypeBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.adapter.SchoolParticlarsClassTypeAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 选择班型 (立即报名 / 全部班型 on a recommended school's card, 报名 on its details): the class types of the school in
 * the "schoolId" extra (Default.ashx prc_app_getcxbb, as SchoolParticularsFragment asks), shown by
 * SchoolParticlarsClassTypeAdapter; a row opens 在线报名 for that class, as a class cell on the card does.
 */
public class SignUpSchoolActivity extends BaseActivity {

    private RecyclerView list;
    /**
     * Read once in onCreate; used both as school_id in the request and as the "jxid" extra of
     * every sign-up Intent. A missing extra is concatenated into the query as the text null.
     */
    private String schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title_center)).setText(TextUtils.isEmpty(title) ? "报名" : title);
        schoolId = getIntent().getStringExtra("schoolId");
        list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        getClassType();
    }

    private void getClassType() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The millisecond value is appended straight after the parms, so it is part of the
            // string that RandomUtil.setSign signs: school id 7 gives
            // school_id=7&prc=prc_app_getcxbb&parms=jlyid=1001 followed directly by the
            // millisecond value.
            String params = "methodName=self&school_id=" + schoolId + "&prc=prc_app_getcxbb&parms=jlyid=1001" + millisecond;
            OkHttpUtils.get().url("http://xy.example:12345/drivingServcie/rest/driving_json/Default.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any head.stateinfo other than 有数据 builds no adapter and leaves the list as
                    // it was.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        List<SchoolClassTypeBean> classList = JSON.parseArray(jsonObject.getString("body"), SchoolClassTypeBean.class);
                        SchoolParticlarsClassTypeAdapter adapter = new SchoolParticlarsClassTypeAdapter(SignUpSchoolActivity.this, classList);
                        adapter.setOnItemClickListener((view, position) -> {
                            // classList is captured by the listener, so position indexes the same
                            // list the adapter shows.
                            SchoolClassTypeBean bean = classList.get(position);
                            Intent intent = new Intent(SignUpSchoolActivity.this, BaoMingOnLineActivity.class);
                            intent.putExtra("type", bean.getTypename());
                            intent.putExtra("money", bean.getNamevalue());
                            intent.putExtra("des", bean.getRemark());
                            intent.putExtra("jxid", schoolId);
                            // BaoMingOnLineActivity receives empty strings for offerMoney and
                            // teamMoney from this screen, rather than missing extras.
                            intent.putExtra("offerMoney", "");
                            intent.putExtra("teamMoney", "");
                            startActivity(intent);
                        });
                        // The adapter is set inside the callback, so rows appear only after the
                        // reply arrives.
                        list.setAdapter(adapter);
                    }
                }
            });
        });
    }
}
