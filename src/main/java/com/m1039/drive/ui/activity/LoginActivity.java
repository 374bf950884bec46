/*
 * Signs a user in from the account and password fields. login checks that both are filled, gets
 * the network time and sends a signed UserLogin request with the app's current version. onResponse
 * sorts the answer into a failure, a refusal text or a user. keepUser then stores that user in the
 * application, through BasicUtil and in the myjiajia preferences, posts the EventBus events and
 * closes the screen. The user is therefore already stored when LoginSucessResult is posted.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.UserInfoBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.service.LoginSucessResult;
import com.m1039.drive.service.UpdateSelectsf;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * Login with account and password over UserLogin, read as MainActivity.yanzheng reads it: an
 * answer without "head" whose Result carries a "result" text is a refusal (the text is shown),
 * otherwise Result is the user. The user is kept through BasicUtil and the application, then
 * LoginSucessResult is posted (and UpdateSelectsf at the first login after a registration, SelectLoginTypeActivity)
 * and the screen closes. An account given as extra "account" is filled in.
 */
public class LoginActivity extends BaseActivity {

    private EditText account;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("登录");
        account = (EditText) findViewById(R.id.et_account);
        // When the extra is missing, getStringExtra gives null and the field is left empty.
        account.setText(getIntent().getStringExtra("account"));
        password = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_forget_password).setOnClickListener(v -> startActivity(new Intent(this, WangjimimaActivity.class)));
    }

    private void login() {
        final String phone = account.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count as part of it; only the
        // account is trimmed.
        final String pwd = password.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast("请输入账号和密码");
            return;
        }
        final MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            String params = "methodName=UserLogin&UserAccount=" + phone + "&UserPwd=" + pwd + "&version=" + app.currentVersion + millisecond;
            // params carries the raw password and is what gets signed. query carries the password
            // percent-encoded for the URL, so symbols in a password don't break the query string.
            // The account and the version go into both forms unencoded.
            String query = "methodName=UserLogin&UserAccount=" + phone + "&UserPwd=" + Uri.encode(pwd) + "&version=" + app.currentVersion + millisecond;
            OkHttpUtils.get()
                    .url("http://service.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("登录失败，请检查网络");
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A response that doesn't parse, or any answer that has a head, counts as a
                    // failure; only the Result of an answer without a head is read.
                    JSONObject result = jsonObject == null || jsonObject.getJSONObject("head") != null ? null : jsonObject.getJSONObject("Result");
                    if (result == null) {
                        ToastUtils.showToast("登录失败");
                    } else if (result.getString("result") != null) {
                        ToastUtils.showToast(result.getString("result"));
                    } else {
                        // The Result object is parsed again, from its JSON text, as a
                        // UserInfoBean.
                        keepUser(app, JSON.parseObject(result.toString(), UserInfoBean.class), phone, pwd);
                    }
                }
            });
        });
    }

    private void keepUser(MjiajiaApplication app, UserInfoBean user, String phone, String pwd) {
        // When the answer has no account, the typed one is used, so the stored user always carries
        // an account.
        if (TextUtils.isEmpty(user.getUser_account())) {
            user.setUser_account(phone);
        }
        app.setUserInfo(user);
        app.password = pwd;
        BasicUtil.setUserInfoSPOld(this, user);
        BasicUtil.setUserInfoSP(this, user);
        // The plain password and the huanxin password are also kept in the myjiajia preferences;
        // apply writes them in the background.
        getSharedPreferences("myjiajia", MODE_PRIVATE).edit()
                .putString("password", pwd)
                .putString("huanxinpwd", user.getHuanxinpwd())
                .apply();
        BasicUtil.setUserInfo(this);
        EventBus.getDefault().post(new LoginSucessResult());
        // isregister marks the first login after a registration. It is cleared right after
        // UpdateSelectsf is posted, so that event is sent only once.
        if (app.isregister) {
            EventBus.getDefault().post(new UpdateSelectsf());
            app.isregister = false;
        }
        finish();
    }
}
