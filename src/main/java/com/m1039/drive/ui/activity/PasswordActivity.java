/*
 * Shows a titled screen whose left title button closes it; it registers with ActivityManagerUtils
 * when created and reports its session time to Umeng analytics.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.umeng.analytics.MobclickAgent;

public class PasswordActivity extends BaseActivity implements View.OnClickListener {
    private ImageView title_right;
    private ImageView title_left;
    private TextView title_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ActivityManagerUtils.getInstance().addActivity(this);
        title_center = (TextView) findViewById(R.id.title_center);
        title_center.setText("密码找回");
        title_left = (ImageView) findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_right = (ImageView) findViewById(R.id.title_right);
        title_left.setOnClickListener(this);
        title_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;

        }
    }

    /**
     * This still overrides Activity.onResume without the annotation, and it calls super as Android
     * requires.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
    }

    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume above, so each visible period is counted once.
        MobclickAgent.onPause(this);
    }
}
