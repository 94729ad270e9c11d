/*
 * Binds the adapter_compose_item layout, whose root is itself an AppCompatImageView with no
 * children to look up. bind therefore checks only that the view is non-null, then exposes the same
 * object twice, as the root and as imageView.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

public final class AdapterComposeItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the very same view as rootView, not to a child of it.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private AdapterComposeItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_compose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComposeItemBinding bind(@NonNull View rootView) {
    // Fails with the message rootView on a null argument, before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new AdapterComposeItemBinding((AppCompatImageView) rootView, imageView);
  }
}
