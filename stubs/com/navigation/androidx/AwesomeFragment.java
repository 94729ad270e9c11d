package com.navigation.androidx;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the AndroidNavigation library (com.navigation.androidx, not served by Maven Central):
 * a fragment that is either a screen (root of an {@link AwesomeActivity}) or, through
 * {@link #showAsDialog}, a dialog across the bottom of the screen, as tall as its content. Each time a
 * top-level one resumes, the bar style that {@link #onCustomStyle} sets is applied to its window.
 */
public class AwesomeFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!AwesomeFragment.this.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        };
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getShowsDialog() && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getWindow();
        // a fragment inside another one (a dialog's page) leaves the bars to its parent
        if (window != null && getParentFragment() == null) {
            Style style = new Style(window);
            onCustomStyle(style);
            style.applyTo(window);
        }
    }

    /** The dialog's window while shown as a dialog, else the activity's (null while detached). */
    public Window getWindow() {
        Dialog dialog = getDialog();
        if (getShowsDialog() && dialog != null) {
            return dialog.getWindow();
        }
        return getActivity() == null ? null : getActivity().getWindow();
    }

    protected void onCustomStyle(@NonNull Style style) {
    }

    /** Back while shown as a dialog; true when handled. */
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * requestCode is ignored in this stub, so no result is delivered to the fragment that showed
     * the dialog.
     */
    public void showAsDialog(@NonNull AwesomeFragment dialog, int requestCode) {
        dialog.show(getParentFragmentManager(), dialog.getClass().getName());
    }

    public void hideAsDialog() {
        dismissAllowingStateLoss();
    }
}
