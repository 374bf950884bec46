/*
 * Puts the user's own rank, from the mingc extra, in a header row. It then requests the rich list
 * once for the current account, and on a reply with data sets a RichListAdapter over the parsed
 * RichListBean rows.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.RichListBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.RichListAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 富豪榜 (DriveCoinActivity): the users by their coins (prc_app_richlist, RichListBean rows), under the user's own
 * rank, the "mingc" extra.
 */
public class RichListActivity extends BaseActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("富豪榜");
        listView = (ListView) findViewById(R.id.list_view);
        // The header is added before any adapter is set, which ListView requires on Android
        // versions before 4.4; it has 30 pixels of padding on each side.
        TextView mine = new TextView(this);
        mine.setPadding(30, 30, 30, 30);
        mine.setText("我的排名：" + getIntent().getStringExtra("mingc"));
        listView.addHeaderView(mine);
        getRichList();
    }

    private void getRichList() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The account is the only parameter, with the network time after it;
            // RandomUtil.setSign is given the whole string.
            String params = "methodName=JJApp&prc=prc_app_richlist&parms=account=" + app.useraccount + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Without data, or after a failed request, no adapter is set.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // Each good load builds a new adapter over a freshly parsed list rather
                        // than changing an existing one.
                        listView.setAdapter(new RichListAdapter(RichListActivity.this,
                                JSON.parseArray(jsonObject.getString("body"), RichListBean.class)));
                    }
                }
            });
        });
    }
}
