package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed view holder for dialog_compose with twenty required children.
 */
public final class DialogComposeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddTitle;

  @NonNull
  public final Group groupSetting;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwitchCompat scAddTitle;

  @NonNull
  public final SwitchCompat scSaveProcess;

  @NonNull
  public final AppCompatTextView tvAddTitle;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSaveProcess;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogComposeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddTitle,
      @NonNull Group groupSetting, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivSetting, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull SwitchCompat scAddTitle,
      @NonNull SwitchCompat scSaveProcess, @NonNull AppCompatTextView tvAddTitle,
      @NonNull AppCompatTextView tvLimit, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvSaveProcess, @NonNull AppCompatTextView tvSetting,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etAddTitle = etAddTitle;
    this.groupSetting = groupSetting;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivSetting = ivSetting;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scAddTitle = scAddTitle;
    this.scSaveProcess = scSaveProcess;
    this.tvAddTitle = tvAddTitle;
    this.tvLimit = tvLimit;
    this.tvNum = tvNum;
    this.tvSaveProcess = tvSaveProcess;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the dialog's own root; attaching is left to the
    // attachToParent flag.
    View root = inflater.inflate(R.layout.dialog_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComposeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view ends the block, and its id alone appears
    // in the exception message.
    missingId: {
      EditText etAddTitle = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_add_title);
      if (etAddTitle == null) {
        id = R.id.et_add_title;
        break missingId;
      }

      // Group is a ConstraintLayout helper that must be a child of this root to be found.
      Group groupSetting = (Group) ViewBindings.findChildViewById(rootView, R.id.group_setting);
      if (groupSetting == null) {
        id = R.id.group_setting;
        break missingId;
      }

      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (ivAdd == null) {
        id = R.id.iv_add;
        break missingId;
      }

      AppCompatImageView ivClose =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      AppCompatImageView ivMinus =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_minus);
      if (ivMinus == null) {
        id = R.id.iv_minus;
        break missingId;
      }

      AppCompatImageView ivSetting =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting);
      if (ivSetting == null) {
        id = R.id.iv_setting;
        break missingId;
      }

      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        id = R.id.line1;
        break missingId;
      }

      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      View line3 = ViewBindings.findChildViewById(rootView, R.id.line3);
      if (line3 == null) {
        id = R.id.line3;
        break missingId;
      }

      View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);
      if (line4 == null) {
        id = R.id.line4;
        break missingId;
      }

      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // root is the layout root itself, so a non-ConstraintLayout root makes this cast throw
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      SwitchCompat scAddTitle = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.sc_add_title);
      if (scAddTitle == null) {
        id = R.id.sc_add_title;
        break missingId;
      }

      SwitchCompat scSaveProcess =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.sc_save_process);
      if (scSaveProcess == null) {
        id = R.id.sc_save_process;
        break missingId;
      }

      AppCompatTextView tvAddTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_title);
      if (tvAddTitle == null) {
        id = R.id.tv_add_title;
        break missingId;
      }

      AppCompatTextView tvLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_limit);
      if (tvLimit == null) {
        id = R.id.tv_limit;
        break missingId;
      }

      AppCompatTextView tvNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      AppCompatTextView tvSaveProcess =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_save_process);
      if (tvSaveProcess == null) {
        id = R.id.tv_save_process;
        break missingId;
      }

      AppCompatTextView tvSetting =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting);
      if (tvSetting == null) {
        id = R.id.tv_setting;
        break missingId;
      }

      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Argument order must match the constructor; neighbouring parameters share types (four
      // Views, several AppCompatTextViews), so a swap would still compile.
      return new DialogComposeBinding((ConstraintLayout) rootView, etAddTitle, groupSetting, ivAdd,
          ivClose, ivMinus, ivSetting, line1, line2, line3, line4, recyclerView, root, scAddTitle,
          scSaveProcess, tvAddTitle, tvLimit, tvNum, tvSaveProcess, tvSetting, tvTitle);
    }
    // Only reached after a break, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
