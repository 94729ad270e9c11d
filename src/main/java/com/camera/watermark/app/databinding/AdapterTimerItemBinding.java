/*
 * Binds the adapter_timer_item layout, a ConstraintLayout root with an image view ivTimer and two
 * text views, tvTimer and tvTimerCount. inflate builds the tree and passes it to bind, which
 * checks the three children in that order. It returns a binding only when all of them exist;
 * otherwise the id of the first one not found is named in a NullPointerException.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterTimerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerCount;

  private AdapterTimerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTimer, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTimerCount) {
    this.rootView = rootView;
    this.ivTimer = ivTimer;
    this.tvTimer = tvTimer;
    this.tvTimerCount = tvTimerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivTimer;
      AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Looked up after tvTimer; both text views have the same type, so only the id tells them
      // apart.
      id = R.id.tvTimerCount;
      AppCompatTextView tvTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCount == null) {
        break missingId;
      }

      // tvTimer and tvTimerCount share a type, so swapping them here would compile yet bind each
      // field to the other view.
      return new AdapterTimerItemBinding((ConstraintLayout) rootView, ivTimer, tvTimer,
          tvTimerCount);
    }
    // Names only one id, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
