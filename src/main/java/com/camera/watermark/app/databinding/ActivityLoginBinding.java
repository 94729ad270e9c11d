/*
 * View binding for activity_login. bind collects ten required views from a ConstraintLayout root,
 * among them the checkbox, the phone and code EditTexts, back and background images, and several
 * TextViews. inflate feeds it a newly inflated layout. A lookup that returns null ends binding
 * with a NullPointerException naming that view, so a binding object always has every field set.
 */
package com.camera.watermark.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bs.shui.app.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding {
    private final ConstraintLayout rootView;

    public final CheckBox checkbox;

    public final EditText etCode;

    public final EditText etPhone;

    public final AppCompatImageView ivBack;

    public final ImageView ivBg;

    public final LinearLayoutCompat llCode;

    public final TextView tvLogin;

    public final TextView tvPrivate;

    public final TextView tvSend;

    public final TextView tvText1;

    /**
     * Private so only bind creates instances, after all ten lookups have succeeded.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, CheckBox checkbox,
            EditText etCode, EditText etPhone, AppCompatImageView ivBack,
            ImageView ivBg, LinearLayoutCompat llCode, TextView tvLogin,
            TextView tvPrivate, TextView tvSend, TextView tvText1) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llCode = llCode;
        this.tvLogin = tvLogin;
        this.tvPrivate = tvPrivate;
        this.tvSend = tvSend;
        this.tvText1 = tvText1;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so nothing is attached and the root gets no layout params from a parent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout root itself. When
        // attachToParent is true the root is added afterward, and a null parent at that point
        // throws.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in the order of the fields, and id is set just before each one. A break out
     * of the labeled block therefore leaves id at the first missing view.
     */
    public static ActivityLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayoutCompat llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            // Reached only after all ten views are found. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, checkbox, etCode, etPhone, ivBack, ivBg,
                    llCode, tvLogin, tvPrivate, tvSend, tvText1);
        }
        // The numeric id is turned into its resource name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
