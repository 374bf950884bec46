package com.m1039.drive.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.m1039.drive.R;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

/**
 * Opened by BaseActivity after a long stay in the background: it asks the ad service for an ad
 * and goes back when there is none.
 */
public class ResumeAdShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_resume_ad);
        BannerView bv = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_GDT_BANNER_POS_ID");
        bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(int code) {
                finish();
            }

            @Override
            public void onADReceiv() {
            }
        });
        ((FrameLayout) findViewById(R.id.bannerContainer)).addView(bv);
        bv.loadAD();
        findViewById(R.id.bannerContainer).setOnClickListener(v -> finish());
    }
}
