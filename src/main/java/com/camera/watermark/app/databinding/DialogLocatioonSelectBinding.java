/*
 * Gives typed access to the dialog_locatioon_select layout: an EditText, a LinearLayoutCompat, a
 * RelativeLayout, a close image, a progress bar, a RecyclerView, a TabLayout, a ViewPager2 and
 * three text views, all under a root ConstraintLayout. inflate builds the view tree and passes it
 * to bind, which looks up every child by ID and fails as a whole if any one is absent, so a
 * constructed binding always holds all twelve public references. Callers keep the binding and
 * reach views through its fields instead of searching again.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.shui.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class DialogLocatioonSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field is set from the same view, so both refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationTip;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogLocatioonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llSearch, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationTip,
      @NonNull AppCompatTextView tvModify, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.root = root;
    this.tabLayout = tabLayout;
    this.tvLocation = tvLocation;
    this.tvLocationTip = tvLocationTip;
    this.tvModify = tvModify;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocatioonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocatioonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_locatioon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocatioonSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, editSearch first and viewPager last; id is written before each
    // one so that after a break it holds the ID of the first view not found, and later views are
    // not searched.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root is the passed view itself rather than a child, so it is cast instead of looked
      // up; a root of another class fails here with ClassCastException, after the six lookups
      // above have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_tip;
      AppCompatTextView tvLocationTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field.
      return new DialogLocatioonSelectBinding((ConstraintLayout) rootView, editSearch, ivClose,
          llSearch, progress, recyclerView, rlTop, root, tabLayout, tvLocation, tvLocationTip,
          tvModify, viewPager);
    }
    // Turns the numeric ID into its package:id/entry name for the message; if only tv_modify were
    // absent, the text would end in id/tv_modify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
