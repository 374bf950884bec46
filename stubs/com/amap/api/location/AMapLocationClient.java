// Plain stand-in for the AMap location service: there is no positioning or AMap server here, so the fix comes from
// system properties amap.latitude, amap.longitude, amap.city, amap.street and amap.streetnum (default: a point in
// central Beijing).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean stopped;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** A fix not yet delivered is dropped. */
    public void stopLocation() {
        stopped = true;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Delivers one fix on the main thread. A setting that is not a number gives error code 10. */
    public void startLocation() {
        final AMapLocationListener l = listener;
        if (l == null) return;
        stopped = false;
        AMapLocation fix;
        try {
            fix = new AMapLocation(0, "success",
                    Double.parseDouble(System.getProperty("amap.latitude", "39.908692")),
                    Double.parseDouble(System.getProperty("amap.longitude", "116.397477")),
                    System.getProperty("amap.city", "北京市"),
                    System.getProperty("amap.street", "东长安街"),
                    System.getProperty("amap.streetnum", "1号"));
        } catch (NumberFormatException e) {
            fix = new AMapLocation(10, "bad location setting: " + e.getMessage(), 0, 0, "", "", "");
        }
        final AMapLocation result = fix;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!stopped) l.onLocationChanged(result);
            }
        });
    }
}
