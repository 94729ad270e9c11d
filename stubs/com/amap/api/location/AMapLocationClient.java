package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import amap.Place;

/**
 * Stand-in for AMap's location SDK client (com.amap.api.location), which needs a device and AMap's
 * remote service: the fix comes from the platform LocationManager (a test sets it), and its address
 * is that of the nearest place of stubs/amap/places.json within ADDRESS_RADIUS metres (none
 * farther away). Once mode only; the answer arrives on the main thread, as AMap's does.
 */
public class AMapLocationClient {
    private static final int ADDRESS_RADIUS = 5000;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * onceLocation starts false, so startLocation throws unless the option sets once mode; AMap's
     * default locates continuously.
     */
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!option.onceLocation) {
            throw new UnsupportedOperationException("the AMap stand-in locates in once mode only");
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(12));
            return;
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        if (option.locationCacheEnable) {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos())) {
                    last = fix;
                }
            }
            if (last != null) {
                deliver(located(last));
                return;
            }
        }
        String provider = manager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            deliver(new AMapLocation(13));
            return;
        }
        Executor direct = Runnable::run;
        // a fix newer than a few seconds at once, else the next one; null after the platform's timeout
        manager.getCurrentLocation(provider, null, direct,
                fix -> deliver(fix == null ? new AMapLocation(13) : located(fix)));
    }

    /** Releases the client; a fix still on its way is dropped. */
    public void onDestroy() {
        destroyed = true;
    }

    private AMapLocation located(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        Place nearest = null;
        for (Place place : Place.all()) {
            int distance = place.distanceTo(fix.getLatitude(), fix.getLongitude());
            if (distance <= ADDRESS_RADIUS
                    && (nearest == null || distance < nearest.distanceTo(fix.getLatitude(), fix.getLongitude()))) {
                nearest = place;
            }
        }
        if (nearest != null) {
            location.province = nearest.province;
            location.city = nearest.city;
            location.district = nearest.district;
            location.address = nearest.address;
            location.poiName = nearest.name;
        }
        return location;
    }

    private void deliver(AMapLocation location) {
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
