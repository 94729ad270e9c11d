/*
 * Wraps the activity_member layout so callers reach its nine required child views through final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each view by id in a fixed order and
 * constructs the holder only once all of them are found. The first id with no matching view is
 * turned into its resource name and thrown as a NullPointerException, so a layout that drops a
 * view fails at bind time rather than at first use.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView desRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RecyclerView desRecyclerview, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvCharge,
      @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.desRecyclerview = desRecyclerview;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvCharge = tvCharge;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent;
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step records the id before looking it up, so on break the id still names the view that
    // was not found. If checkbox resolves but desRecyclerview returns null, the exception reports
    // the name for R.id.desRecyclerview, and later ids are never tried.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.desRecyclerview;
      RecyclerView desRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (desRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMemberBinding((ConstraintLayout) rootView, checkbox, desRecyclerview,
          ivBack, ivTitle, llBottom, recyclerView, rlTitle, tvCharge, tvPrivate);
    }
    // Converts the numeric id left by the break into its resource name for the message, using the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
