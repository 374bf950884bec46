// Plain stand-in for the Tuia ad service: no ad server can be reached here, so the view stays empty and reports
// that it received no ad.
package com.db.ta.sdk;

import android.os.Handler;
import android.os.Looper;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TMAwView extends FrameLayout {
    private TmListener listener;

    public TMAwView(Context context) {
        super(context);
    }

    public TMAwView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(TmListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onFailedToReceiveAd();
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
