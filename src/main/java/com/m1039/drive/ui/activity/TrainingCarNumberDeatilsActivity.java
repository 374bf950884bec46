/*
 * Loads the training-car learners for the current school and learner, and lists them.
 * getTrainingPerson builds the request inside the network-time callback, then parses the body into
 * TrainingCarPersonBean rows. Tapping a row opens FriendInfoActivity for that person's account.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.m1039.drive.R;
import com.m1039.drive.bean.TrainingCarPersonBean;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.adapter.TrainingCarPersonAdapter;
import com.m1039.drive.utils.DateUtil;
import com.m1039.drive.utils.RandomUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 练车人数 (NewHomeFragment ll_training_car): the school's learners that the home count counts, asked in the form of
 * that count (prc_app_gettrainingperson), shown by TrainingCarPersonAdapter; a head opens the learner's profile.
 */
public class TrainingCarNumberDeatilsActivity extends BaseActivity {

    /**
     * Stays without an adapter unless the response says it has data.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recycler);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("练车人数");
        list = (RecyclerView) findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Called once from onCreate; nothing reloads the list later.
        getTrainingPerson();
    }

    private void getTrainingPerson() {
        // jxid and train_learnid are read from the application singleton; the learner id goes into
        // parms.
        MjiajiaApplication app = MjiajiaApplication.getInstance();
        new DateUtil().getTimeByNetwork((millisecond, date) -> {
            // Here jxid is a top-level parameter outside parms, and the network timestamp is
            // appended directly after the stuid value.
            String params = "methodName=self&jxid=" + app.jxid + "&prc=prc_app_gettrainingperson&parms=stuid=" + app.train_learnid + millisecond;
            // setSign receives the finished params, so any change to params must be made before
            // this call.
            OkHttpUtils.get().url("http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?" + params + RandomUtil.setSign(params))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only a transport error shows this toast; a reply that has no data leaves the
                    // list empty with no message.
                    Toast.makeText(TrainingCarNumberDeatilsActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // The list is filled only when head.stateinfo is exactly 有数据.
                    if (TextUtils.equals(jsonObject.getJSONObject("head").getString("stateinfo"), "有数据")) {
                        final List<TrainingCarPersonBean> persons = JSON.parseArray(jsonObject.getString("body"), TrainingCarPersonBean.class);
                        TrainingCarPersonAdapter adapter = new TrainingCarPersonAdapter(TrainingCarNumberDeatilsActivity.this, persons);
                        // The click handler indexes the same persons list given to the adapter, so
                        // positions match the rows shown.
                        adapter.setOnItemClickLitener((view, position) -> {
                            Intent intent = new Intent(TrainingCarNumberDeatilsActivity.this, FriendInfoActivity.class);
                            // FriendInfoActivity receives the account through the user_account
                            // extra.
                            intent.putExtra("user_account", persons.get(position).getUser_account());
                            startActivity(intent);
                        });
                        list.setAdapter(adapter);
                    }
                }
            });
        });
    }
}
