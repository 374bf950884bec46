// Plain stand-in for the AMap location service: there is no positioning or AMap server here, so the fix comes from
// system properties amap.latitude, amap.longitude, amap.city, amap.street and amap.streetnum (default: a point in
// central Beijing).
package com.amap.api.location;

/** The stand-in always gives one fix per startLocation(), from the settings, whatever the options say. */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean enable) {
        return this;
    }
}
