/*
 * Binds the activity_camera_setting layout. bind looks up seven required views: two FormItem rows,
 * four SwitchFormItem switches and the TitleBar. inflate feeds it a freshly inflated root. Binding
 * either succeeds with every field non-null or throws a NullPointerException naming the first
 * missing id, so callers never get a partly filled binding.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bs.shui.app.R;
import com.camera.watermark.app.view.FormItem;
import com.camera.watermark.app.view.SwitchFormItem;
import com.camera.watermark.app.view.TitleBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityCameraSettingBinding {
    private final LinearLayout rootView;

    public final FormItem formCameraLine;

    public final FormItem formWaterDirection;

    public final SwitchFormItem switchFlip;

    public final SwitchFormItem switchOfficialWatermark;

    public final SwitchFormItem switchPhoto;

    public final SwitchFormItem switchVoice;

    public final TitleBar titleBar;

    private ActivityCameraSettingBinding(LinearLayout rootView, FormItem formCameraLine,
            FormItem formWaterDirection, SwitchFormItem switchFlip,
            SwitchFormItem switchOfficialWatermark, SwitchFormItem switchPhoto,
            SwitchFormItem switchVoice, TitleBar titleBar) {
        this.rootView = rootView;
        this.formCameraLine = formCameraLine;
        this.formWaterDirection = formWaterDirection;
        this.switchFlip = switchFlip;
        this.switchOfficialWatermark = switchOfficialWatermark;
        this.switchPhoto = switchPhoto;
        this.switchVoice = switchVoice;
        this.titleBar = titleBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, nothing is attached and the root gets no layout params generated from
     * a parent.
     */
    public static ActivityCameraSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCameraSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done below, so the returned view is always the layout root. Calling with
        // attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and write id first, so breaking out of the labeled block leaves
     * id pointing at the view that was not found.
     */
    public static ActivityCameraSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.form_camera_line;
            FormItem formCameraLine = ViewBindings.findChildViewById(rootView, id);
            if (formCameraLine == null) {
                break missingId;
            }

            id = R.id.form_water_direction;
            FormItem formWaterDirection = ViewBindings.findChildViewById(rootView, id);
            if (formWaterDirection == null) {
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

            // All seven views exist at this point. The cast requires the root to be a
            // LinearLayout.
            return new ActivityCameraSettingBinding((LinearLayout) rootView, formCameraLine, formWaterDirection,
                    switchFlip, switchOfficialWatermark, switchPhoto, switchVoice, titleBar);
        }
        // Only reached by a break. The resource name gives a readable message instead of a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
