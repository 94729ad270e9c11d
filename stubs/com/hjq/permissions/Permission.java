package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for the XXPermissions library (com.hjq.permissions, not served by Maven Central):
 * the permission names the app uses.
 */
public final class Permission {
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private Permission() {
    }
}
