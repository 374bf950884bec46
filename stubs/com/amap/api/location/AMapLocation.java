// Plain stand-in for the AMap location service: there is no positioning or AMap server here, so the fix comes from
// system properties amap.latitude, amap.longitude, amap.city, amap.street and amap.streetnum (default: a point in
// central Beijing).
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String street;
    private final String streetNum;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city, String street,
                 String streetNum) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.street = street;
        this.streetNum = streetNum;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", latitude=" + latitude + ", longitude=" + longitude
                + ", city=" + city + ", street=" + street + streetNum + "}";
    }
}
