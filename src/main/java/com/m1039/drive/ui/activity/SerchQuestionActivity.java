/*
 * Lists the questions asked of the user's school and narrows them by a search key. It reuses the
 * topic-search layout and loads the full list once with an empty key. Each search sends one signed
 * GET with the key as the where filter. Every answer rebuilds the list: each body row becomes a
 * string map handed to the shared answer adapter.
 */
package com.m1039.drive.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.TeacherAnswerAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 学员问答 (NewSignUpFragment): the questions that students asked the user's school (prc_app_getJXQuestionList, as
 * SchoolQuestionsListFragment asks it), all of them at first and then those that hold the searched key (its where);
 * a row of TeacherAnswerAdapter opens AnswerSonActivity.
 */
public class SerchQuestionActivity extends BaseActivity {

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the topic search, so the field, button and list ids match; only the title
        // and hint differ.
        setContentView(R.layout.activity_search_hua_ti);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("学员问答");
        final EditText et_search = (EditText) findViewById(R.id.et_search);
        et_search.setHint("搜索问题");
        list = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.tv_search).setOnClickListener(v -> search(et_search.getText().toString().trim()));
        // An empty key means no where filter, which loads every question when the screen opens.
        search("");
    }

    /**
     * Unlike the topic search, an empty key is accepted and sent. Clearing the field and searching
     * therefore shows the whole list again.
     */
    private void search(final String key) {
        final MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The signed text uses the raw key and the URL uses the encoded one. The network time
            // follows the key directly, so a search for 灯光 sends where=灯光 followed by the digits.
            String params = "methodName=JJApp&prc=prc_app_getJXQuestionList&parms=jxid=" + app.jxid + "|useraccount=" + app.useraccount + "|index=1|where=" + key + millisecond;
            String query = "methodName=JJApp&prc=prc_app_getJXQuestionList&parms=jxid=" + app.jxid + "|useraccount=" + app.useraccount + "|index=1|where=" + Uri.encode(key) + millisecond;
            OkHttpUtils.get().url("http://server.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("网络异常，请稍后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject json = JSON.parseObject(response);
                    // The list starts empty so that a no-data answer still sets an adapter over an
                    // empty list, which clears earlier results.
                    List<Map<String, String>> rows = new ArrayList<>();
                    if ("有数据".equals(json.getJSONObject("head").getString("stateinfo"))) {
                        JSONArray body = json.getJSONArray("body");
                        for (int i = 0; i < body.size(); i++) {
                            Map<String, String> row = new HashMap<>();
                            // Every field of a row is copied as a string under its own key,
                            // because the adapter reads maps of strings rather than JSON objects.
                            for (String k : body.getJSONObject(i).keySet()) {
                                row.put(k, body.getJSONObject(i).getString(k));
                            }
                            rows.add(row);
                        }
                    } else {
                        ToastUtils.showToast("未查询到数据");
                    }
                    list.setAdapter(new TeacherAnswerAdapter(SerchQuestionActivity.this, rows));
                }
            });
        });
    }
}
