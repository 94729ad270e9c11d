package com.navigation.androidx;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the AndroidNavigation library (com.navigation.androidx, not served by Maven Central):
 * an activity that shows one root fragment over its content and shows fragments as dialogs.
 */
public class AwesomeActivity extends AppCompatActivity {

    /**
     * requestCode is ignored; no result comes back.
     */
    public void setActivityRootFragment(@NonNull AwesomeFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitNowAllowingStateLoss();
    }

    public void showAsDialog(@NonNull AwesomeFragment dialog, int requestCode) {
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    public void hideAsDialog(@NonNull AwesomeFragment dialog) {
        dialog.hideAsDialog();
    }
}
