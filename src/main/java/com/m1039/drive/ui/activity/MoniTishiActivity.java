/*
 * Shows the mock-exam rules for the subject named in the "kemu" extra, and its start button opens
 * the exam screen for that same subject.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * 全真模拟 notice for the subject in the "kemu" extra, with the rules that SubejctOnePracticeActivity's mock exam
 * keeps; 开始考试 starts that exam.
 */
public class MoniTishiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moni_tishi);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("全真模拟");
        final String kemu = getIntent().getStringExtra("kemu");
        // Only the exact string 科目一 picks the longer exam; any other value, including a missing
        // extra, takes the other branch.
        boolean one = "科目一".equals(kemu);
        ((TextView) findViewById(R.id.plain_content)).setText(kemu + "\n"
                + "考题：" + (one ? 100 : 50) + "题\n"
                + "时间：" + (one ? 45 : 30) + "分钟\n"
                + "错" + (one ? 11 : 6) + "题即不及格");
        findViewById(R.id.moni_start).setOnClickListener(v -> {
            Intent intent = new Intent(this, SubejctOnePracticeActivity.class);
            intent.putExtra("kemu", kemu);
            // The exam screen gets the same kemu plus type 模拟考试.
            intent.putExtra("type", "模拟考试");
            startActivity(intent);
        });
    }
}
