package com.amap.api.location;

/** Stand-in for AMap's AMapLocationClientOption (com.amap.api.location): see {@link AMapLocationClient}. */
public class AMapLocationClientOption {
    boolean onceLocation;
    boolean locationCacheEnable = true;

    /** One fix per startLocation; the stand-in has only this mode. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    /** Whether a last known fix may answer instead of a new one (AMap's default: yes). */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
        return this;
    }
}
