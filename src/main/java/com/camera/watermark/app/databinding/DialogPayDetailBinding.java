/*
 * Gives typed access to the dialog_pay_detail layout: four images (checkbox, background, close and
 * message) and six text views (charge, start time, end time, continue time, private and title),
 * all under a root ConstraintLayout. inflate builds the tree and calls bind, which finds all ten
 * children by ID and creates the binding only when every one is present. The result's fields are
 * final, so one binding stays tied to one view tree.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Same object as rootView; both point at the layout's top ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private DialogPayDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivMsg,
      @NonNull ConstraintLayout root, @NonNull TextView tvCharge, @NonNull TextView tvContinueTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvPrivate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMsg = ivMsg;
    this.root = root;
    this.tvCharge = tvCharge;
    this.tvContinueTime = tvContinueTime;
    this.tvEndTime = tvEndTime;
    this.tvPrivate = tvPrivate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have nothing to produce layout params from,
    // so they apply only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than the parent; it is added by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups in field order, from checkbox to tv_title; id is updated before each so that a
    // break leaves the first missing ID for the error below.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // The top view needs no lookup; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout, even though the four image lookups above succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_continue_time;
      TextView tvContinueTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPayDetailBinding((ConstraintLayout) rootView, checkbox, ivBg, ivClose, ivMsg,
          root, tvCharge, tvContinueTime, tvEndTime, tvPrivate, tvStartTime, tvTitle);
    }
    // The message uses the resource name rather than the number: if tv_end_time were absent it
    // would end in id/tv_end_time, and no later view would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
