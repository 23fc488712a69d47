// Stand-in for AMap's location client (it calls AMap's servers): startLocation answers the fixed test
// location, Chengdu's centre (the city the backend stand-in serves), on the main thread. The privacy
// calls and the location option are accepted.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final AMapLocation TEST_LOCATION = new AMapLocation(30.6598, 104.0657, "成都市", "028", 0);
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(TEST_LOCATION));
    }
}
