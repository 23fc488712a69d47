// Stand-in for AMap's walk route result (the app searches ride routes only).
package com.amap.api.services.route;

public class WalkRouteResult {
}
