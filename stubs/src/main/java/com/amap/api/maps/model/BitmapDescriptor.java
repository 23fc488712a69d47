// Stand-in for AMap's BitmapDescriptor: the stand-in map draws no icons.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
