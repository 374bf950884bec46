/*
 * Shows a coach's details from the intent and lists that coach's bookable time slots. onCreate
 * fills the header from the extras, attaches KeyueshiduanAdapter to shiduan, registers on EventBus
 * and calls getShiduan. Each UpdateCanOrDer event calls getShiduan again until onDestroy
 * unregisters. Each load clears shiduan and rebuilds it as one map per slot, merging the coach
 * extras with the slot's fields, then notifies the adapter.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.OrderTimeBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.UpdateCanOrDer;
import com.m1039.drive.ui.adapter.KeyueshiduanAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The bookable times of the coach handed by TeacherListAdapter / TeacherListRecyclerAdapter (prc_app_getkeyueshiduan,
 * OrderTimeBean rows with the coach's extras, shown by KeyueshiduanAdapter), loaded again when a booking is saved.
 */
public class OrderCanActivity extends BaseActivity {

    /** The coach's extras that every slot row hands on to the booking. */
    private static final String[] COACH = {"carcode", "name", "kcdanjia", "code", "kemu", "kemucode", "photourl", "xingxing",
            "lable", "jiaoling", "yukeshi1", "monthtraing", "sex", "mobile"};
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced,
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<Map<String, String>> shiduan = new ArrayList<>();
    private KeyueshiduanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_can);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("name").isEmpty() ? "教练" : extra("name"));
        ((TextView) findViewById(R.id.coach_info)).setText(extra("schoolname") + "\n"
                + extra("kemu") + "\n"
                + extra("tcx") + "\n"
                + extra("place") + "\n"
                + extra("notice") + "\n"
                + extra("describe"));
        adapter = new KeyueshiduanAdapter(this, shiduan);
        ((ListView) findViewById(R.id.shiduan_list)).setAdapter(adapter);
        // Registered only after the adapter exists, because an UpdateCanOrDer event starts a
        // reload that ends in adapter.notifyDataSetChanged.
        EventBus.getDefault().register(this);
        getShiduan();
    }

    @Subscribe
    public void onEvent(UpdateCanOrDer event) {
        getShiduan();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getShiduan() {
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // jxid comes from the application and code from the intent; a missing code extra is
            // sent as an empty string because extra() never returns null.
            String params = "methodName=JJApp&prc=prc_app_getkeyueshiduan&parms=jxid=" + app.jxid + "|code=" + extra("code") + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Clearing before the state check means a reload that finds no data empties
                    // the list instead of keeping the old slots.
                    shiduan.clear();
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        for (OrderTimeBean b : JSON.parseArray(jsonObject.getString("body"), OrderTimeBean.class)) {
                            Map<String, String> row = new HashMap<>();
                            // Each row gets all 14 coach keys, with missing ones as empty strings,
                            // then the 6 slot fields, so a row has 20 entries.
                            for (String key : COACH) {
                                row.put(key, extra(key));
                            }
                            row.put("yue_date", b.yue_date);
                            row.put("shiduan", b.shiduan);
                            row.put("sdcode", b.sdcode);
                            row.put("zme", b.zme);
                            row.put("kyme", b.kyme);
                            row.put("dw", b.dw);
                            shiduan.add(row);
                        }
                    }
                    // Runs for both outcomes, so an empty list is drawn too.
                    adapter.notifyDataSetChanged();
                }
            });
        });
    }

    /**
     * Returns "" when the intent has no extras or no value for key, and String.valueOf otherwise,
     * so a non-string extra such as the int 3 comes back as "3".
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
