/*
 * Lets a signed-in user change their password. Tapping the right-hand title text runs
 * checkPassword, which checks the three fields against the password held in MjiajiaApplication and
 * calls sendPassword only when every check passes. sendPassword posts a pipe-delimited parms
 * string with its MD5 sign through AbHttpUtil. On an ok result, the new password replaces
 * app.password and the copy stored in the myjiajia preferences, and the screen closes. The entered
 * values are kept in fields so the response callback can still read newPassword after the form has
 * been read.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MD5;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private ImageView title_left;
    private TextView title_rightcon;
    private TextView title;
    private EditText etPassword, etNewPassword, etNewPassword2;
    /**
     * Trimmed copies of the three inputs. checkPassword fills them, and sendPassword and its
     * response callback read them later.
     */
    private String oldPassword, newPassword, newPassword2;
    private AbHttpUtil mAbHttpUtil;
    private MjiajiaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Registers this screen with ActivityManagerUtils before the views are wired.
        ActivityManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_left.setOnClickListener(this);
        title_rightcon = (TextView) findViewById(R.id.title_right_con);
        title_rightcon.setVisibility(View.VISIBLE);
        title_rightcon.setText("完成");
        title_rightcon.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_center);
        title.setVisibility(View.VISIBLE);
        title.setText("修改密码");
        etPassword = (EditText) findViewById(R.id.change_name);
        etNewPassword = (EditText) findViewById(R.id.change_new_name);
        etNewPassword2 = (EditText) findViewById(R.id.change_new_name2);
        app = (MjiajiaApplication) getApplication();
        // The HTTP helper and its timeout of 10000 are set up here, so sendPassword relies on
        // initView having run first.
        mAbHttpUtil = AbHttpUtil.getInstance(this);
        mAbHttpUtil.setTimeout(10000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right_con:
                checkPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failing message is shown. An empty old
     * password returns with no message at all. A wrong old password shows 原始密码错误 before the new
     * fields are looked at. Example: the old password matches and the new one is abc12 (5 chars),
     * so the length message shows; new abc123 with confirm abc124 shows 新密码不一致.
     */
    private void checkPassword() {
        oldPassword = etPassword.getText().toString().trim();
        newPassword = etNewPassword.getText().toString().trim();
        newPassword2 = etNewPassword2.getText().toString().trim();

        if (!TextUtils.isEmpty(oldPassword)) {
            // The check is against the password cached in app.password, not against the server.
            if (oldPassword.equals(app.password)) {
                if (newPassword.length() >= 6) {
                    if (!TextUtils.isEmpty(newPassword2)) {
                        if (newPassword.equals(newPassword2)) {
                            sendPassword();
                        } else {
                            ToastUtils.showToast("新密码不一致");
                        }
                    } else {
                        ToastUtils.showToast("请输入确认密码");
                    }
                } else {
                    ToastUtils.showToast("请填写至少6位以上的密码");
                }
            } else {
                ToastUtils.showToast("原始密码错误");
            }
        }
    }

    private void sendPassword() {
        // parms separates its key=value pairs with '|', so a '|' inside the new password would
        // split it into an extra field; the request is refused instead.
        if (newPassword.contains("|")) {
            ToastUtils.showToast("密码不能包含 | 字符");
            return;
        }
        // Example: account u1, old abc123 and new xyz789 give
        // useraccount=u1|oldpwd=abc123|newpwd=xyz789. The same string is sent as parms and as
        // remark, and is hashed by MD5.encrypt for sign.
        String parms = "useraccount=" + app.useraccount + "|oldpwd=" + oldPassword + "|newpwd=" + newPassword;
        AbRequestParams params = new AbRequestParams();
		/* 添加业务请求参数 */
        params.put("methodName", "JJApp");
        params.put("prc", "prc_app_modifyPassword");
        params.put("parms", parms);
        params.put("remark", parms);
        params.put("sign", MD5.encrypt(parms));

        Log.d("zz", "user_Account=" + app.useraccount);
        String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";
        mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(int statusCode, String content,
                                  Throwable error) {
                ToastUtils.showToast("修改失败");
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                // The reply must be a JSON object whose head holds stateinfo, and only stateinfo
                // 有数据 leads on to the body array. Any JSON error is printed and no message is
                // shown to the user.
                try {
                    JSONObject obj = new JSONObject(content);
                    String head = obj.getString("head");
                    JSONObject heads = new JSONObject(head);
                    String stateinfo = heads.getString("stateinfo");
                    if (stateinfo.equals("有数据")) {
                        String result = obj.getString("body");
                        JSONArray objarr = new JSONArray(result);
                        // Each element of body is checked. An element with result ok updates the
                        // in-memory and stored password, so later checkPassword calls compare
                        // against the new value, and then closes the screen. Any other result
                        // shows 修改失败.
                        for (int i = 0; i < objarr.length(); i++) {
                            JSONObject jsonobject = objarr.getJSONObject(i);
                            String changeResult = jsonobject.getString("result");
                            if ("ok".equals(changeResult)) {
                                app.password = newPassword;
                                getSharedPreferences("myjiajia", MODE_PRIVATE).edit().putString("password", newPassword).apply();
                                ToastUtils.showToast("修改成功！");
                                ChangePasswordActivity.this.finish();
                            } else {
                                ToastUtils.showToast("修改失败");
                            }
                        }
                    } else {
                        ToastUtils.showToast("修改失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
