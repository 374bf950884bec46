/*
 * Fetches the comments on one driving school and lists them as plain text rows, one per comment.
 * onCreate reads the school id from the intent and hands it to getComments. getComments waits for
 * DateUtil's time callback, then builds and sends the request. The list is filled only when the
 * response header reports data.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.SchoolCommentBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 驾校评价 (评分 on a recommended school's card, the evaluations on its details): the comments on the school in the
 * "schoolId" extra (prc_app_GetUserTalkToJXList, as the card's danmaku asks), one SchoolCommentBean a row: who, the
 * score, what and when.
 */
public class MoreSchoolCommentActivity extends BaseActivity {

    /**
     * Assigned in onCreate before getComments starts the request, so it is already set when the
     * response callback fills it.
     */
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("驾校评价");
        list = (ListView) findViewById(R.id.list_view);
        getComments(getIntent().getStringExtra("schoolId"));
    }

    private void getComments(String schoolId) {
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The millisecond from the callback is concatenated right after index=1, and this
            // string, not the final URL, is what RandomUtil.setSign receives.
            String url = "methodName=JJApp&prc=prc_app_GetUserTalkToJXList&parms=jxid=" + schoolId + "|index=1" + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + url + RandomUtil.setSign(url))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Any stateinfo other than 有数据 leaves the list without an adapter, so an empty
                    // result shows nothing.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        List<String> rows = new ArrayList<>();
                        for (SchoolCommentBean comment : JSON.parseArray(jsonObject.getString("body"), SchoolCommentBean.class)) {
                            // Example: nickname A, score 4, content B and date C give the row "A
                            // 4分", then B and C on their own lines.
                            rows.add(comment.getNickname() + "  " + comment.getScore() + "分\n" + comment.getTalkcontent() + "\n" + comment.getTalkdate());
                        }
                        list.setAdapter(new ArrayAdapter<>(MoreSchoolCommentActivity.this, android.R.layout.simple_list_item_1, rows));
                    }
                }
            });
        });
    }
}
