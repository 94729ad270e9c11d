/*
 * Holds the three required views of the activity_guide layout under a ConstraintLayout root: an
 * indicator row, a next TextView and a ViewPager2. bind finds them by id and throws a
 * NullPointerException naming the first one missing. inflate only inflates the layout and calls
 * bind.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding {
    private final ConstraintLayout rootView;

    public final LinearLayoutCompat llIndicator;

    public final TextView tvNext;

    public final ViewPager2 viewpager;

    private ActivityGuideBinding(ConstraintLayout rootView, LinearLayoutCompat llIndicator,
            TextView tvNext, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.llIndicator = llIndicator;
        this.tvNext = tvNext;
        this.viewpager = viewpager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so the error after the labeled block names the view that
     * was absent.
     */
    public static ActivityGuideBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ll_indicator;
            LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityGuideBinding((ConstraintLayout) rootView, llIndicator, tvNext, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
