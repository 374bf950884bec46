/*
 * Hosts MySeckillFragmengt under a fixed 限时秒杀 title bar with a back button.
 */
package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;
import com.m1039.drive.ui.fragment.MySeckillFragmengt;

/**
 * 限时秒杀 (PartnerFragment JS bridge): the user's seckill entries (MySeckillFragmengt), each opening its period.
 */
public class TimeLimitSeckillActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragment);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText("限时秒杀");
        // After recreation the FragmentManager restores the fragment on its own, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.framelayout, MySeckillFragmengt.newInstance()).commit();
        }
    }
}
