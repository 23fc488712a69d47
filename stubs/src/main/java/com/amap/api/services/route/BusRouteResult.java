// Stand-in for AMap's bus route result (the app searches ride routes only).
package com.amap.api.services.route;

public class BusRouteResult {
}
