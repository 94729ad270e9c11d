/*
 * Gives typed access to the dialog_privacy_confirm layout, whose root is a FrameLayout holding a
 * title, two content texts and agree and disagree texts. inflate creates the tree and hands it to
 * bind, which requires all five texts before it builds the binding, so code using the fields can
 * rely on each being present.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyConfirmBinding implements ViewBinding {
  /**
   * Returned from getRoot; the public root field is the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvDisagree;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPrivacyConfirmBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvDisagree,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have nothing to become layout
    // params against until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false and done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    FrameLayout root = (FrameLayout) rootView;

    // The root cast is done first, so a root that is not a FrameLayout fails with
    // ClassCastException before any child is looked up.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that, after a break, id names the first
      // missing view in the order agree, content, content1, disagree, title.
      id = R.id.tv_agree;
      AppCompatTextView tvAgree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      AppCompatTextView tvDisagree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivacyConfirmBinding((FrameLayout) rootView, root, tvAgree, tvContent,
          tvContent1, tvDisagree, tvTitle);
    }
    // A missing second content text, for example, yields a message ending in id/tv_content1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
