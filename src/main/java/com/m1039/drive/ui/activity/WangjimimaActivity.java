/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits that
 * code together with a new password. Requesting a code checks the number with isMobileNO,
 * generates a six-digit code on the device and posts it to a SendSMS endpoint through AbHttpUtil.
 * A reported success starts a 60-second countdown that blocks the resend label. Submitting checks
 * the inputs, waits for a network timestamp from DateUtil and sends an UpdatePwd GET through
 * OkHttpUtils, closing the screen on success. The countdown timer is the only state shared between
 * the two requests, and it is cancelled in onDestroy.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSON;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MD5;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.ProcessUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WangjimimaActivity extends BaseActivity implements View.OnClickListener {
    private ImageView title_left;
    private TextView title_center;
    private ImageView title_right;
    private EditText yanzhengma;
    private EditText phone;
    private EditText password;
    private Button zhuce;
    private ImageView seeorno;
    /**
     * True while the password is shown as plain text. It flips on each tap of the eye icon.
     */
    private boolean issee = false;
    private TextView chongxin;
    private Context context;
    private MjiajiaApplication app;
    private AbHttpUtil mAbHttpUtil = null;
    /**
     * Current resend countdown. It is null until the first successful send, and each later
     * successful send replaces it.
     */
    private MyCount countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wangjimima);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
        initView();
    }

    private void init() {
        this.context = this;
        app = (MjiajiaApplication) getApplication();
        // The HTTP helper has to exist before a click can reach Huoquyanzheng, which is why init
        // runs ahead of initView, where the click listeners are attached.
        mAbHttpUtil = AbHttpUtil.getInstance(this);
        // 设置超时时间
        mAbHttpUtil.setTimeout(10000);
    }

    private void initView() {
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_right = (ImageView) findViewById(R.id.title_right);
        title_right.setVisibility(View.GONE);
        title_left.setOnClickListener(this);
        title_center = (TextView) findViewById(R.id.title_center);
        title_center.setText("找回密码");
        chongxin = (TextView) findViewById(R.id.chongxin);
        chongxin.setOnClickListener(this);
        phone = (EditText) findViewById(R.id.phone);
        password = (EditText) findViewById(R.id.password);
        yanzhengma = (EditText) findViewById(R.id.yanzhengma);
        zhuce = (Button) findViewById(R.id.zhuce);
        zhuce.setOnClickListener(this);
        seeorno = (ImageView) findViewById(R.id.seeorno);
        seeorno.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wangjimima, menu);
        return true;
    }

    /**
     * Asks the server to text the given code to phone. The code is sent as key, phone followed by
     * code as remark, and the MD5 of that same string as sign; for example, phone 13812345678 with
     * code 123456 signs the string 13812345678123456.
     */
    private void Huoquyanzheng(String phone, String yanzhengma) {
        ProcessUtil.showProcess(context, "正在加载，请稍后...");
        AbRequestParams params = new AbRequestParams();
        params.put("methodName", "SendSMS");
        params.put("SendMobile", phone);
        params.put("key", yanzhengma);
        params.put("remark", phone + yanzhengma);
        params.put("sign", MD5.encrypt(phone + yanzhengma));
        String url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";
        mAbHttpUtil.post(url, params, new AbStringHttpResponseListener() {

            @Override
            public void onSuccess(int statusCode, String content) {
                ProcessUtil.dismiss();
                try {
                    // The reply holds a JSON string under Result that has to be parsed a second
                    // time to reach result. A value of "1" means the text was sent, and any other
                    // value is shown to the user as the message.
                    JSONObject json = new JSONObject(content);
                    String result = json.getString("Result");
                    JSONObject json1 = new JSONObject(result);
                    String sendResult = json1.getString("result");
                    if ("1".equals(sendResult)) {
                        ToastUtils.showToast("发送成功！");
                        // 60000 ms with 1000 ms ticks: the resend label counts down once per
                        // second and becomes clickable again after about a minute.
                        countDown = new MyCount(60000, 1000);
                        countDown.start();
                    } else {
                        ToastUtils.showToast(sendResult);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("发送失败，请稍后重试");
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                ProcessUtil.dismiss();
            }

            @Override
            public void onFailure(int statusCode, String content,
                                  Throwable error) {
                ProcessUtil.dismiss();
            }
        });

    }

    /**
     * nextInt(899999) returns 0 to 899998, so the code ranges from 100000 to 999998 and always has
     * six digits.
     */
    private String newSmsCode() {
        SecureRandom random = new SecureRandom();
        int offset = random.nextInt(899999);
        return String.valueOf(100000 + offset);
    }


    /**
     * Accepts exactly 11 digits that start with 13, 15, 17 or 18, where a 15 prefix may be
     * followed by any digit except 4. For example, 13812345678 matches, while 15412345678 and the
     * ten-digit 1381234567 do not, and embedded spaces fail the match.
     */
    public boolean isMobileNO(String mobiles) {
        String telRegex = "^((13[0-9])|(17[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";

        Pattern p = Pattern.compile(telRegex);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * The UpdatePwd request is built only inside the time callback's onSuccess, because the
     * network timestamp is part of both the sent key and the signed string.
     */
    private void quxiugai(final String phone, final String pwd, final String yanzheng) {
        DateUtil dateUtil = new DateUtil();
        dateUtil.getTimeByNetwork(new DateUtil.DateCallBackListener() {
            @Override
            public void onSuccess(String millisecond, String date) {
                // params keeps the raw values and is the string the signature is computed from,
                // while query carries the same fields percent-encoded for the URL. In both, the
                // timestamp is appended directly onto the key value with no separator.
                String params = "methodName=UpdatePwd&UserAccount=" + phone
                        + "&UserPhone=" + phone + "&uPwd=" + pwd + "&key=" + yanzheng + millisecond;
                String query = "methodName=UpdatePwd&UserAccount=" + Uri.encode(phone)
                        + "&UserPhone=" + Uri.encode(phone) + "&uPwd=" + Uri.encode(pwd) + "&key=" + Uri.encode(yanzheng) + millisecond;

                OkHttpUtils
                        .get()
                        .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + query + RandomUtil.setSign(params))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showToast("网络错误，请稍后重试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    Log.e("lyx", "response=" + response);
                                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                                    // A head.stateinfo of 失败 means failure whatever the body says;
                                    // otherwise body.result must be "1" for success. A missing
                                    // head, body or field throws inside the try and is reported as
                                    // a failed change.
                                    if (jsonObject.getJSONObject("head").getString("stateinfo").equals("失败")) {
                                        ToastUtils.showToast("修改失败");
                                    } else {
                                        if (jsonObject.getJSONObject("body").getString("result").equals("1")) {
                                            ToastUtils.showToast("修改成功");
                                            finish();
                                        } else {
                                            ToastUtils.showToast("修改失败");
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast("修改失败");
                                }
                            }
                        });

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.chongxin:
                String phone1 = phone.getText().toString().trim();
                String yanzhengma1 = yanzhengma.getText().toString().trim();
                String pass = password.getText().toString().trim();

                // Only the phone number decides whether a code is requested; a number failing the
                // pattern gets a snackbar and no request is sent.
                if (!isMobileNO(phone1)) {
                    ToastUtils.showSnackMessage(v, "请输入正确的手机号！");
                } else {
                    String smsCode = newSmsCode();
                    Huoquyanzheng(phone1, smsCode);
                }

                break;
            case R.id.zhuce:
                String phone11 = phone.getText().toString().trim();
                String yanzhengma11 = yanzhengma.getText().toString().trim();
                String pass1 = password.getText().toString().trim();
                // The length check runs first, so an empty or short password gets the length
                // message before the completeness check. After that, both the phone and the code
                // must be non-empty to send the change.
                if (pass1.length() < 6) {
                    ToastUtils.showToast("密码长度不能低于6");
                } else if (!"".equals(phone11) && !"".equals(yanzhengma11)
                        && !TextUtils.isEmpty(pass1)) {
                    quxiugai(phone11, pass1, yanzhengma11);
                } else {
                    ToastUtils.showSnackMessage(v, "信息未填写完整！");
                }
                break;
            case R.id.seeorno:
                // HideReturnsTransformationMethod shows the text as typed, and
                // PasswordTransformationMethod masks it again.
                if (!issee) {
                    password.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    issee = !issee;
                } else {
                    password
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    issee = !issee;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking relies on onResume and onPause being paired for each activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from updating the resend label after the
        // activity is gone; before any successful send, countDown is still null and nothing is
        // cancelled.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the resend label. While it runs, the label shows the seconds left and cannot be
     * clicked.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the count ends, the label shows the plain resend text again and accepts clicks.
            chongxin.setText("重新发送");
            chongxin.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished / 1000 uses integer division, so 59600 ms left shows 59. The
            // label is marked unclickable again on every tick.
            chongxin.setText(millisUntilFinished / 1000 + "重新发送");
            chongxin.setClickable(false);
        }
    }
}
