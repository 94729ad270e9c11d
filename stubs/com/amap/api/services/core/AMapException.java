package com.amap.api.services.core;

/** Stand-in for AMap's AMapException (com.amap.api.services.core): the result codes its searches answer with. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
}
