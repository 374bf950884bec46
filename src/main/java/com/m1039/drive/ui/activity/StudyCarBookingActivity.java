/*
 * Shows a booking screen whose single text line opens CarTypeActivity to pick a car type, then
 * displays the type that comes back.
 */
package com.m1039.drive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * 学车预约. Tapping the car type opens CarTypeActivity, which answers with result code CARTYPE and
 * the "carType" extra.
 */
public class StudyCarBookingActivity extends BaseActivity {

    /**
     * Used both as the request code when launching CarTypeActivity and as the result code expected
     * back.
     */
    public static final int CARTYPE = 5;
    private TextView carType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("学车预约");
        carType = (TextView) findViewById(R.id.plain_content);
        carType.setText("车型：请选择");
        carType.setOnClickListener(v -> startActivityForResult(new Intent(this, CarTypeActivity.class), CARTYPE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is checked against CARTYPE. A null data Intent
        // leaves the 请选择 text in place.
        if (resultCode == CARTYPE && data != null) {
            carType.setText("车型：" + data.getStringExtra("carType"));
        }
    }
}
