/*
 * Binds the view_water_mark_def layout, exposing a View named line and four AppCompatTextView
 * fields for the address, data, time and week text. The root is kept only in a private field,
 * reached through getRoot and getRootLayout. inflate builds a detached root and attaches it to
 * parent only on request. bind then checks the five children in declaration order and either
 * returns a complete holder or throws.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class ViewWaterMarkDefBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ViewWaterMarkDefBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvData = tvData;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewWaterMarkDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. With no parent, the inflater cannot
    // build layout parameters for the root, so they stay unset until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterMarkDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_water_mark_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterMarkDefBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      // Each lookup searches below the root, so these ids must belong to children. Each cast
      // assumes the layout declares that view type, and throws ClassCastException otherwise.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type.
      return new ViewWaterMarkDefBinding((ConstraintLayout) rootView, line, tvAddress, tvData,
          tvTime, tvWeek);
    }
    // The message carries the full package:type/name string rather than the integer. For example,
    // a missing tvTime is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
