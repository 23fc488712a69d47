// Stand-in for AMap's route search (AMap's servers): a ride route answers, on the main thread with
// code 1000, a straight path from start to target.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The route is built at once on the calling thread with no network request; only the listener
     * call waits for the main looper.
     */
    public void calculateRideRouteAsyn(RideRouteQuery query) {
        RideRouteResult result = new RideRouteResult(query.fromAndTo.from, query.fromAndTo.to);
        new Handler(Looper.getMainLooper()).post(() -> listener.onRideRouteSearched(result, 1000));
    }
}
