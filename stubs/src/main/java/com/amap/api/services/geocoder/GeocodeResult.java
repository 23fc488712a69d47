// Stand-in for AMap's geocode result (the stand-in geocoder does no forward geocoding).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
