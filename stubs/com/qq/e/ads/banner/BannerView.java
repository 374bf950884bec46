// Plain stand-in for the GDT banner ad service: no ad server can be reached here, so the banner stays empty and
// reports that there is no ad.
package com.qq.e.ads.banner;

import android.os.Handler;
import android.os.Looper;
import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    /** Error code reported when no ad is available. */
    static final int NO_AD = 501;
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    /** There is never an ad to rotate, so the refresh interval has no effect. */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onNoAD(NO_AD);
            }
        });
    }
}
