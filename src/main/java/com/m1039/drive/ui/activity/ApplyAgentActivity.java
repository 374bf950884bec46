/*
 * Collects an agent application (name, phone, ID card number and reason) and sends it to the
 * server as one GET request. Each of the four text watchers trims its field into a member, sets
 * that field's flag and calls allEditOk, which turns the commit view on only when all four flags
 * hold. On commit, DateUtil fetches the network time first. Only in its success callback is the
 * query built from the latest trimmed values, the logged-in account and the "jxid" intent extra.
 * The server's reply is then shown as a toast.
 */
package com.m1039.drive.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.m1039.drive.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//申请代理——点击申请代理
public class ApplyAgentActivity extends BaseActivity implements View.OnClickListener {
    /*************************
     * UI
     **************************/
    private EditText et_name;
    private EditText et_phone;
    private EditText et_idcard;
    private EditText et_reason;
    private TextView commit;
    /*************************
     * data
     **************************/
    private Context context;
    private MjiajiaApplication app;
    private String name;
    private String phone;
    private String idcard;
    private String reason;
    /**
     * Each flag starts false and is recomputed from its own field on every edit. allEditOk reads
     * all four together, so any one failing field keeps commit disabled.
     */
    private boolean name_ok=false;
    private boolean phone_ok=false;
    private boolean idcard_ok=false;
    private boolean reason_ok=false;
    /*************************
     * 系统
     **************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_agent);
        ActivityManagerUtils.getInstance().addActivity(this);
        init();
    }
    /**
     * Must run after setContentView, because initView looks up its views in that layout.
     */
    private void init() {
        context = this;
        app= (MjiajiaApplication) getApplication();
        initView();
        initData();
    }
    private void initView() {
        TextView title_center = (TextView) findViewById(R.id.title_center);
        title_center.setText("申请代理");
        ImageView back = (ImageView) findViewById(R.id.title_left);
        back.setVisibility(View.VISIBLE);
        back.setImageResource(R.drawable.btn_return);
        back.setOnClickListener(this);

        et_name=(EditText) findViewById(R.id.et_user_name);
        et_phone=(EditText) findViewById(R.id.et_user_phone);
        et_idcard=(EditText) findViewById(R.id.et_user_idcard);
        et_reason=(EditText) findViewById(R.id.et_user_reason);
        commit=(TextView) findViewById(R.id.tv_commit);
        commit.setOnClickListener(this);
        //姓名监听
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed text is stored and sent, so input made only of spaces counts as
                // empty and leaves the flag false.
                name=s.toString().trim();
                if(!TextUtils.isEmpty(name)){
                    name_ok=true;
                }else {
                    name_ok=false;
                }
                allEditOk();
            }
        });
        // 手机号监听
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone=s.toString().trim();
                // Only the length is tested: exactly 11 characters after trimming, of any kind.
                // For example, "138 0013 800" is 12 characters with its inner spaces and fails.
                if(!TextUtils.isEmpty(phone) && phone.length()==11){
                    phone_ok=true;
                }else {
                    phone_ok=false;
                }
                allEditOk();

            }
        });
        // 身份证号
        et_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                idcard=s.toString().trim();
                // Likewise only the length is tested here: exactly 18 characters after trimming,
                // with no check on which characters they are.
                if(!TextUtils.isEmpty(idcard) && idcard.length()==18){
                    idcard_ok=true;
                }else {
                    idcard_ok=false;
                }
                allEditOk();

            }
        });
        // 申请理由
        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reason=s.toString().trim();
                if(!TextUtils.isEmpty(reason)){
                    reason_ok=true;
                }else {
                    reason_ok=false;
                }
                allEditOk();

            }
        });
    }

    /**
     * Runs after every edit in any of the four fields. The background drawable and the enabled
     * state are switched together so the view's look matches whether clicks are accepted. Nothing
     * calls this before the first edit, so until then commit keeps the state set in the layout.
     */
    private void allEditOk() {
        if(name_ok && phone_ok && idcard_ok && reason_ok){
            commit.setBackgroundResource(R.drawable.agent_school_rightnow_bg);
            commit.setEnabled(true);
        }else {
            commit.setBackgroundResource(R.drawable.agent_now_notenable_bg);
            commit.setEnabled(false);
        }
    }
    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_left://返回键
                finish();
                break;
            case R.id.tv_commit://提交
                // The request is built and sent only inside onSuccess. Nothing is submitted unless
                // the time fetch reports success.
                new DateUtil().getTimeByNetwork(new DateUtil.DateCallBackListener() {
                    @Override
                    public void onSuccess(String millisecond, String date) {
                        // The fields are joined with "|" inside parms, and the millisecond string
                        // is appended directly after the reason value with no separator. If the
                        // "jxid" extra is absent, string concatenation inserts the text "null".
                        String params = "methodName=JJApp&prc=prc_app_agentApply&parms=account="
                                + app.useraccount
                                + "|jxid="
                                + getIntent().getStringExtra("jxid")
                                + "|name="
                                + name
                                + "|mobile="
                                + phone
                                + "|cardno="
                                + idcard
                                + "|note="
                                + reason
                                + millisecond;
                        // params is appended to the query as it is, followed by whatever
                        // RandomUtil.setSign returns for that same string.
                        OkHttpUtils.get()
                                .url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtils.showToast("网络异常，请稍后再试！");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        JSONObject jsonObject = JSON
                                                .parseObject(response);
                                        // A head.stateinfo of "有数据" marks a reply with data, and
                                        // then the info of the first body element is shown. Any
                                        // other state shows a generic failure toast.
                                        if (jsonObject.getJSONObject("head").getString("stateinfo")
                                                .equals("有数据")) {

                                            ToastUtils.showToast(jsonObject.getJSONArray("body")
                                                    .getJSONObject(0).getString("info"));
                                        } else {
                                            ToastUtils.showToast("请求失败，请稍后重试！");
                                        }
                                    }
                                });
                    }
                });
                break;
        }
    }
}
