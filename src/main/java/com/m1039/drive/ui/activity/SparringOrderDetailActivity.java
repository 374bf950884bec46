/*
 * Lists the current user's sparring requests and sparring orders in one ListView. onCreate binds a
 * SimpleAdapter to the shared rows list and then starts two independent requests, one per order
 * type. Each callback parses its body into its own bean type, appends one title/remark row per
 * bean and refreshes the adapter. The replies may arrive in either order, so whichever comes first
 * has its rows on top.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.FindSparringOrderBean;
import com.m1039.drive.bean.XuQiuBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Sparring orders (PocketCarFragment, no school bound): the user's sparring requests (prc_app_getuserorder of type 需求,
 * as XuQiuBean) and sparring orders (of type 陪练, as FindSparringOrderBean), one row each.
 */
public class SparringOrderDetailActivity extends BaseActivity {

    /**
     * Shared by both callbacks and backing the adapter; rows are only appended in place and then
     * announced with notifyDataSetChanged.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("陪练订单");
        // The keys title and remark map, in that order, to tv_title and tv_remark in each row
        // layout.
        adapter = new SimpleAdapter(this, rows, R.layout.item_new_icon_text, new String[]{"title", "remark"}, new int[]{R.id.tv_title, R.id.tv_remark});
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        getOrderList("需求");
        getOrderList("陪练");
    }

    private void getOrderList(String type) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // type goes into the pipe-separated parms with index=1 as the only page asked for, and
            // the millisecond value follows the parms and is signed with them.
            String params = "methodName=JJApp&prc=prc_app_getuserorder&parms=account=" + MjiajiaApplication.getInstance().useraccount + "|type=" + type + "|index=1" + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any state other than 有数据 adds nothing and leaves rows from the other reply
                    // untouched.
                    if (!TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        return;
                    }
                    String body = jsonObject.getString("body");
                    // The type captured from the call picks the bean class, since both types come
                    // back under the same body key.
                    if ("需求".equals(type)) {
                        for (XuQiuBean bean : JSON.parseArray(body, XuQiuBean.class)) {
                            // A request row reads 发布需求 followed by class name and state; the line
                            // below shows day, time, address and ￥price.
                            rows.add(row("发布需求 " + bean.pclassname + " " + bean.psate,
                                    bean.pday + " " + bean.ptime + " " + bean.paddress + " ￥" + bean.pprice));
                        }
                    } else {
                        for (FindSparringOrderBean bean : JSON.parseArray(body, FindSparringOrderBean.class)) {
                            rows.add(row(bean.getOrdername() + " " + bean.getStatus(),
                                    bean.getName() + " " + bean.getMobile() + " " + bean.getAddress() + " ￥" + bean.getPrice()));
                        }
                    }
                    // Needed because rows is changed in place rather than handed to a new adapter.
                    adapter.notifyDataSetChanged();
                }
            });
        });
    }

    /**
     * Builds one adapter row; its keys must match the from array given to SimpleAdapter.
     */
    private static Map<String, String> row(String title, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("remark", remark);
        return map;
    }
}
