/*
 * Binds the adapter_vip_config_item layout: a ConstraintLayout root and five AppCompatTextView
 * children stored as tvDeletePrice, tvDes, tvMonthPrice, tvPrice and tvTitle. inflate creates the
 * tree, and bind looks up the five children by id in that order. Because they all share one type,
 * the ids alone decide which view lands in which field. If any lookup returns null the rest are
 * skipped, and the id held at that moment is named in a NullPointerException.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterVipConfigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDeletePrice;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * After the root, every parameter has the same type, so the exact order matters; within this
   * class, bind is the only caller.
   */
  private AdapterVipConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDeletePrice, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvMonthPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDeletePrice = tvDeletePrice;
    this.tvDes = tvDes;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent here; with a null parent this call fails, so
    // true needs a parent.
    View root = inflater.inflate(R.layout.adapter_vip_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipConfigItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_delete_price;
      AppCompatTextView tvDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      AppCompatTextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Last lookup, so tv_title is named only when the other four were all found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the binding is null.
      return new AdapterVipConfigItemBinding((ConstraintLayout) rootView, tvDeletePrice, tvDes,
          tvMonthPrice, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
