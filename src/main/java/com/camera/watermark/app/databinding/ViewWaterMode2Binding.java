/*
 * Binds the view_water_mode2 layout to typed fields: a View named line, the llContent and llTitle
 * LinearLayouts, and two AppCompatTextView title fields under a ConstraintLayout root. inflate
 * creates the layout, attaches it only when asked, and forwards the root to bind. bind checks each
 * child in a fixed order and returns a holder only if none is missing; otherwise it throws with
 * the resource name of the first id not found.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class ViewWaterMode2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, with arguments that have all passed their null checks.
   */
  private ViewWaterMode2Binding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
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
  public static ViewWaterMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaterMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_water_mode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaterMode2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Each cast trusts the type declared in the layout. A mismatch throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the children are found, so a root of the wrong type is only
      // detected once all five lookups pass.
      return new ViewWaterMode2Binding((ConstraintLayout) rootView, line, llContent, llTitle,
          tvSubTitle, tvTitle);
    }
    // id is whatever was assigned just before the break. For example, when llContent is the first
    // absent view, its name is reported even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
