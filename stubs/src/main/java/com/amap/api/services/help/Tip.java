// Stand-in for AMap's input tip: a place with its district, area code, address and point.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    private final String district;
    private final String adcode;
    private final String address;
    private final LatLonPoint point;

    Tip(String name, String district, String adcode, String address, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.adcode = adcode;
        this.address = address;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
