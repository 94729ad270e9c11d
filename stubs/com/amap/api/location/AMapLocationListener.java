package com.amap.api.location;

/** Stand-in for AMap's AMapLocationListener (com.amap.api.location): see {@link AMapLocationClient}. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
