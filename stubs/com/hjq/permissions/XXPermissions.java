/*
 * Checks each listed permission with the platform; when any is missing and an activity is found by
 * unwrapping the context, adds a fragment with no view that asks once, then splits the list into
 * granted and denied for the callback. With everything granted, or with no activity, the callback
 * gets the current state at once and nothing is asked.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the XXPermissions library (com.hjq.permissions, not served by Maven Central):
 * checks permissions and asks the platform for the missing ones through a fragment with no view;
 * whether they are granted is the device's answer.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(@NonNull List<String> list) {
        permissions.addAll(list);
        return this;
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> list) {
        for (String permission : list) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user can grant what was denied for good. */
    public static void startPermissionActivity(@NonNull Context context, @NonNull List<String> list) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void request(@NonNull OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        if (isGranted(context, permissions) || activity == null) {
            deliver(activity, callback);
            return;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .add(new RequestFragment(this, callback), null)
                .commitAllowingStateLoss();
    }

    private void deliver(@Nullable FragmentActivity activity, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (activity != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once for the missing permissions, answers the callback, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private final XXPermissions request;
        private final OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        /**
         * The fragment manager recreates the fragment through this constructor; such a copy has no
         * request and removes itself in onCreate.
         */
        public RequestFragment() {
            this(null, null);
        }

        RequestFragment(XXPermissions request, OnPermissionCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (savedInstanceState == null) {
                launcher.launch(request.permissions.toArray(new String[0]));
            }
        }

        private void onResult(Map<String, Boolean> result) {
            if (request != null && isAdded()) {
                request.deliver(requireActivity(), callback);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
