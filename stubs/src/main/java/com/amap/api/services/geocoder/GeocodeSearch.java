// Stand-in for AMap's geocoder (AMap's servers): a reverse geocode answers, on the main thread with
// code 1000, the city of the stand-in location client's test location.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation here = AMapLocationClient.TEST_LOCATION;
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(here.getCity(), here.getCityCode()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(result, 1000));
    }
}
