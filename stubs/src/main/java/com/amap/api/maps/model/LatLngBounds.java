// Stand-in for AMap's LatLngBounds: the smallest box holding the included points.
package com.amap.api.maps.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private double south = 90, west = 180, north = -90, east = -180;

        public Builder include(LatLng latLng) {
            south = Math.min(south, latLng.latitude);
            north = Math.max(north, latLng.latitude);
            west = Math.min(west, latLng.longitude);
            east = Math.max(east, latLng.longitude);
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
