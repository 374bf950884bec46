/*
 * Searches community topics by a typed key and lists the matches. A tap on the search text trims
 * the field and calls search, which refuses an empty key. Otherwise it waits for the network time,
 * sends one signed GET and fills the list from the answer. Each match is shown in a two-line
 * system row: the topic text above, and its tag, author nickname and school below.
 */
package com.m1039.drive.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.SearchHuaTiBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 搜索 (community popup): the topics whose tag or text holds the key (prc_app_talkquery, as StudyCarSkillChildTypeActivity
 * asks it, of no one type), one SearchHuaTiBean a row: text, tag, author and school.
 */
public class SearchHuaTiActivity extends BaseActivity {

    private EditText et_search;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hua_ti);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("搜索");
        et_search = (EditText) findViewById(R.id.et_search);
        list = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.tv_search).setOnClickListener(v -> search(et_search.getText().toString().trim()));
    }

    private void search(final String key) {
        // An empty or all-space key never reaches the server, because trim() at the click turns "
        // " into an empty string.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToast("请输入搜索内容");
            return;
        }
        // The request is built inside the network-time callback because the time in milliseconds
        // is appended right after the last parameter, so index=1 is followed directly by the
        // digits.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // These are two forms of the same string. json keeps the raw key and is the text the
            // sign is computed over. query passes the key through Uri.encode so that spaces or
            // Chinese text survive in the URL. A key of "科目 二" is signed as typed but sent
            // percent-encoded.
            String json = "methodName=JJApp&prc=prc_app_talkquery&parms=account=" + MjiajiaApplication.getInstance().useraccount + "|key=" + key + "|index=1" + millisecond;
            String query = "methodName=JJApp&prc=prc_app_talkquery&parms=account=" + MjiajiaApplication.getInstance().useraccount + "|key=" + Uri.encode(key) + "|index=1" + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(json)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject object = JSON.parseObject(response);
                    // Any state other than "有数据" removes the adapter, so a search with no matches
                    // does not leave earlier results on screen.
                    if (!TextUtils.equals(object.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        list.setAdapter(null);
                        ToastUtils.showToast("未查询到数据");
                        return;
                    }
                    List<SearchHuaTiBean> found = JSON.parseArray(object.getString("body"), SearchHuaTiBean.class);
                    // The ArrayAdapter is given text1 as its text view, so super.getView first
                    // fills text1 with the bean's toString. The override then writes both lines
                    // itself from the bean's fields.
                    list.setAdapter(new ArrayAdapter<SearchHuaTiBean>(SearchHuaTiActivity.this, android.R.layout.simple_list_item_2, android.R.id.text1, found) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View row = super.getView(position, convertView, parent);
                            SearchHuaTiBean bean = getItem(position);
                            ((TextView) row.findViewById(android.R.id.text1)).setText(bean.talkcontent);
                            ((TextView) row.findViewById(android.R.id.text2)).setText("#" + bean.tag + "# " + bean.nickname + " " + bean.jxname);
                            return row;
                        }
                    });
                }
            });
        });
    }
}
