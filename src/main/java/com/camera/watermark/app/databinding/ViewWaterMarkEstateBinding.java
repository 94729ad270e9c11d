/*
 * Holds the view_water_mark_estate layout's ConstraintLayout root together with its ivIcon,
 * llContent and tvTitle children. Instances come only from bind, which the inflate overloads call
 * after building the tree, and bind rejects a tree lacking any of the three IDs.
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

public final class ViewWaterMarkEstateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private ViewWaterMarkEstateBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewWaterMarkEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterMarkEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching; the conditional addView
    // attaches instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_water_mark_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterMarkEstateBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in fixed order; a null from any of them breaks out, e.g. ivIcon and llContent
    // found but tvTitle missing leaves id at R.id.tvTitle.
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

      // Reached only when every lookup succeeded; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ViewWaterMarkEstateBinding((ConstraintLayout) rootView, ivIcon, llContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported with the resource name of id, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
