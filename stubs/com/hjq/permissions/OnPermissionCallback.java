package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Stand-in for the XXPermissions library (com.hjq.permissions, not served by Maven Central):
 * the answer to a request. onGranted gets the granted ones and whether all were; onDenied the
 * denied ones and whether the user chose not to be asked again.
 */
public interface OnPermissionCallback {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
