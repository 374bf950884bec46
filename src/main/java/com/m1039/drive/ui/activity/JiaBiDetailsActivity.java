package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * Coin-store goods handed by DriveCoinStoreFragment.
 */
public class JiaBiDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("title").isEmpty() ? "商品详情" : extra("title"));
        ((TextView) findViewById(R.id.plain_content)).setText(extra("name") + "\n"
                + extra("shopGold") + "驾币" + "\n"
                + "价格：" + extra("price") + "\n"
                + "我的驾币：" + extra("jiaBi"));
    }

    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
