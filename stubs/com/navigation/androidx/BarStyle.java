package com.navigation.androidx;

/**
 * Stand-in for the AndroidNavigation library (com.navigation.androidx, not served by Maven Central):
 * the look of the status bar's icons and text.
 */
public enum BarStyle {
    LightContent,
    DarkContent
}
