/*
 * Shows one school's team offer and the people who have joined it. onCreate fills the title and a
 * deposit line from the launching intent's extras, then getTeam makes two requests in a fixed
 * order. The first request returns the team, including the tid that the second request needs. Both
 * requests go through ask, which reaches the callback only for a response that carries data.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.JoinTeamPeopleBean;
import com.m1039.drive.bean.MyTeamBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.JoinTeamPeopleAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Team sign-up at the school handed by RecommendSchoolFragment: the school's team (prc_app_getteam, a MyTeamBean with
 * its tier discounts and places) and the people who joined it (prc_app_getteampeople), shown by JoinTeamPeopleAdapter.
 */
public class TeamActivity extends BaseActivity {

    /**
     * Holds only the deposit line at first, and gets the full team text once the first request
     * answers.
     */
    private TextView team;
    /**
     * Gets its adapter only when the people request returns data; until then it shows nothing.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_team);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("jxname").isEmpty() ? "团报" : extra("jxname"));
        team = (TextView) findViewById(R.id.plain_content);
        // This placeholder shows at once; getTeam later writes the whole text again with the
        // deposit as its first line.
        team.setText("定金：" + extra("deposit"));
        list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        getTeam();
    }

    private void getTeam() {
        // The people request is made inside this callback because it needs the tid from this
        // response.
        ask("prc_app_getteam&parms=account=" + MjiajiaApplication.getInstance().useraccount + "|jxid=" + extra("jxid"), body -> {
            // Only the first row of the team array is read.
            MyTeamBean bean = JSON.parseArray(body, MyTeamBean.class).get(0);
            // Each tier line reads, for example, "满5人优惠200元" when t1_num is 5 and t1_yh is 200.
            team.setText("定金：" + extra("deposit") + "\n" + bean.getJxnote()
                    + "\n满" + bean.getT1_num() + "人优惠" + bean.getT1_yh() + "元"
                    + "\n满" + bean.getT2_num() + "人优惠" + bean.getT2_yh() + "元"
                    + "\n满" + bean.getT3_num() + "人优惠" + bean.getT3_yh() + "元"
                    + "\n已参团" + bean.getPnum() + "/" + bean.getMaxpeople() + "人，" + bean.getEnddate() + "截止");
            ask("prc_app_getteampeople&parms=tid=" + bean.getTid(), people -> list.setAdapter(
                    new JoinTeamPeopleAdapter(TeamActivity.this, JSON.parseArray(people, JoinTeamPeopleBean.class))));
        });
    }

    /** asks the backend for a procedure's rows and hands on the body when it has any */
    private void ask(final String prcAndParms, final Rows rows) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The timestamp from the network clock is appended right after prcAndParms, so every
            // call through ask carries a fresh value.
            String params = "methodName=JJApp&prc=" + prcAndParms + millisecond;
            // setSign is called on the finished params string and its result is appended after it,
            // so params must be complete before this call.
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any stateinfo other than 有数据 skips the callback, so the screen keeps
                    // whatever it already shows.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        rows.on(jsonObject.getString("body"));
                    }
                }
            });
        });
    }

    /**
     * Receives the raw body string; each caller parses it into its own bean type.
     */
    private interface Rows {
        void on(String body);
    }

    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        // Intent extras may be absent entirely, so both a null Bundle and a missing key give null
        // here.
        Object value = extras == null ? null : extras.get(key);
        // String.valueOf lets numeric extras such as the deposit be read as text.
        return value == null ? "" : String.valueOf(value);
    }
}
