/*
 * Binds the fragment_pic_edit layout, exposing the root ConstraintLayout and nine required
 * children, among them an ImageView, a TitleBar, a WaterMarkView and a MoveViewGroup. Both inflate
 * overloads hand the inflated tree to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so any binding it returns has
 * all its fields set.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;
import com.camera.watermark.app.view.MoveViewGroup;
import com.camera.watermark.app.view.TitleBar;
import com.camera.watermark.app.view.WaterMarkView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPicEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomFunc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final AppCompatTextView tvWaterMark;

  @NonNull
  public final WaterMarkView waterMark;

  @NonNull
  public final MoveViewGroup waterMarkGroup;

  private FragmentPicEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunc, @NonNull ImageView image, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvSave,
      @NonNull TextView tvVipTip, @NonNull AppCompatTextView tvWaterMark,
      @NonNull WaterMarkView waterMark, @NonNull MoveViewGroup waterMarkGroup) {
    this.rootView = rootView;
    this.bottomFunc = bottomFunc;
    this.image = image;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
    this.tvVipTip = tvVipTip;
    this.tvWaterMark = tvWaterMark;
    this.waterMark = waterMark;
    this.waterMarkGroup = waterMarkGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Attaching is then
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from fragment_pic_edit. Otherwise the cast at the
   * end throws ClassCastException, which happens only after all lookups have passed.
   */
  @NonNull
  public static FragmentPicEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. If both
      // image and waterMark are absent, the message names image, because its lookup runs earlier.
      id = R.id.bottomFunc;
      ConstraintLayout bottomFunc = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tvWaterMark;
      AppCompatTextView tvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.waterMark;
      WaterMarkView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      id = R.id.waterMarkGroup;
      MoveViewGroup waterMarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkGroup == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned a view of the declared type.
      return new FragmentPicEditBinding((ConstraintLayout) rootView, bottomFunc, image, titleBar,
          tvLocation, tvSave, tvVipTip, tvWaterMark, waterMark, waterMarkGroup);
    }
    // getResourceName turns the saved int id into a readable name, for example one ending in
    // id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
