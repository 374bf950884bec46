/*
 * One activity serves three screens, chosen from its extras in onCreate: a single news item with
 * its comments when "newsid" is present, local offers when the title is 本地动态, and the news list
 * otherwise. Offers use their own GetFavourableInfo request. News and comments go through ask,
 * which signs a JJApp query and hands the body array to a callback only on 有数据. List screens
 * become title/remark rows through row and show. Tapping a news row starts this same activity
 * again with that item's title, id and content.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.NewsBean;
import com.m1039.drive.bean.SchoolDynamicBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.NetplListAdapter;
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
 * News, titled with the "title" extra. 本地动态 lists the city's offers (GetFavourableInfo, as the home strip asks for
 * them) as SchoolDynamicBean rows that open their link; 学车资讯 lists the news (prc_app_getnews) as NewsBean rows, and a
 * news opened with its "newsid" shows its text and its comments (prc_app_getnewscomment) through NetplListAdapter.
 */
public class StudyCarNewsActivity extends BaseActivity {

    /**
     * Set in onCreate and read for useraccount and city when building requests.
     */
    private MjiajiaApplication app;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("title").isEmpty() ? "学车资讯" : extra("title"));
        app = MjiajiaApplication.getInstance();
        listView = (ListView) findViewById(R.id.list_view);
        // newsid is checked first, so a news item titled 本地动态 still shows its comments.
        if (!extra("newsid").isEmpty()) {
            TextView content = new TextView(this);
            content.setPadding(30, 30, 30, 30);
            content.setText(extra("newscontent"));
            // The content view is added as a header before any adapter is set, and the comment
            // adapter set later shows below it.
            listView.addHeaderView(content);
            getNewsComment();
        } else if ("本地动态".equals(extra("title"))) {
            getDynamic();
        } else {
            getNews();
        }
    }

    /**
     * Returns an extra as text whatever its stored type, so an Integer newsid 12 becomes "12". A
     * missing bundle or key becomes an empty string, so callers can test isEmpty without null
     * checks.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 本地动态: each offer opens its link
     */
    private void getDynamic() {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // useraccount and city are sent as plain query fields rather than pipe-separated
            // parms; the millisecond value is appended and signed with them.
            String params = "methodName=GetFavourableInfo&index=1&useraccount=" + app.useraccount + "&city=" + app.city + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // This reply is read the other way round from ask: a present head object ends
                    // the handler, and the offers come from the Result key.
                    if (jsonObject.getJSONObject("head") != null) {
                        return;
                    }
                    List<SchoolDynamicBean> list = JSON.parseArray(jsonObject.getString("Result"), SchoolDynamicBean.class);
                    List<Map<String, String>> rows = new ArrayList<>();
                    for (SchoolDynamicBean bean : list) {
                        rows.add(row(bean.title, bean.showcontent));
                    }
                    show(rows);
                    // The listener captures list, so position maps to the bean shown in that row.
                    // Each row opens its openurl in NetWorkActivity, titled with the offer title.
                    listView.setOnItemClickListener((parent, view, position, rowId) -> {
                        Intent intent = new Intent(StudyCarNewsActivity.this, NetWorkActivity.class);
                        intent.putExtra("weburl", list.get(position).openurl);
                        intent.putExtra("title", list.get(position).title);
                        startActivity(intent);
                    });
                }
            });
        });
    }

    /**
     * 学车资讯: each news opens its text and comments
     */
    private void getNews() {
        ask("prc_app_getnews", "account=" + app.useraccount + "|index=1", body -> {
            // body is serialized back to text so fastjson can bind it to NewsBean.
            List<NewsBean> list = JSON.parseArray(body.toJSONString(), NewsBean.class);
            List<Map<String, String>> rows = new ArrayList<>();
            for (NewsBean bean : list) {
                rows.add(row(bean.newstitle, bean.newscontent));
            }
            show(rows);
            listView.setOnItemClickListener((parent, view, position, rowId) -> {
                Intent intent = new Intent(StudyCarNewsActivity.this, StudyCarNewsActivity.class);
                intent.putExtra("title", list.get(position).newstitle);
                // These three extras are what onCreate reads back to enter the single-news branch.
                intent.putExtra("newsid", list.get(position).id);
                intent.putExtra("newscontent", list.get(position).newscontent);
                startActivity(intent);
            });
        });
    }

    private void getNewsComment() {
        ask("prc_app_getnewscomment", "newsid=" + extra("newsid"), body -> {
            List<Map<String, String>> comments = new ArrayList<>();
            // Each comment object is flattened into a string map through String.valueOf, so a null
            // field becomes the text "null".
            for (int i = 0; i < body.size(); i++) {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, Object> e : body.getJSONObject(i).entrySet()) {
                    map.put(e.getKey(), String.valueOf(e.getValue()));
                }
                comments.add(map);
            }
            // NetplListAdapter receives the maps as they are, so its keys are whatever fields the
            // server sends.
            listView.setAdapter(new NetplListAdapter(StudyCarNewsActivity.this, comments));
        });
    }

    /**
     * Callback for ask, receiving the reply's body array.
     */
    private interface Body {
        void read(JSONArray body);
    }

    /**
     * Waits for DateUtil's network time and builds methodName=JJApp&prc=…&parms=… plus the
     * millisecond value, signed with RandomUtil.setSign. It calls then only when head.stateinfo is
     * 有数据; errors and other states call nothing. For example, prc_app_getnewscomment with
     * newsid=12 sends parms=newsid=12 followed directly by the millisecond value.
     */
    private void ask(String prc, String parms, Body then) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=JJApp&prc=" + prc + "&parms=" + parms + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        then.read(jsonObject.getJSONArray("body"));
                    }
                }
            });
        });
    }

    /**
     * Same key pair that show binds to tv_title and tv_remark.
     */
    private static Map<String, String> row(String title, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("remark", remark);
        return map;
    }

    /**
     * Sets a new adapter on each call rather than updating an existing one.
     */
    private void show(List<Map<String, String>> rows) {
        listView.setAdapter(new SimpleAdapter(this, rows, R.layout.item_new_icon_text, new String[]{"title", "remark"}, new int[]{R.id.tv_title, R.id.tv_remark}));
    }
}
