// Plain stand-in for the GDT banner ad service: no ad server can be reached here, so the banner stays empty and
// reports that there is no ad.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
    public abstract void onNoAD(int errorCode);

    public abstract void onADReceiv();
}
