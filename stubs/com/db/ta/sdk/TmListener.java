// Plain stand-in for the Tuia ad service: no ad server can be reached here, so the view stays empty and reports
// that it received no ad.
package com.db.ta.sdk;

public interface TmListener {
    void onReceiveAd();

    void onFailedToReceiveAd();

    void onLoadFailed();

    void onCloseClick();

    void onAdClick();

    void onAdExposure();
}
