// Stand-in for AMap search's exception (the app only declares it).
package com.amap.api.services.core;

public class AMapException extends Exception {
}
