/*
 * Wraps the views of the switch_form_item layout so callers reach its image, a plain View named
 * line, two text views and a switch through typed final fields instead of repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind looks up each required child in a fixed order and builds the holder
 * only when all five are found; otherwise it throws with the name of the first missing id.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class SwitchFormItemBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchCompat viewSwitch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SwitchFormItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivVip, @NonNull View line, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull SwitchCompat viewSwitch) {
    this.rootView_ = rootView_;
    this.ivVip = ivVip;
    this.line = line;
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView_;
  }

  @NonNull
  public static SwitchFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, and false keeps the
    // root detached so that attaching happens only below. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.switch_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchFormItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_vip;
      AppCompatImageView ivVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is cast here rather than searched for, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before tv_sub_title and the
      // later ids are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_switch;
      SwitchCompat viewSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      return new SwitchFormItemBinding((ConstraintLayout) rootView, ivVip, line, rootView1,
          tvSubTitle, tvTitle, viewSwitch);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. For example, if
    // tv_sub_title and view_switch are both absent, the message names tv_sub_title because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
