package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * 扫一扫 (home title popup); NewSignUpFragment titles it with the "baoMing" extra. A plain stand-in for the camera
 * scanner, which can't be had here: it shows the title only.
 */
public class HomeScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("baoMing").isEmpty() ? "扫一扫" : extra("baoMing"));
    }

    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
