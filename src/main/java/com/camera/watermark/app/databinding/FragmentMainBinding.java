/*
 * Inflates the fragment_main layout, or wraps a view tree already inflated from it, and exposes
 * each of its required child views through a public final field next to the ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up every child by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. Otherwise
 * it passes the root and all children to the private constructor. Because the constructor is
 * reached only from bind, every field of a returned binding refers to a view that was present in
 * the tree when bind ran.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.shui.app.R;
import com.camera.watermark.app.view.ComposeDemoView;
import com.camera.watermark.app.view.FocusImageView;
import com.camera.watermark.app.view.GridView;
import com.camera.watermark.app.view.MoveViewGroup;
import com.camera.watermark.app.view.WaterMarkView;
import com.camera.watermark.app.view.ZoomView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding {
  /**
   * Kept private and handed out through getRoot. It is the same view object given to bind, cast to
   * ConstraintLayout, so it is also the view that inflate may have added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomFunc;

  @NonNull
  public final GridView cameraLine;

  @NonNull
  public final ComposeDemoView composeView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRecycler;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final LinearLayout getPermission;

  /**
   * This is a ConstraintLayout Group: changing its visibility is applied to each view it
   * references in the layout. It therefore acts on views spread across the layout rather than on
   * children of its own.
   */
  @NonNull
  public final Group group;

  /**
   * A second Group. The views it controls are listed in the layout, not here, so changing its
   * membership needs no change to this class.
   */
  @NonNull
  public final Group groupBuild;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivCompose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRatio;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llTab;

  @NonNull
  public final ConstraintLayout netContent;

  @NonNull
  public final LinearLayoutCompat officialWatermark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopNav;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvBuildUp;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvCompose;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerCount;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTry;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final AppCompatTextView tvWaterMark;

  @NonNull
  public final WaterMarkView waterMark;

  @NonNull
  public final MoveViewGroup waterMarkGroup;

  @NonNull
  public final ZoomView zoomView;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomFunc, @NonNull GridView cameraLine,
      @NonNull ComposeDemoView composeView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flRecycler, @NonNull FocusImageView focusView,
      @NonNull LinearLayout getPermission, @NonNull Group group, @NonNull Group groupBuild,
      @NonNull AppCompatImageView ivAlbum, @NonNull AppCompatImageView ivCompose,
      @NonNull ImageView ivLight, @NonNull ImageView ivRatio, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTake, @NonNull ImageView ivTimer, @NonNull ImageView ivVip,
      @NonNull LinearLayoutCompat llTab, @NonNull ConstraintLayout netContent,
      @NonNull LinearLayoutCompat officialWatermark, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTopNav, @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvBuildUp,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvCompose, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPhoto,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTimerCount, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTry, @NonNull AppCompatTextView tvVideo,
      @NonNull AppCompatTextView tvVideoTime, @NonNull TextView tvVipTip,
      @NonNull AppCompatTextView tvWaterMark, @NonNull WaterMarkView waterMark,
      @NonNull MoveViewGroup waterMarkGroup, @NonNull ZoomView zoomView) {
    this.rootView = rootView;
    this.bottomFunc = bottomFunc;
    this.cameraLine = cameraLine;
    this.composeView = composeView;
    this.flContent = flContent;
    this.flRecycler = flRecycler;
    this.focusView = focusView;
    this.getPermission = getPermission;
    this.group = group;
    this.groupBuild = groupBuild;
    this.ivAlbum = ivAlbum;
    this.ivCompose = ivCompose;
    this.ivLight = ivLight;
    this.ivRatio = ivRatio;
    this.ivSetting = ivSetting;
    this.ivTake = ivTake;
    this.ivTimer = ivTimer;
    this.ivVip = ivVip;
    this.llTab = llTab;
    this.netContent = netContent;
    this.officialWatermark = officialWatermark;
    this.recyclerView = recyclerView;
    this.rlTopNav = rlTopNav;
    this.tvAlbum = tvAlbum;
    this.tvBack = tvBack;
    this.tvBuildUp = tvBuildUp;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvCompose = tvCompose;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvPhoto = tvPhoto;
    this.tvSave = tvSave;
    this.tvTimer = tvTimer;
    this.tvTimerCount = tvTimerCount;
    this.tvTip = tvTip;
    this.tvTry = tvTry;
    this.tvVideo = tvVideo;
    this.tvVideoTime = tvVideoTime;
    this.tvVipTip = tvVipTip;
    this.tvWaterMark = tvWaterMark;
    this.waterMark = waterMark;
    this.waterMarkGroup = waterMarkGroup;
    this.zoomView = zoomView;
  }

  /**
   * Returns the root the binding was built from. After an inflate call with attachToParent false,
   * this view has no parent yet, and the caller must add it to a parent or return it to the host.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's own layout_ attributes
   * are not turned into LayoutParams, and the view is left detached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; with a null parent only false works.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, and that root is what bind needs. parent still supplies the LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, gives the same attached result as attachToRoot true
      // while keeping root pointing at the layout root.
      parent.addView(root);
    }
    // If bind throws because a required child is absent, a root added above stays in parent even
    // though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_main, for example one created by a host rather
   * than by inflate. rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the id that was being searched for.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the missing view rather
      // than the last one found.
      id = R.id.bottomFunc;
      // findChildViewById searches rootView's descendants for the id. If a view with this id
      // exists but is not a ConstraintLayout, the assignment throws ClassCastException instead of
      // reporting a missing id.
      ConstraintLayout bottomFunc = ViewBindings.findChildViewById(rootView, id);
      if (bottomFunc == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both camera_line and zoom_view are absent, the error
      // names camera_line, whose lookup comes first.
      id = R.id.camera_line;
      GridView cameraLine = ViewBindings.findChildViewById(rootView, id);
      if (cameraLine == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeDemoView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flRecycler;
      FrameLayout flRecycler = ViewBindings.findChildViewById(rootView, id);
      if (flRecycler == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.get_permission;
      LinearLayout getPermission = ViewBindings.findChildViewById(rootView, id);
      if (getPermission == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group is itself a view in the tree, so it is found by id like any other child and fails
      // the same way when absent.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_build;
      Group groupBuild = ViewBindings.findChildViewById(rootView, id);
      if (groupBuild == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_compose;
      AppCompatImageView ivCompose = ViewBindings.findChildViewById(rootView, id);
      if (ivCompose == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivRatio;
      ImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.net_content;
      ConstraintLayout netContent = ViewBindings.findChildViewById(rootView, id);
      if (netContent == null) {
        break missingId;
      }

      id = R.id.official_watermark;
      LinearLayoutCompat officialWatermark = ViewBindings.findChildViewById(rootView, id);
      if (officialWatermark == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTopNav;
      RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNav == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_build_up;
      AppCompatTextView tvBuildUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCompose;
      AppCompatTextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerCount;
      AppCompatTextView tvTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_try;
      AppCompatTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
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

      // waterMark and waterMarkGroup are each looked up from rootView on their own. The binding
      // records no parent-child link between them, even if one contains the other in the layout.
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

      // zoom_view is the last lookup, so reaching the return below means every earlier lookup
      // found a view.
      id = R.id.zoom_view;
      ZoomView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // The children's types were already checked when they were assigned, so the only new cast
      // here is the one on rootView.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottomFunc, cameraLine,
          composeView, flContent, flRecycler, focusView, getPermission, group, groupBuild, ivAlbum,
          ivCompose, ivLight, ivRatio, ivSetting, ivTake, ivTimer, ivVip, llTab, netContent,
          officialWatermark, recyclerView, rlTopNav, tvAlbum, tvBack, tvBuildUp, tvCancel, tvChange,
          tvCompose, tvLocation, tvNum, tvPhoto, tvSave, tvTimer, tvTimerCount, tvTip, tvTry,
          tvVideo, tvVideoTime, tvVipTip, tvWaterMark, waterMark, waterMarkGroup, zoomView);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, for example one ending in id/camera_line, which is far easier to trace
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with unset
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
