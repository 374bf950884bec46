package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * 勾一勾 (home title popup, for a signed-in user): a plain stand-in page. The caller hands it nothing and expects
 * nothing back, and the code names no endpoint, data or bean for it.
 */
public class GouYiGouActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("勾一勾");
    }
}
