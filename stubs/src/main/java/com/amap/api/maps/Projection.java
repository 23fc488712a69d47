// Stand-in for AMap's projection: Web Mercator with 256 px tiles, the camera target at the view's
// centre (bearing and tilt are not drawn).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition c = map.getCameraPosition();
        double scale = 256 * Math.pow(2, c.zoom);
        return new Point(
                (int) Math.round(map.view.getWidth() / 2.0 + (x(latLng.longitude) - x(c.target.longitude)) * scale),
                (int) Math.round(map.view.getHeight() / 2.0 + (y(latLng.latitude) - y(c.target.latitude)) * scale));
    }
}
