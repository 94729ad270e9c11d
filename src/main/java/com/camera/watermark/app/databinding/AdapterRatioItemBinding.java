/*
 * Wraps the adapter_ratio_item layout, whose root is a single ImageView exposed only through
 * getRoot; with no child fields, bind needs no id lookups.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

public final class AdapterRatioItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AdapterRatioItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies layout parameters here; the view joins it only through the
    // addView call below.
    View root = inflater.inflate(R.layout.adapter_ratio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRatioItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException once the null check above has passed.
    return new AdapterRatioItemBinding((ImageView) rootView);
  }
}
