/*
 * Shows a one-entry screen titled 找陪练 in the shared plain layout. The back arrow finishes it, and
 * tapping the content text starts ReleaseRequirementsActivity with no extras.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * 找陪练 (PocketCarSubjectFragment tile): its 发布需求 entry opens ReleaseRequirementsActivity.
 */
public class FindSparringActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        // Registers this screen with the ActivityManagerUtils singleton, as each activity here
        // does right after setting its layout.
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("找陪练");
        TextView release = (TextView) findViewById(R.id.plain_content);
        release.setText("发布需求");
        release.setOnClickListener(v -> startActivity(new Intent(this, ReleaseRequirementsActivity.class)));
    }
}
