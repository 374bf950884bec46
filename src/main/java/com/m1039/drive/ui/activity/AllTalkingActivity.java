/*
 * Plain screen with a back button, titled with the "circlename" extra.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * One circle's talk; titled with the "circlename" extra.
 */
public class AllTalkingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("circlename"));
    }

    /**
     * Bundle.get accepts an extra of any type, and String.valueOf renders it as text, so an int
     * extra 12 shows as "12". A missing key, or no extras at all, gives an empty title.
     */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
