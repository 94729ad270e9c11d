/*
 * Binds the adapter_select_item layout: a ConstraintLayout root with two image views, a plain View
 * named line, and a text view. Both inflate overloads hand the new tree to bind, which looks up
 * the four children in the order ivSelect, ivVip, line, tvSelect. The first one not found stops
 * the search and is reported by resource name in a NullPointerException. When all are found, the
 * constructor keeps them in final public fields.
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

public final class AdapterSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivVip;

  /**
   * Typed as View, so the lookup accepts any kind of view with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * Private, so every instance passes through bind's checks and no field is ever null.
   */
  private AdapterSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivVip, @NonNull View line,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivVip = ivVip;
    this.line = line;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Reached only after both image views were found; for example, with ivVip absent the block
      // is left before this lookup runs.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because the two image views
      // share one type and a swap would still compile.
      return new AdapterSelectItemBinding((ConstraintLayout) rootView, ivSelect, ivVip, line,
          tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
