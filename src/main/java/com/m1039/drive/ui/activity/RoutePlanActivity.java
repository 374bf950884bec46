package com.m1039.drive.ui.activity;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

import java.util.Locale;

/**
 * Plain stand-in for the map: the AMap route map and its route planning can't be had here, so this page shows the
 * points that the booking adapters' 导航 hands (startlat/startlng, the user's own position as the AMap location
 * stand-in gave it to the home screen, and endlat/endlng, the coach's) and the straight-line distance between them.
 */
public class RoutePlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("路线规划");
        double startLat = getIntent().getDoubleExtra("startlat", 0), startLng = getIntent().getDoubleExtra("startlng", 0);
        double endLat = getIntent().getDoubleExtra("endlat", 0), endLng = getIntent().getDoubleExtra("endlng", 0);
        float[] metres = new float[1];
        Location.distanceBetween(startLat, startLng, endLat, endLng, metres);
        ((TextView) findViewById(R.id.plain_content)).setText("我的位置：" + startLat + "," + startLng + "\n"
                + "教练位置：" + endLat + "," + endLng + "\n"
                + String.format(Locale.CHINA, "直线距离：%.1f公里", metres[0] / 1000));
    }
}
