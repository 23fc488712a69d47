// Stand-in for AMap's camera update: the camera position it leads to from the map's current one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<AMap, CameraPosition> to;

    CameraUpdate(Function<AMap, CameraPosition> to) {
        this.to = to;
    }
}
