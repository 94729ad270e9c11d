package com.navigation.androidx;

import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

/**
 * Stand-in for the AndroidNavigation library (com.navigation.androidx, not served by Maven Central):
 * the bar colours a fragment asks for in {@link AwesomeFragment#onCustomStyle(Style)}. It starts from
 * the window's current bars and is applied back to them.
 */
public class Style {
    private BarStyle statusBarStyle;
    private int statusBarColor;
    private int navigationBarColor;
    private int toolbarBackgroundColor;

    Style(@NonNull Window window) {
        statusBarStyle = WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars()
                ? BarStyle.DarkContent : BarStyle.LightContent;
        statusBarColor = window.getStatusBarColor();
        navigationBarColor = window.getNavigationBarColor();
        toolbarBackgroundColor = statusBarColor;
    }

    public void setStatusBarStyle(@NonNull BarStyle barStyle) {
        statusBarStyle = barStyle;
    }

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public void setNavigationBarColor(int color) {
        navigationBarColor = color;
    }

    public void setToolbarBackgroundColor(int color) {
        toolbarBackgroundColor = color;
    }

    public int getToolbarBackgroundColor() {
        return toolbarBackgroundColor;
    }

    /**
     * The toolbar colour is kept but never applied, as this stub draws no toolbar.
     */
    void applyTo(@NonNull Window window) {
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightStatusBars(statusBarStyle == BarStyle.DarkContent);
    }
}
