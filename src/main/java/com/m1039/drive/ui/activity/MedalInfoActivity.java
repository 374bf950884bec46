/*
 * Shows the medals of the account given as the account extra. getMedals gets the network time and
 * sends a signed prc_app_getbadge request for that account. On 有数据 it hands the parsed
 * MedalInfoBean list to MedalInfoAdapter, together with whether the account is the signed-in
 * user's own. A network error shows a toast, and an answer without data leaves the list empty.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.MedalInfoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.MedalInfoAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Medals of the "account" extra (VIP, Q&A, experience, in that order), as its owner or as another user sees them.
 */
public class MedalInfoActivity extends BaseActivity {

    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_info_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("我的勋章");
        list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The account comes only from the extra; when the extra is missing, the query carries the
        // text null.
        getMedals(getIntent().getStringExtra("account"));
    }

    private void getMedals(final String account) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_getbadge&parms=account=" + account + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MedalInfoActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if ("有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        // isMe compares the signed-in account with the one shown, so the adapter
                        // can lay out the medals for their owner or for another user.
                        boolean isMe = MjiajiaApplication.getInstance().useraccount.equals(account);
                        list.setAdapter(new MedalInfoAdapter(MedalInfoActivity.this, isMe,
                                JSON.parseArray(jsonObject.getString("body"), MedalInfoBean.class)));
                    }
                }
            });
        });
    }
}
