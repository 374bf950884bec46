package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.service.JumpFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择身份 (drawer 我的学车信息 without a school, and the home screen's 完善学车信息 after a
 * registration): a learner of a school binds it (BasicActivity "选择驾校", as the drawer opens it),
 * one who has not signed up yet goes to the sign-up tab (JumpFragment, as the home grid's 报名学车).
 */
public class SeleshenfenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_seleshenfen);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("选择身份");
        findViewById(R.id.shenfen_school).setOnClickListener(v -> {
            startActivity(new Intent(this, BasicActivity.class).putExtra("type", "选择驾校"));
            finish();
        });
        findViewById(R.id.shenfen_signup).setOnClickListener(v -> {
            EventBus.getDefault().post(new JumpFragment(""));
            finish();
        });
    }
}
