package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.TextView;
import com.m1039.drive.bean.GiftBean;

import com.m1039.drive.R;
import com.m1039.drive.global.ActivityManagerUtils;

/**
 * A received gift, handed by UserGiftListActivity.
 */
public class GiftDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ActivityManagerUtils.getInstance().addActivity(this);
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_center)).setText(extra("title").isEmpty() ? "礼物" : extra("title"));
        ((TextView) findViewById(R.id.plain_content)).setText("来自：" + extra("friendName") + "\n"
                + giftText());
    }

    private String giftText() {
        GiftBean bean = (GiftBean) getIntent().getSerializableExtra("bean");
        return bean == null ? "" : bean.getGiftname() + "\n" + bean.getWord();
    }

    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
