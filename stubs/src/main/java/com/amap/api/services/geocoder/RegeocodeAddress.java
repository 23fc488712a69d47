// Stand-in for AMap's reverse-geocoded address: the city and its code.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;
    private final String cityCode;

    RegeocodeAddress(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
