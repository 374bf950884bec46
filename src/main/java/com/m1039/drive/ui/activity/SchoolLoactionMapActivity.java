package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Plain stand-in for the map: the AMap map view can't be had here, so this page shows the school that the school
 * screens hand (name, lon, lat) by its name and coordinates.
 */
public class SchoolLoactionMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("驾校位置");
        ((TextView) findViewById(R.id.plain_content)).setText(getIntent().getStringExtra("name") + "\n"
                + "经度：" + getIntent().getStringExtra("lon") + "\n"
                + "纬度：" + getIntent().getStringExtra("lat"));
    }
}
