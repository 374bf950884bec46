package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Teacher handed by TeacherListAdapter / TeacherListRecyclerAdapter.
 */
public class OrderCanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("name").isEmpty() ? "教练" : extra("name"));
        ((TextView) findViewById(R.id.plain_content)).setText(extra("schoolname") + "\n"
                + extra("kemu") + "\n"
                + extra("tcx") + "\n"
                + extra("place") + "\n"
                + extra("notice") + "\n"
                + extra("describe"));
    }

    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
