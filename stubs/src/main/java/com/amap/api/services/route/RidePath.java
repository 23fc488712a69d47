// Stand-in for AMap's ride path: the straight line from start to target in four equal steps; its
// length is the great-circle distance, ridden at 4 m/s.
package com.amap.api.services.route;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RidePath {
    private final List<RideStep> steps = new ArrayList<>();
    private final float distance;

    RidePath(LatLonPoint from, LatLonPoint to) {
        LatLonPoint last = from;
        for (int i = 1; i <= 4; i++) {
            LatLonPoint next = new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * i / 4,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * i / 4);
            steps.add(new RideStep(Arrays.asList(last, next)));
            last = next;
        }
        distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }

    public List<RideStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return (long) (distance / 4);
    }
}
