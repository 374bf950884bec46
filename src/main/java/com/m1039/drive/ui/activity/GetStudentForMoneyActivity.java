/*
 * Shows a recruiter's totals above a list of per-student commission rows. onCreate builds one
 * parms string from the signed-in account and the jxid extra and calls getRecruitment twice. Each
 * call fetches the network time and sends a signed JJApp request for its procedure. The shared
 * callback branches on the procedure name to fill either the header text or the list adapter. The
 * two requests are independent, so either may finish first.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.RecruitmentMoneyBean;
import com.m1039.drive.bean.TiChengDetailBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.TiChengDetailAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 招生 screen for the school in the "jxid" extra (NewSignUpFragment): the user's recruiting sums
 * (prc_app_recruitmentmoney, a RecruitmentMoneyBean) over the commission of each student they recruited
 * (prc_app_getticheng), shown by TiChengDetailAdapter.
 */
public class GetStudentForMoneyActivity extends BaseActivity {

    /**
     * Header text view holding the totals line, filled by the prc_app_recruitmentmoney reply.
     */
    private TextView sums;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("推荐学员");
        list = (ListView) findViewById(R.id.list_view);
        // Inflated with the list as parent but not attached, so it takes the list's layout params;
        // addHeaderView attaches it.
        sums = (TextView) getLayoutInflater().inflate(R.layout.drop_list_ys, list, false);
        // Added before any adapter is set, and passing false makes the header row not selectable.
        list.addHeaderView(sums, null, false);
        // Example: account u1 and jxid 5 give account=u1|jxid=5; a missing jxid extra becomes the
        // text null.
        String parms = "account=" + MjiajiaApplication.getInstance().useraccount + "|jxid=" + getIntent().getStringExtra("jxid");
        getRecruitment("prc_app_recruitmentmoney", parms);
        getRecruitment("prc_app_getticheng", parms);
    }

    private void getRecruitment(final String prc, final String parms) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=" + prc + "&parms=" + parms + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(GetStudentForMoneyActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any stateinfo other than 有数据 drops the reply silently, so the header or the
                    // list stays empty.
                    if (!TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        return;
                    }
                    // The procedure name picks the target view: commission rows go to the list and
                    // anything else to the header.
                    if ("prc_app_getticheng".equals(prc)) {
                        list.setAdapter(new TiChengDetailAdapter(GetStudentForMoneyActivity.this,
                                JSON.parseArray(jsonObject.getString("body"), TiChengDetailBean.class)));
                    } else {
                        // Only the first body row is read for the totals.
                        RecruitmentMoneyBean money = JSON.parseArray(jsonObject.getString("body"), RecruitmentMoneyBean.class).get(0);
                        // Example: stucount 3, summoney 300, received 100 and surplus 200 give
                        // 招生3人，提成300元，已发放100元，未发放200元.
                        sums.setText("招生" + money.getStucount() + "人，提成" + money.getSummoney() + "元，已发放"
                                + money.getReceived() + "元，未发放" + money.getSurplus() + "元");
                    }
                }
            });
        });
    }
}
