/*
 * Shows a finished exam's result as four lines of text built from the launching intent's extras:
 * the subject (kemu), the score under 得分 (scshu), the time used in minutes (yongshi) and the end
 * time (endtime).
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Result of a mock exam handed by SubejctOnePracticeActivity.
 */
public class FinishPraActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("考试结果");
        ((TextView) findViewById(R.id.plain_content)).setText(extra("kemu") + "\n"
                + "得分：" + extra("scshu") + "\n"
                + "用时：" + extra("yongshi") + "分钟" + "\n"
                + extra("endtime"));
    }

    /**
     * Reads an extra of any type and renders it with String.valueOf. A missing bundle or key gives
     * an empty string, so an absent score prints as 得分： with nothing after it rather than null.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
