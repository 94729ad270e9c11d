/*
 * Binds the activity_member_v2 layout and exposes its thirteen required child views as final
 * fields, among them a Banner, two RadioButtons and an ImageFilterView. inflate creates the view
 * tree and passes its root to bind. bind resolves every id in the same order the fields are
 * declared and constructs the holder only when none is missing. A missing view stops the lookups
 * at that id and surfaces as a NullPointerException carrying its resource name. The fields are
 * final, so each instance stays tied to the one view tree it was built from.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberV2Binding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView desRecyclerview;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RadioButton radioAli;

  @NonNull
  public final RadioButton radioWe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the view_status id.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, and bind is the only caller, so every field is non-null by construction.
   */
  private ActivityMemberV2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox checkbox, @NonNull RecyclerView desRecyclerview,
      @NonNull ImageFilterView ivAvatar, @NonNull AppCompatImageView ivRight,
      @NonNull RadioButton radioAli, @NonNull RadioButton radioWe,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvCharge,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvPrivate,
      @NonNull AppCompatTextView tvTip, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkbox = checkbox;
    this.desRecyclerview = desRecyclerview;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.radioAli = radioAli;
    this.radioWe = radioWe;
    this.recyclerView = recyclerView;
    this.tvCharge = tvCharge;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvTip = tvTip;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout's own root, and attaching
    // is done separately. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block acts as an early exit. Each lookup stores its id first, so after a break
    // the id is the first missing one. With banner and checkbox found but des_recyclerview absent,
    // the block exits at the third step, and the message carries the resource name of
    // R.id.des_recyclerview.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.des_recyclerview;
      RecyclerView desRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (desRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.radio_ali;
      RadioButton radioAli = ViewBindings.findChildViewById(rootView, id);
      if (radioAli == null) {
        break missingId;
      }

      id = R.id.radio_we;
      RadioButton radioWe = ViewBindings.findChildViewById(rootView, id);
      if (radioWe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The views are passed in the same order as the
      // constructor's parameter list, which has several parameters of the same type, so the order
      // decides which field gets which view.
      return new ActivityMemberV2Binding((ConstraintLayout) rootView, banner, checkbox,
          desRecyclerview, ivAvatar, ivRight, radioAli, radioWe, recyclerView, tvCharge, tvName,
          tvPrivate, tvTip, viewStatus);
    }
    // getResourceName turns the int id into a readable name for the exception message. It throws
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
