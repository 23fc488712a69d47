// Stand-in for AMap's CameraUpdateFactory: zoom, position, and bounds fitted into the view less the
// padding (Web Mercator, 256 px tiles, zoom 3 to 20).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(c.target, zoom, c.tilt, c.bearing);
        });
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            CameraPosition c = map.getCameraPosition();
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            int w = map.view.getWidth(), h = map.view.getHeight();
            double zx = Math.log((w > 2 * padding ? w - 2 * padding : w)
                    / (256 * (Projection.x(ne.longitude) - Projection.x(sw.longitude)))) / Math.log(2);
            double zy = Math.log((h > 2 * padding ? h - 2 * padding : h)
                    / (256 * (Projection.y(sw.latitude) - Projection.y(ne.latitude)))) / Math.log(2);
            float zoom = w == 0 || h == 0 ? c.zoom : (float) Math.max(3, Math.min(20, Math.min(zx, zy)));
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            return new CameraPosition(centre, zoom, c.tilt, c.bearing);
        });
    }
}
