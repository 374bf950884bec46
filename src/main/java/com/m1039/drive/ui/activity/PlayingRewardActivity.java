/*
 * Sets up a vertical RecyclerView over the tippers list, then reads the topic id and type from the
 * intent and requests the tippers once. The request waits for DateUtil's network time. On a reply
 * with data it appends the parsed PlayingRewardBean rows and refreshes the adapter.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.PlayingRewardBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.PlayingRewardAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 打赏: the tippers of the topic in the "id" extra ("type" talk), over prc_app_getdashang, each
 * with the coins given; a row opens that user's FriendInfoActivity.
 */
public class PlayingRewardActivity extends BaseActivity {

    /**
     * Shared with PlayingRewardAdapter, which reads this same list; rows are only appended, once
     * per screen, since getTippers runs only from onCreate.
     */
    private final List<PlayingRewardBean> tippers = new ArrayList<>();
    private PlayingRewardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_reward);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("打赏");
        RecyclerView list = (RecyclerView) findViewById(R.id.playing_reward_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlayingRewardAdapter(this, tippers);
        list.setAdapter(adapter);
        // A missing extra is passed as null and then shows up as the text null in the query,
        // because Java string concatenation prints null that way.
        getTippers(getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
    }

    private void getTippers(String tid, String type) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // tid and type name the topic and index is fixed at 1, so only that first index is
            // listed; the network time follows it.
            String params = "methodName=JJApp&prc=prc_app_getdashang&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|tid=" + tid + "|type=" + type + "|index=1" + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if ("有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        // body is parsed as an array of PlayingRewardBean; a failed request or a
                        // reply without data leaves the list empty.
                        tippers.addAll(JSON.parseArray(jsonObject.getString("body"), PlayingRewardBean.class));
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        });
    }
}
