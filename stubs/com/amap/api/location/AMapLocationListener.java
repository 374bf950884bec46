// Plain stand-in for the AMap location service: there is no positioning or AMap server here, so the fix comes from
// system properties amap.latitude, amap.longitude, amap.city, amap.street and amap.streetnum (default: a point in
// central Beijing).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
