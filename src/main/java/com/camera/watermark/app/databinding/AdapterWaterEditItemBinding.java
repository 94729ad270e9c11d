package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed view holder for the adapter_water_edit_item layout; all five child views are required.
 */
public final class AdapterWaterEditItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdapterWaterEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivNext, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivNext = ivNext;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaterEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaterEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params are applied but bind sees this layout's
    // root; the caller decides about attaching.
    View root = inflater.inflate(R.layout.adapter_water_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaterEditItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing id, so the exception names only
    // that one even if several are absent.
    missingId: {
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        id = R.id.checkBox;
        break missingId;
      }

      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_next);
      if (ivNext == null) {
        id = R.id.iv_next;
        break missingId;
      }

      // Looked up as a plain View, so any widget type under this id is accepted without a cast.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterWaterEditItemBinding((ConstraintLayout) rootView, checkBox, ivNext, line,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
