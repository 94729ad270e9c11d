package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation (com.amap.api.location), a fix with its address: see
 * {@link AMapLocationClient}. errorCode 0 is a fix; 12 means no location permission, 13 no fix
 * (location off, or none in time).
 */
public class AMapLocation extends Location {
    int errorCode;
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    String poiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
