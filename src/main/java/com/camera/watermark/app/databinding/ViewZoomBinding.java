/*
 * Binds the view_zoom layout, giving typed access to a background image, a VerticalSeekBar and
 * four AppCompatTextView labels under a ConstraintLayout root. inflate creates the layout with
 * optional attachment and forwards the root to bind, which can also wrap a root inflated
 * elsewhere. bind resolves bg, seek_bar, tv_1, tv_10, tv_2 and tv_current_zoom in that order, and
 * returns a binding only when all six are present. The first absent id ends the call with a
 * NullPointerException carrying its resource name.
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

import com.bs.shui.app.R;
import com.camera.watermark.app.view.VerticalSeekBar;

import androidx.viewbinding.ViewBindings;

public final class ViewZoomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvCurrentZoom;

  /**
   * Private, so a ViewZoomBinding exists only after bind has found all six children.
   */
  private ViewZoomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull VerticalSeekBar seekBar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv10, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvCurrentZoom) {
    this.rootView = rootView;
    this.bg = bg;
    this.seekBar = seekBar;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tvCurrentZoom = tvCurrentZoom;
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
  public static ViewZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root detached, and the addView below is the only place it is attached. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The view declared under seek_bar must be a VerticalSeekBar or a subclass of it; any other
      // class makes this cast throw ClassCastException.
      VerticalSeekBar seekBar = (VerticalSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv_10 is checked before tv_2, so when both are missing the message names tv_10.
      id = R.id.tv_10;
      AppCompatTextView tv10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_current_zoom;
      AppCompatTextView tvCurrentZoom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentZoom == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root fails here after all
      // six lookups.
      return new ViewZoomBinding((ConstraintLayout) rootView, bg, seekBar, tv1, tv10, tv2,
          tvCurrentZoom);
    }
    // Resolves the id left by the break into its resource name, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
