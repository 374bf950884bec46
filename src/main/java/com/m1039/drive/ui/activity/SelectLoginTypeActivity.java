/*
 * Lets someone with no session either go to the login screen or create an account. Registration
 * checks the phone and password locally, fetches the network time, sends one signed GET and reads
 * a single result string from the answer. On "ok" it sets the app-wide registration flag, opens
 * the login screen with the phone number passed along, and closes itself.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.HttpInterfaceConstants;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Opened by the home screen when nobody is logged in: 登录 goes to LoginActivity; 注册 makes an
 * account from a phone number and password (JJApp prc_app_register, parms=phone|password, answered
 * as body[0].result "ok" or the refusal) and opens the login for it with app.isregister set, so
 * that the first login asks the home screen (UpdateSelectsf) to have the study info completed.
 */
public class SelectLoginTypeActivity extends BaseActivity {

    private EditText phone;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_login_type);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("登录");
        phone = (EditText) findViewById(R.id.et_account);
        password = (EditText) findViewById(R.id.et_password);
        // Opening the login screen also finishes this one, so going back from login does not
        // return here.
        findViewById(R.id.bt_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        findViewById(R.id.zhuce).setOnClickListener(v -> register());
    }

    private void register() {
        final String account = phone.getText().toString().trim();
        final String pwd = password.getText().toString();
        // The phone must be exactly 11 characters after trimming. The password is taken untrimmed
        // and needs at least 6 characters, so "13800000000" with "abc12" is refused for the short
        // password. Only lengths are checked, not whether the phone is all digits.
        if (account.length() != 11 || pwd.length() < 6) {
            ToastUtils.showToast("请输入11位手机号和至少6位密码");
            return;
        }
        // The parms value separates phone and password with '|', so a password holding '|' would
        // be read as extra fields. Such a password is refused here.
        if (pwd.contains("|")) {
            ToastUtils.showToast("密码不能包含 | 字符");
            return;
        }
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // params holds the raw password and is the text that gets signed. query is what goes
            // into the URL, with the password passed through Uri.encode. In both, the time in
            // milliseconds follows the password directly.
            String params = "methodName=JJApp&prc=prc_app_register&parms=" + account + "|" + pwd + millisecond;
            String query = "methodName=JJApp&prc=prc_app_register&parms=" + account + "|" + Uri.encode(pwd) + millisecond;
            OkHttpUtils.get().url(HttpInterfaceConstants.REQUEST_URL + query + RandomUtil.setSign(params)).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showToast("注册失败，请检查网络");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JSONObject json = JSON.parseObject(response);
                            // A response that parses to null, or one with a missing or empty body,
                            // becomes the message "注册失败". It then takes the same refusal path as a
                            // server message.
                            JSONArray body = json == null ? null : json.getJSONArray("body");
                            String result = body == null || body.isEmpty() ? "注册失败" : body.getJSONObject(0).getString("result");
                            // Any result other than "ok" is shown as the toast text itself, so the
                            // server's refusal reaches the user unchanged.
                            if (!"ok".equals(result)) {
                                ToastUtils.showToast(result);
                                return;
                            }
                            ToastUtils.showToast("注册成功，请登录");
                            // Set before the login screen opens, so the login that follows knows
                            // this account was just created.
                            MjiajiaApplication.getInstance().isregister = true;
                            startActivity(new Intent(SelectLoginTypeActivity.this, LoginActivity.class).putExtra("account", account));
                            finish();
                        }
                    });
        });
    }
}
