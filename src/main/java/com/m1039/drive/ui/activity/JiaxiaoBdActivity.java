/*
 * Shows one driving school from the intent extras: its name as the title (or 驾校 when the name is
 * missing), then its province, city and county joined on one line, its score and its student
 * count.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * School handed by SchoolListAdapter.
 */
public class JiaxiaoBdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("jxname").isEmpty() ? "驾校" : extra("jxname"));
        ((TextView) findViewById(R.id.plain_content)).setText(extra("addsheng") + extra("addshi") + extra("xian") + "\n"
                + "评分：" + extra("score") + "\n"
                + "学员：" + extra("studentnum"));
    }

    /**
     * Reads any extra as text whatever its type, so numeric extras such as score work too. A
     * missing extra or a missing bundle gives an empty string, which keeps "null" off the screen
     * and lets the title fall back to 驾校.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
