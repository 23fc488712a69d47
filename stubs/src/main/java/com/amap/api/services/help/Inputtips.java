// Stand-in for AMap's input tips (AMap's servers): answers, on the main thread with code 1000, a few
// places named after the keyword around the stand-in location client's test location.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final String[] KINDS = {"", "地铁站", "广场", "公交站", "大厦"};
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap, which asks its servers, this makes exactly five tips around a fixed test
     * location, or none for a blank keyword.
     */
    public void requestInputtipsAsyn() {
        String keyword = query.keyword.trim();
        AMapLocation here = AMapLocationClient.TEST_LOCATION;
        List<Tip> tips = new ArrayList<>();
        for (int i = 0; !keyword.isEmpty() && i < KINDS.length; i++) {
            double angle = Math.toRadians(72 * i), distance = 0.004 * (i + 1);
            tips.add(new Tip(keyword + KINDS[i], "四川省成都市锦江区", "510104", keyword + "路" + (i + 1) * 10 + "号",
                    new LatLonPoint(here.getLatitude() + distance * Math.sin(angle), here.getLongitude() + distance * Math.cos(angle))));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(tips, 1000));
    }
}
