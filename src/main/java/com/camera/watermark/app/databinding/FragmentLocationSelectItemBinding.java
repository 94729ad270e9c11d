/*
 * Binds the fragment_location_select_item layout, exposing its root and six child views as final
 * fields so callers never search the hierarchy themselves. inflate builds the tree and calls bind.
 * bind resolves each child by id in a fixed order and constructs the binding only once every
 * lookup succeeds. Otherwise it throws an exception naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLocationSelectItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTip;

  private FragmentLocationSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvJump,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvJump = tvJump;
    this.tvRefresh = tvRefresh;
    this.tvTip = tvTip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is a separate step that
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSelectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so id always holds the failing one.
      // If tv_jump and tv_tip are both absent, the message names tv_jump and tv_tip is never
      // searched.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // Each cast assumes the view under this id has the declared type. A view of another class
      // throws ClassCastException rather than the missing-view exception.
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppCompatTextView tvJump = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentLocationSelectItemBinding((ConstraintLayout) rootView, container,
          recyclerView, tvEmpty, tvJump, tvRefresh, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as an id/tv_tip
    // entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
