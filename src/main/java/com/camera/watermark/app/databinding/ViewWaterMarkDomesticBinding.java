/*
 * Wraps the view_water_mark_domestic layout, exposing its ivIcon, llContent and tvTitle children
 * and returning the ConstraintLayout root from getRoot. Construction goes only through bind,
 * reached directly or via inflate, which verifies every child exists before the private
 * constructor runs.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class ViewWaterMarkDomesticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private ViewWaterMarkDomesticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaterMarkDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterMarkDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent as a layout-params source but unattached, then attached
    // by addView only on request; requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_water_mark_domestic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterMarkDomesticBinding bind(@NonNull View rootView) {
    int id;
    // ivIcon is checked first, then llContent, then tvTitle; the first null stops the sequence
    // with id left on that view.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewWaterMarkDomesticBinding((ConstraintLayout) rootView, ivIcon, llContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is always one of the three required IDs; the exception text
    // ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
