/*
 * One screen serves two levels of the ranking list, picked by the "code" extra. Without a code,
 * load asks for prc_app_getranktype and shows the types through RankTypeAdapter; tapping a type
 * starts a new instance of this screen with that type's code and name. With a code, load asks for
 * prc_app_getrank for that code and shows RankAdapter rows. Either way the request is built inside
 * DateUtil's time callback, and the list fills only when the header reports 有数据.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.RankBean;
import com.m1039.drive.bean.RankTypeBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.RankAdapter;
import com.m1039.drive.ui.adapter.RankTypeAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 排行榜 (community popup). Without a "code" extra it shows the ranking types (RankTypeAdapter,
 * prc_app_getranktype); a type card opens this screen again with that type's "code" and "name",
 * which shows the type's ranking (RankAdapter, prc_app_getrank).
 */
public class NewRankingListActivity extends BaseActivity {

    /**
     * Given a vertical LinearLayoutManager in onCreate before load runs, so the callback only has
     * to set the adapter.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ranking_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        final String code = getIntent().getStringExtra("code");
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(code == null ? "排行榜" : getIntent().getStringExtra("name"));
        list = (RecyclerView) findViewById(R.id.rank_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Example: code R1 gives prc_app_getrank with parms "|code=R1|index=1"; no code gives
        // prc_app_getranktype with an empty string, so only the account is sent.
        load(code == null ? "prc_app_getranktype" : "prc_app_getrank", code == null ? "" : "|code=" + code + "|index=1");
    }

    private void load(final String prc, final String parms) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The extra parms go right after the account and the millisecond right after them,
            // e.g. account=U|code=R1|index=1 followed by the digits.
            String params = "methodName=JJApp&prc=" + prc + "&parms=account=" + MjiajiaApplication.getInstance().useraccount + parms + millisecond;
            OkHttpUtils.get()
                    .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any header other than 有数据 stops here, leaving the list with no adapter.
                    if (!"有数据".equals(jsonObject.getJSONObject("head").getString("stateinfo"))) {
                        return;
                    }
                    // The response is told apart by the prc this call was made with, not by
                    // anything in the body.
                    if ("prc_app_getrank".equals(prc)) {
                        list.setAdapter(new RankAdapter(NewRankingListActivity.this, JSON.parseArray(jsonObject.getString("body"), RankBean.class)));
                        return;
                    }
                    // The parsed list is kept final so the click listener reads code and name, by
                    // position, from the same list the adapter shows.
                    final List<RankTypeBean> types = JSON.parseArray(jsonObject.getString("body"), RankTypeBean.class);
                    RankTypeAdapter adapter = new RankTypeAdapter(NewRankingListActivity.this, types);
                    adapter.setOnItemClickListener(new RankTypeAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(NewRankingListActivity.this, NewRankingListActivity.class);
                            intent.putExtra("code", types.get(position).getCode());
                            intent.putExtra("name", types.get(position).getName());
                            startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                        }
                    });
                    list.setAdapter(adapter);
                }
            });
        });
    }
}
