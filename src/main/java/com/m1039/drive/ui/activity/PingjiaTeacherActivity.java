/*
 * Shows the lesson's teacher, date, type and info from the intent extras. On submit it checks that
 * a star score and some text are present, then sends them with the booking id from the "id" extra
 * once DateUtil has the network time. When the result is ok it posts the update event and closes;
 * any other result is shown to the user.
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
import com.m1039.drive.service.UpdateLoginInfo;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * 评价教练 for a trained lesson that YuYueAdapter hands (id, teacher, ddate, type, t_info): a score of one to five stars
 * and a text, sent as prc_app_pingjia; then the booking lists reload (UpdateLoginInfo "update") and show it evaluated.
 */
public class PingjiaTeacherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia_teacher);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("评价教练");
        ((TextView) findViewById(R.id.pingjia_lesson)).setText(getIntent().getStringExtra("teacher") + "\n"
                + getIntent().getStringExtra("ddate") + " " + getIntent().getStringExtra("type") + " " + getIntent().getStringExtra("t_info"));
        findViewById(R.id.pingjia_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = ((EditText) findViewById(R.id.pingjia_content)).getText().toString().trim();
        // The rating is cut to a whole number, so 4.5 stars sends 4 and half a star becomes 0,
        // which the check below rejects.
        int score = (int) ((RatingBar) findViewById(R.id.pingjia_score)).getRating();
        // Text that is blank after trimming, or zero stars, stops here with a toast and no
        // request.
        if (TextUtils.isEmpty(content) || score < 1) {
            ToastUtils.showToast("请打分并填写评价内容");
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // params holds the raw text and is what gets signed, while query holds the same text
            // percent-encoded for the URL and is otherwise identical; a space or '|' in the text
            // travels as %20 or %7C but is signed as typed.
            String params = "methodName=JJApp&prc=prc_app_pingjia&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|yuyueid=" + getIntent().getStringExtra("id") + "|score=" + score + "|pingjiacontent=" + content + millisecond;
            String query = "methodName=JJApp&prc=prc_app_pingjia&parms=account=" + MjiajiaApplication.getInstance().useraccount
                    + "|yuyueid=" + getIntent().getStringExtra("id") + "|score=" + score + "|pingjiacontent=" + Uri.encode(content) + millisecond;
            OkHttpUtils.get().url("http://api.drive.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only a failed request reaches this toast; the screen stays open, so the user
                    // can submit again.
                    ToastUtils.showToast("评价提交失败，请检查网络后重试");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Only the first element of the body array is read; its result is ok on
                    // success, and any other text is shown to the user as it is.
                    if (TextUtils.equals(jsonObject.getJSONArray("body").getJSONObject(0).getString("result"), "ok")) {
                        ToastUtils.showToast("评价成功");
                        // The event goes to the default EventBus, so any screen registered for
                        // UpdateLoginInfo receives it; finish then returns to the screen that
                        // opened this one.
                        EventBus.getDefault().post(new UpdateLoginInfo("update"));
                        finish();
                    } else {
                        ToastUtils.showToast(jsonObject.getJSONArray("body").getJSONObject(0).getString("result"));
                    }
                }
            });
        });
    }
}
