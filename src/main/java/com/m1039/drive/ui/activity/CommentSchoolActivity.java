/*
 * Lets the user rate and comment on a driving school. onCreate wires the back button, the
 * RatingBar and the EditText, and the submit button calls commit. commit refuses blank text, waits
 * for the network time, then sends one signed GET request. If the reply's head state is 有数据 and
 * its first body row says ok, a CommentSchoolResult is posted on the EventBus and the screen
 * closes; any other result text is shown as a toast.
 */
package com.m1039.drive.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.CommentSchoolResult;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 驾校评论 (评论 on a sign-up order, the 驾校评论 task): the user scores and comments on the school in the "jxid"
 * extra (prc_app_UserTalkToJX); the comment then stands among the school's comments (prc_app_GetUserTalkToJXList),
 * and CommentSchoolResult tells the sign-up orders to reload.
 */
public class CommentSchoolActivity extends BaseActivity {

    /**
     * Its rating is cast to int when it is sent, so half stars are dropped: 3.5 goes out as 3.
     */
    private RatingBar score;
    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_school);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("驾校评论");
        score = (RatingBar) findViewById(R.id.rb_school_score);
        content = (EditText) findViewById(R.id.et_school_comment);
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused below.
        String talk = content.getText().toString().trim();
        if (TextUtils.isEmpty(talk)) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }
        // The request is built only after the network time arrives; millisecond goes after the
        // parameters and is part of the signed string.
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // The parms segment joins key=value pairs with '|'. talkcontent is left open so the
            // comment can be added in two forms below.
            String head = "methodName=JJApp&prc=prc_app_UserTalkToJX&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|jxid=" + getIntent().getStringExtra("jxid") + "|score=" + (int) score.getRating() + "|talkcontent=";
            // The signature covers the raw comment text, while the URL carries the Uri-encoded
            // text. For a comment 'a b', the signed string holds 'a b' and the URL holds 'a%20b'.
            String params = head + talk + millisecond;
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + head + Uri.encode(talk) + millisecond + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("评论失败，请检查网络后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // If the head state is anything other than 有数据, the user gets no feedback and
                    // the screen stays open.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        // Only the first body row is read. Its result is either ok or a message
                        // that is shown to the user as it is.
                        String result = jsonObject.getJSONArray("body").getJSONObject(0).getString("result");
                        if (TextUtils.equals(result, "ok")) {
                            ToastUtils.showToast("评论成功");
                            // Subscribers to CommentSchoolResult are told before this screen
                            // closes.
                            EventBus.getDefault().post(new CommentSchoolResult());
                            finish();
                        } else {
                            ToastUtils.showToast(result);
                        }
                    }
                }
            });
        });
    }
}
