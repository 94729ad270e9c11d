/*
 * Binds the activity_setting layout and exposes its nineteen required children as final fields.
 * The root is a LinearLayoutCompat, and the children include FormItem rows, SwitchFormItem
 * toggles, a TitleBar and a ConstraintLayout under the cllTimer id. inflate produces the view tree
 * and passes its root to bind, which resolves every id in a fixed sequence before calling the
 * private constructor. If any id has no matching view, the sequence stops there and a
 * NullPointerException naming that id's resource is thrown, so a partly filled binding is never
 * returned.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.shui.app.R;
import com.camera.watermark.app.view.FormItem;
import com.camera.watermark.app.view.SwitchFormItem;
import com.camera.watermark.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's outermost element must be that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FormItem aboutUs;

  @NonNull
  public final ConstraintLayout cllTimer;

  @NonNull
  public final FormItem formCameraLine;

  @NonNull
  public final FormItem formInfo;

  @NonNull
  public final FormItem formWaterDirection;

  /**
   * Held as an AppCompatTextView, so the view found under iv_svip must be a text view for bind's
   * assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView ivSvip;

  @NonNull
  public final AppCompatImageView ivTimer;

  /**
   * A plain View, so any view class under the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FormItem ratio;

  @NonNull
  public final FormItem resolutionRatio;

  @NonNull
  public final FormItem share;

  @NonNull
  public final SwitchFormItem switchFlip;

  @NonNull
  public final SwitchFormItem switchOfficialWatermark;

  @NonNull
  public final SwitchFormItem switchPhoto;

  @NonNull
  public final SwitchFormItem switchVoice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTimerCount;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipTip;

  /**
   * Private, and the only caller is bind, after all nineteen lookups have returned non-null views.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull FormItem aboutUs,
      @NonNull ConstraintLayout cllTimer, @NonNull FormItem formCameraLine,
      @NonNull FormItem formInfo, @NonNull FormItem formWaterDirection,
      @NonNull AppCompatTextView ivSvip, @NonNull AppCompatImageView ivTimer, @NonNull View line,
      @NonNull FormItem ratio, @NonNull FormItem resolutionRatio, @NonNull FormItem share,
      @NonNull SwitchFormItem switchFlip, @NonNull SwitchFormItem switchOfficialWatermark,
      @NonNull SwitchFormItem switchPhoto, @NonNull SwitchFormItem switchVoice,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvTimerCount,
      @NonNull AppCompatTextView tvVip, @NonNull AppCompatTextView tvVipTip) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.cllTimer = cllTimer;
    this.formCameraLine = formCameraLine;
    this.formInfo = formInfo;
    this.formWaterDirection = formWaterDirection;
    this.ivSvip = ivSvip;
    this.ivTimer = ivTimer;
    this.line = line;
    this.ratio = ratio;
    this.resolutionRatio = resolutionRatio;
    this.share = share;
    this.switchFlip = switchFlip;
    this.switchOfficialWatermark = switchOfficialWatermark;
    this.switchPhoto = switchPhoto;
    this.switchVoice = switchVoice;
    this.titleBar = titleBar;
    this.tvTimerCount = tvTimerCount;
    this.tvVip = tvVip;
    this.tvVipTip = tvVipTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout root
    // rather than the parent. addView then attaches it when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in the order below and mix snake_case and camelCase ids such as about_us and
    // cllTimer. Each step stores its id before searching, so on break the id names the first
    // missing view. If about_us through iv_svip resolve but ivTimer does not, the exception names
    // ivTimer and the remaining twelve ids are skipped.
    missingId: {
      id = R.id.about_us;
      FormItem aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.cllTimer;
      ConstraintLayout cllTimer = ViewBindings.findChildViewById(rootView, id);
      if (cllTimer == null) {
        break missingId;
      }

      id = R.id.form_camera_line;
      FormItem formCameraLine = ViewBindings.findChildViewById(rootView, id);
      if (formCameraLine == null) {
        break missingId;
      }

      id = R.id.form_info;
      FormItem formInfo = ViewBindings.findChildViewById(rootView, id);
      if (formInfo == null) {
        break missingId;
      }

      id = R.id.form_water_direction;
      FormItem formWaterDirection = ViewBindings.findChildViewById(rootView, id);
      if (formWaterDirection == null) {
        break missingId;
      }

      id = R.id.iv_svip;
      AppCompatTextView ivSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivSvip == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratio;
      FormItem ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.resolution_ratio;
      FormItem resolutionRatio = ViewBindings.findChildViewById(rootView, id);
      if (resolutionRatio == null) {
        break missingId;
      }

      id = R.id.share;
      FormItem share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.switch_flip;
      SwitchFormItem switchFlip = ViewBindings.findChildViewById(rootView, id);
      if (switchFlip == null) {
        break missingId;
      }

      id = R.id.switch_official_watermark;
      SwitchFormItem switchOfficialWatermark = ViewBindings.findChildViewById(rootView, id);
      if (switchOfficialWatermark == null) {
        break missingId;
      }

      id = R.id.switch_photo;
      SwitchFormItem switchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoto == null) {
        break missingId;
      }

      id = R.id.switch_voice;
      SwitchFormItem switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTimerCount;
      AppCompatTextView tvTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCount == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      AppCompatTextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share a
      // type (FormItem, SwitchFormItem, AppCompatTextView), so a swap would still compile but bind
      // views to the wrong fields.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, aboutUs, cllTimer,
          formCameraLine, formInfo, formWaterDirection, ivSvip, ivTimer, line, ratio,
          resolutionRatio, share, switchFlip, switchOfficialWatermark, switchPhoto, switchVoice,
          titleBar, tvTimerCount, tvVip, tvVipTip);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
