// Stand-in for AMap's location result: the fields the app reads.
package com.amap.api.location;

/**
 * Values are fixed at construction here; AMap's class has public setters.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String cityCode;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, String city, String cityCode, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.cityCode = cityCode;
        this.errorCode = errorCode;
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

    public String getCityCode() {
        return cityCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
