// Stand-in for AMap's Marker: a marker on the stand-in map (nothing is drawn), with the position and
// period of its options; remove() takes it off the map.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.ScaleAnimation;

import java.util.List;

public class Marker {
    private static int count;
    private final List<Marker> map;
    private final String id = "Marker" + ++count;
    private final LatLng position;
    private final int period;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        period = options.period;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getPeriod() {
        return period;
    }

    public void remove() {
        map.remove(this);
    }

    public void setAnimation(ScaleAnimation animation) {
    }

    public void startAnimation() {
    }

    public void setToTop() {
    }

    public void setPositionByPixels(int x, int y) {
    }
}
