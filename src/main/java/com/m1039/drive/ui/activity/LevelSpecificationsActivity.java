/*
 * Shows every level with the experience it needs, together with the signed-in user's own level.
 * getLevel gets the network time, sends a signed prc_app_getlevel request for the user's account
 * and takes the first body element as a LevelBean. It pairs that bean's comma-separated name and
 * value lists into one EveryLevelBean per level. The adapter then gets that list plus the user's
 * level, level name and level value. Nothing is shown when the request fails or the state is not
 * 有数据.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.EveryLevelBean;
import com.m1039.drive.bean.LevelBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.LevelAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 等级说明 (MyUserInfoActivity): every level with the experience it takes (LevelBean's lnlist/lvlist),
 * the signed-in user's own level marked with their photo and their progress to the next one.
 */
public class LevelSpecificationsActivity extends BaseActivity {

    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_info_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("等级说明");
        list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        getLevel();
    }

    private void getLevel() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=prc_app_getlevel&parms=account=" + MjiajiaApplication.getInstance().useraccount + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (!"有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        return;
                    }
                    // Only the first body element is read; it holds both the whole level table and
                    // the user's own figures.
                    LevelBean level = JSON.parseObject(jsonObject.getJSONArray("body").getString(0), LevelBean.class);
                    // lnlist and lvlist are parallel comma-separated lists. For example, lnlist
                    // "a,b,c" with lvlist "0,100,300" gives three rows: a needs 0, b needs 100 and
                    // c needs 300. The loop runs over names, so values needs at least as many
                    // entries as names.
                    String[] names = level.getLnlist().split(",");
                    String[] values = level.getLvlist().split(",");
                    List<EveryLevelBean> levels = new ArrayList<>();
                    for (int i = 0; i < names.length; i++) {
                        EveryLevelBean every = new EveryLevelBean();
                        every.setLevelname(names[i]);
                        every.setLevelvalue(values[i]);
                        levels.add(every);
                    }
                    LevelAdapter adapter = new LevelAdapter(LevelSpecificationsActivity.this, levels, level.getLevel(),
                            level.getLevelname(), level.getLevelvalue());
                    // the adapter hands every tap on a level to its listener; a level opens nothing further
                    adapter.setOnItemClickListener((view, position) -> {
                    });
                    list.setAdapter(adapter);
                }
            });
        });
    }
}
