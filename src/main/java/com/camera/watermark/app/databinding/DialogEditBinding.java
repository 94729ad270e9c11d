package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed view holder for dialog_edit; root repeats the layout root next to five required children.
 */
public final class DialogEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ettInput;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ettInput,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivClose, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ettInput = ettInput;
    this.flBottom = flBottom;
    this.ivClose = ivClose;
    this.root = root;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply while bind still receives this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id ettInput names an EditText; any other widget type under this id makes the cast
      // throw.
      EditText ettInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.ettInput);
      if (ettInput == null) {
        id = R.id.ettInput;
        break missingId;
      }

      FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBottom);
      if (flBottom == null) {
        id = R.id.flBottom;
        break missingId;
      }

      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      // The layout root doubles as root, so it is not looked up or null-checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSave);
      if (tvSave == null) {
        id = R.id.tvSave;
        break missingId;
      }

      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // rootView and root are the same instance.
      return new DialogEditBinding((ConstraintLayout) rootView, ettInput, flBottom, ivClose, root,
          tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
