package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;
import com.camera.watermark.app.view.WaterMarkView;

import androidx.viewbinding.ViewBindings;

/**
 * Typed view holder for adapter_water_mark_item. The root is stored in rootLayout because the
 * public rootView field is taken by the same layout root under its own id.
 */
public final class AdapterWaterMarkItemBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final WaterMarkView waterMark;

  private AdapterWaterMarkItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flEdit, @NonNull ImageView ivBg, @NonNull AppCompatImageView ivVipTag,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvName, @NonNull WaterMarkView waterMark) {
    this.rootLayout = rootLayout;
    this.flEdit = flEdit;
    this.ivBg = ivBg;
    this.ivVipTag = ivVipTag;
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.waterMark = waterMark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, the same instance as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static AdapterWaterMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaterMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets this layout's root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.adapter_water_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaterMarkItemBinding bind(@NonNull View rootView) {
    int id;
    // Any missing required id breaks out with that id and ends in the NullPointerException below.
    missingId: {
      FrameLayout flEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flEdit);
      if (flEdit == null) {
        id = R.id.flEdit;
        break missingId;
      }

      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBg);
      if (ivBg == null) {
        id = R.id.ivBg;
        break missingId;
      }

      AppCompatImageView ivVipTag =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vip_tag);
      if (ivVipTag == null) {
        id = R.id.iv_vip_tag;
        break missingId;
      }

      // No lookup for this one: the root itself carries this id, so it is taken from rootView
      // without a null check; a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      AppCompatTextView tvEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvEdit);
      if (tvEdit == null) {
        id = R.id.tvEdit;
        break missingId;
      }

      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      WaterMarkView waterMark = (WaterMarkView) ViewBindings.findChildViewById(rootView, R.id.waterMark);
      if (waterMark == null) {
        id = R.id.waterMark;
        break missingId;
      }

      // rootLayout and rootView end up as the same object.
      return new AdapterWaterMarkItemBinding((ConstraintLayout) rootView, flEdit, ivBg, ivVipTag,
          rootView2, tvEdit, tvName, waterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
